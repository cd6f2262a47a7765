// Stand-in for Media3 AudioSink.Listener: callbacks from an audio sink.
package contract;

public interface Callback {
    default void onAudioSinkError(Exception error) {
    }
}
