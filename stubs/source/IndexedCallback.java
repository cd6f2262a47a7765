// Stand-in for the Media3 VideoSink.Listener NO_OP lambda (kind 6): a sink callback that does nothing.
package source;

import app.playback.PlaybackCallback;

public final class IndexedCallback implements PlaybackCallback {
    public final int kind;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onReady() {
    }

    @Override
    public void onRelease() {
    }
}
