package R;

/**
 * Callback for CancelSignal. It runs on whichever thread calls cancel or setOnCancelListener.
 */
public interface OnCancelListener {
    /**
     * Called when the signal this listener is registered on gets cancelled.
     */
    void onCancel();
}
