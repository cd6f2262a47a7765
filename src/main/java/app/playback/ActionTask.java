/*
 * Runnable that passes a DecoderStats object to the player's analytics dispatcher as an event, and
 * kind chooses the event. Kind 0 stamps the event with the time from readingEventTime() and sends
 * it under code 1015. Any other kind stamps it with the time of the period the tracker reports as
 * playing and sends it under code 1020. Both paths reach the dispatcher through the
 * EngineCallbacks in source.second, so that slot must hold one whose player is set.
 */
package app.playback;

import mediautil.DeviceInfo;

import engine.DecoderStats;
import engine.EngineCallbacks;
import androidx.media3.exoplayer.ExoPlayer;

import analytics.AnalyticsDispatcher;
import analytics.AnalyticsEventTask;
import analytics.AnalyticsEventTime;

import app.listeners.IndexedListener;

import source.MediaPeriodKey;

import app.util.MultiHolder;

public final class ActionTask implements Runnable{

    /**
     * Only 0 is matched, so every other value takes the playing-period branch.
     */
    public final int kind;
    public final MultiHolder source;
    public final DecoderStats target;

    public ActionTask(MultiHolder source, DecoderStats target,int kind) {
        this.kind=kind;
        this.source = source;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind)
        {
            case 0:
                MultiHolder source = this.source;
                // getClass() throws NullPointerException here when source is null, before the cast
                // below can run.
                source.getClass();
                int sdkInt = DeviceInfo.SDK_INT;
                ExoPlayer player = ((EngineCallbacks) source.second).player;
                player.getClass();
                AnalyticsDispatcher dispatcher = player.analytics;

                AnalyticsEventTime eventTime = dispatcher.readingEventTime();
                AnalyticsEventTask objectEvent=new AnalyticsEventTask(eventTime, target, 17);
                dispatcher.sendEvent(eventTime, 1015, objectEvent);
            return;
            default:
                MultiHolder source2 = this.source;
                DecoderStats listener = target;
                source2.getClass();
                synchronized(listener) {
                }

                EngineCallbacks callbacks = (EngineCallbacks)source2.second;
                int sdkInt2 = DeviceInfo.SDK_INT;
                AnalyticsDispatcher dispatcher2 = callbacks.player.analytics;
                // The period is read when the task runs, not when it is built, so the event time
                // follows whatever period is playing at that moment.
                MediaPeriodKey position = (MediaPeriodKey)dispatcher2.periodTracker.playingPeriod;
                AnalyticsEventTime eventTime2 = dispatcher2.eventTimeFor(position);
                IndexedListener event = new IndexedListener(eventTime2, listener, 15);
                dispatcher2.sendEvent(eventTime2, 1020, event);
        }
    }
}
