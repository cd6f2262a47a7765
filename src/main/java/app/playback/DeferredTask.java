/*
 * Runnable that passes a lifecycle notification to a PlaybackCallback for a VideoSink. Kind 1
 * calls onRelease and any kind other than 0 or 1 calls onReady. Kind 0 only checks that owner and
 * task are non-null and calls nothing.
 */
package app.playback;

import media.FrameSize;

public final class DeferredTask implements Runnable{
    public final int kind;
    public final VideoSink owner;
    public final PlaybackCallback task;

    /**
     * The FrameSize argument is ignored, and this constructor always builds a kind 0 task.
     */
    public DeferredTask(VideoSink owner, PlaybackCallback task,FrameSize unused) {
        this.kind=0;
        this.owner = owner;
        this.task = task;
    }

    public DeferredTask(VideoSink owner, PlaybackCallback task,int kind) {
        this.kind=kind;
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (this.kind)
        {
            case 0:
                VideoSink sink = this.owner;
                // These getClass() calls throw NullPointerException when owner or task is null, so
                // a kind 0 task still fails fast on a missing field.
                sink.getClass();
                PlaybackCallback callback = this.task;
                callback.getClass();
                return;
            case 1:
                VideoSink releasingSink = this.owner;
                releasingSink.getClass();
                PlaybackCallback releaseCallback = this.task;
                releaseCallback.onRelease();
                return;
            default:
                VideoSink readySink = this.owner;
                readySink.getClass();
                PlaybackCallback readyCallback = this.task;
                readyCallback.onReady();
        }

    }
}
