package R;

/**
 * cancelled only ever goes from false to true. running is true while cancel is invoking the
 * listener, and setOnCancelListener waits for it to clear.
 */
public final class CancelSignal {
    public boolean cancelled;
    public OnCancelListener listener;
    public boolean running;


    public final void cancel() {
        OnCancelListener onCancelListener;
        synchronized (CancelSignal.this) {
            if (CancelSignal.this.cancelled) {
                return;
            }
            CancelSignal.this.cancelled = true;
            CancelSignal.this.running = true;
            onCancelListener = listener;
        }
        // The listener is invoked outside the lock, so other threads are not held on the monitor
        // during the callback.
        if (onCancelListener != null) {
            try {
                onCancelListener.onCancel();
            } catch (Throwable th) {
                // running must be cleared and waiters woken even if the listener throws. Otherwise
                // setOnCancelListener would wait forever.
                synchronized (CancelSignal.this) {
                    CancelSignal.this.running = false;
                    CancelSignal.this.notifyAll();
                    throw th;
                }
            }
        }
        synchronized (CancelSignal.this) {
            CancelSignal.this.running = false;
            CancelSignal.this.notifyAll();
        }
    }

    /**
     * Sets the listener to be called when cancelled.
     * <p>
     * Waits while a cancellation callback is running. If {@link CancelSignal#cancel}
     * has already been called, the newly set listener is invoked immediately.
     *
     * @param listener  The cancellation listener.
     */
    public final void setOnCancelListener(OnCancelListener listener){
        synchronized (CancelSignal.this){
            while (CancelSignal.this.running){
                try {
                    // Interrupts are swallowed and the wait is retried, so the loop exits only
                    // once running is false.
                    CancelSignal.this.wait();
                } catch (InterruptedException ignored){

                }
            }
            // Setting the same listener again is a no-op, so it is not invoked a second time after
            // cancellation.
            if (CancelSignal.this.listener == listener) {
                return;
            }
            CancelSignal.this.listener = listener;
            if (!CancelSignal.this.cancelled || listener == null) {
                return;
            }
        }
        listener.onCancel();
    }
}
