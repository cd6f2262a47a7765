/*
 * Ready and release notifications that DeferredTask delivers. defaultInstance is VideoSink's
 * initial callback.
 */
package app.playback;

import source.IndexedCallback;

public interface PlaybackCallback {

    IndexedCallback defaultInstance = new IndexedCallback(6);

    void onReady();

    void onRelease();

}
