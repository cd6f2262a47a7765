// Stand-in for Media3 PlaybackVideoGraphWrapper: the state shared by the video sinks of one player.
package app.playback;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import engine.PlaybackFailure;

import java.util.concurrent.Executor;

import mediautil.LoopHandler;

public final class SinkCoordinator {
    public static final Executor DEFAULT_EXECUTOR = Runnable::run;

    public interface InputSink {
        void flush();
    }

    public static final class Clock {
        public LoopHandler createHandler(Looper looper, Handler.Callback callback) {
            return new LoopHandler(new Handler(looper, callback));
        }
    }

    public int state;
    public int pendingFlushCount;
    public InputSink inputSink = () -> { };
    public LoopHandler handler;
    public final FrameReleaseController releaseController = new FrameReleaseController();
    public Pair outputSurface;
    public final Clock clock = new Clock();
    public PreviewGraphLoader graphLoader;

    /**
     * Does nothing in this stub, unlike Media3, where render renders the video frames that are due
     * by positionUs.
     */
    public void render(long positionUs, long elapsedRealtimeUs) throws PlaybackFailure {
    }
}
