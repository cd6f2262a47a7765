// Stand-in for a Media3 video-sink lambda (kind 16): counts down a coordinator's pending flushes.
package tasks;

import app.playback.SinkCoordinator;

public final class IndexedRunnable implements Runnable {
    public final SinkCoordinator coordinator;
    public final int kind;

    public IndexedRunnable(SinkCoordinator coordinator, int kind) {
        this.coordinator = coordinator;
        this.kind = kind;
    }

    @Override
    public void run() {
        coordinator.pendingFlushCount--;
    }
}
