/*
 * Front end of a video output path that hands most of its work to a SinkCoordinator. It forwards
 * render calls, resets the coordinator and its frame release controller, and records the output
 * surface. In setFormat it builds the coordinator's handler on the calling thread's looper and
 * starts the preview graph loader. Render failures and frame-processing failures are rethrown as
 * FormatException carrying a Format. setFormat needs the coordinator in state 0, and reset flushes
 * only in state 1.
 */
package app.playback;

import media.ColorSpec;
import media.Format;
import media.FormatBuilder;
import media.FrameProcessingException;

import mediautil.DeviceInfo;
import mediautil.LoopHandler;
import mediautil.SurfaceSize;
import mediautil.Verify;

import engine.PlaybackFailure;

import android.content.Context;
import android.os.Looper;
import android.util.Pair;
import android.view.Surface;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import collect.ArraySequence;
import collect.ImmutableSequence;
import collect.SequenceIterator;

import tasks.IndexedRunnable;

public final class VideoSink {

    public final Context context;
    public final int bufferCapacity;
    public final ArrayList pendingFrames;

    public long streamStartPositionUs;
    public Format format;
    public long lastFrameTimeUs;
    public long lastPositionUs;
    public boolean isStarted;
    public long pendingReleaseTimeUs;


    /**
     * Starts as PlaybackCallback.defaultInstance and the executor as
     * SinkCoordinator.DEFAULT_EXECUTOR, so both are non-null from construction.
     */
    public PlaybackCallback callback;
    public Executor executor;
    public final SinkCoordinator renderer;


    public VideoSink(SinkCoordinator renderer, Context context) {
        this.renderer=renderer;
        this.context = context;
        // Devices that limitsPendingFrames flags get room for one pending frame, and the rest get
        // five.
        boolean limited = DeviceInfo.limitsPendingFrames(context);
        int capacity;
        if (limited) {
            capacity = 1;
        } else {
            capacity = 5;
        }

        this.bufferCapacity = capacity;
        this.pendingFrames = new ArrayList();
        this.pendingReleaseTimeUs = -9223372036854775807L;
        this.callback = PlaybackCallback.defaultInstance;
        this.executor = SinkCoordinator.DEFAULT_EXECUTOR;
    }

    public final void renderFrame(long positionUs, long elapsedRealtimeUs) throws FormatException {
        try
        {
            // Lets the failure be caught even where render() does not declare it.
            if (false) {
                throw (PlaybackFailure) null;
            }
            renderer.render(positionUs, elapsedRealtimeUs);
        }
        catch (PlaybackFailure e)
        {
            // With no format set yet, a Format built from a fresh FormatBuilder is attached
            // instead, so the FormatException never carries a null format.
            Format format = this.format;
            if(format==null)
            {
                FormatBuilder builder = new FormatBuilder();
                format = new Format(builder);
            }

            throw new FormatException(e, format);
        }
    }

    /**
     * Returns at once when no format is set. Otherwise width and height must both be positive, or
     * Verify.checkArgument fails with a message that shows the bad value.
     */
    public final void registerInput() {
        if (this.format == null) {
            return;
        }
        (new ArrayList<>()).addAll(this.pendingFrames);
        Format format = this.format;
        format.getClass();
        Verify.checkNotNull(null);
        ColorSpec colorInfo = format.colorInfo;
        if (colorInfo == null || !colorInfo.isValid()) {
            ColorSpec defaultColor = ColorSpec.SDR_DEFAULT;
        }
        int width = format.width;
        boolean widthValid = width > 0;
        Verify.checkArgument("width must be positive, but is: " + width, widthValid);
        int height = format.height;
        boolean heightValid = height > 0;
        Verify.checkArgument("height must be positive, but is: " + height, heightValid);
        throw null;
    }

    public final void reset(boolean resetPosition) {
        this.isStarted = false;
        this.pendingReleaseTimeUs = -9223372036854775807L;
        SinkCoordinator coordinator = this.renderer;
        // pendingFlushCount is raised before the flush and before the task is posted, so the count
        // already includes this flush when that task runs on the handler's thread.
        if (coordinator.state == 1) {
            ++coordinator.pendingFlushCount;
            coordinator.inputSink.flush();
            // The handler is created in setFormat, so this check guards a state 1 reset that comes
            // before setFormat.
            Verify.checkNotNull(coordinator.handler);
            LoopHandler handler = coordinator.handler;
                 IndexedRunnable objectEvent=new IndexedRunnable(coordinator,16);
                handler.post(objectEvent);
        }

        // Only a position reset touches the release controller, so a flush without one keeps the
        // controller's frame counters and timestamps.
        if (resetPosition) {
            FrameReleaseController controller = coordinator.releaseController;
            FrameTimingHelper timing = controller.timingHelper;
            timing.frameIndex = 0L;
            timing.lastAdjustedFrameIndex = -1L;
            timing.pendingAdjustedFrameIndex = -1L;
            controller.lastReleaseTimeUs = -9223372036854775807L;
            controller.initialPositionUs = -9223372036854775807L;
            controller.lowerFirstFrameState(1);
            controller.joiningDeadlineMs = -9223372036854775807L;
        }
    }

    public final void setOutputSurface(Surface surface, SurfaceSize size) {
        SinkCoordinator coordinator = this.renderer;
        Pair current = coordinator.outputSurface;
        // Stores a new pair only when none exists or the surface or size differs by equals.
        // Passing the same surface and size again leaves the stored pair unchanged.
        if (current == null || !((Surface)current.first).equals(surface) || !((SurfaceSize)coordinator.outputSurface.second).equals(size)) {
            Pair updated = new Pair(surface, size);
            coordinator.outputSurface = updated;
            int width = size.width;
        }

    }

    public final void setFormat(Format format) {
        try {
            SinkCoordinator coordinator = this.renderer;
            // Setup may run only while the coordinator is in state 0.
            Verify.checkState(coordinator.state == 0);
            ColorSpec colorInfo = format.colorInfo;
            if ((colorInfo == null || !colorInfo.isValid() ? ColorSpec.SDR_DEFAULT : colorInfo).transfer == 7 && DeviceInfo.SDK_INT < 34) {
                Object defaultColor = ColorSpec.SDR_DEFAULT;
            }
            // Looper.myLooper() is null on a thread without a looper, so setFormat must run on a
            // looper thread such as the main thread.
            Looper looper = Looper.myLooper();
            Verify.checkNotNull(looper);
            // The handler is bound to the caller's looper, so tasks that reset posts later run on
            // the thread that called setFormat.
            coordinator.handler = coordinator.clock.createHandler(looper, null);
            try {
                // Lets the failure be caught even where start() does not declare it.
                if (false) {
                    throw (FrameProcessingException) null;
                }
                PreviewGraphLoader graphLoader = coordinator.graphLoader;
                SequenceIterator emptyIterator = ImmutableSequence.EMPTY_ITERATOR;
                ArraySequence emptySequence = ArraySequence.EMPTY;
                // A FrameProcessingException thrown by start() is caught below and rethrown as
                // FormatException with the incoming format.
                graphLoader.start();
                Pair surface = coordinator.outputSurface;
                if (surface != null) {
                    Surface first = (Surface) surface.first;
                    int width = ((SurfaceSize) surface.second).width;
                }
            } catch (FrameProcessingException e) {
                throw new FormatException(e, format);
            }
            throw null;
        } catch (Throwable thrown) {
            // Every throwable, including the FormatException above, leaves unchanged through
            // sneakyThrow, so setFormat declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
