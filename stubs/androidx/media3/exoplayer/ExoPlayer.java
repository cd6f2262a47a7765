// Stand-in for Media3 ExoPlayer/ExoPlayerImpl (androidx.media3.exoplayer.ExoPlayer): a player without decoding that
// keeps its state (source, prepared, play-when-ready, position, volume) and tells its listeners when it changes.
package androidx.media3.exoplayer;

import android.content.Context;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.source.MediaSource;

import analytics.AnalyticsDispatcher;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import media.BasePlaybackControl;
import media.PlaybackListener;

import source.SourceFactory;

import trackselection.DefaultSelector;
import trackselection.TrackSelectionParameters;

public class ExoPlayer extends BasePlaybackControl {
    public static final int STATE_IDLE = 1;
    public static final int STATE_BUFFERING = 2;
    public static final int STATE_READY = 3;
    public static final int STATE_ENDED = 4;

    public static final class Builder {
        private final Context context;
        private Object component;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder b(SourceFactory mediaSourceFactory) {
            this.component = mediaSourceFactory;
            return this;
        }

        public Builder setSourceFactory(SourceFactory mediaSourceFactory) {
            return b(mediaSourceFactory);
        }

        public Builder setRenderersFactory(SourceFactory renderersFactory) {
            return b(renderersFactory);
        }

        public Builder setEventListener(SourceFactory renderersFactory) {
            return b(renderersFactory);
        }

        public Builder setTrackSelector(DefaultSelector trackSelector) {
            return this;
        }

        /**
         * The source factory and track selector given to the builder are not passed on, and build
         * can run more than once; the real Builder uses them and throws IllegalStateException on a
         * second build.
         */
        public ExoPlayer build() {
            return new ExoPlayer(context);
        }

    }

    public static final class ListenerSet {
        private final List<PlaybackListener> listeners;

        ListenerSet(List<PlaybackListener> listeners) {
            this.listeners = listeners;
        }

        public void a(PlaybackListener listener) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public final Context context;
    public final List<PlaybackListener> listeners = new CopyOnWriteArrayList<>();
    public final ListenerSet O = new ListenerSet(listeners);
    public final AnalyticsDispatcher analytics = new AnalyticsDispatcher();
    public TrackSelectionParameters trackSelectionParameters = new TrackSelectionParameters(null);

    /** Volume as Java callers read it; Kotlin writes it directly, so it is reconciled with C0_3 on reads. */
    public float volume = 1f;
    public float C0_3 = 1f;
    private float knownVolume = 1f;

    private MediaSource mediaSource;
    private MediaItem mediaItem;
    private boolean prepared;
    private boolean playWhenReady;
    private boolean playing;
    private boolean released;
    private int playbackState = STATE_IDLE;
    private int itemIndex;
    private long positionMs;

    public ExoPlayer(Context context) {
        this.context = context;
    }

    public void addListener(PlaybackListener listener) {
        O.a(listener);
    }

    public void removeListener(PlaybackListener listener) {
        listeners.remove(listener);
    }

    public void setMediaSource(MediaSource source) {
        this.mediaSource = source;
        this.mediaItem = source == null ? null : source.getMediaItem();
        this.itemIndex = 0;
        this.positionMs = 0;
        if (prepared) {
            load();
        }
    }

    public void setSource(MediaSource source) {
        setMediaSource(source);
    }

    public MediaItem getCurrentMediaItem() {
        return mediaItem;
    }

    public void prepare() {
        if (released) {
            return;
        }
        if (!prepared) {
            prepared = true;
            load();
        }
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (released || this.playWhenReady == playWhenReady) {
            return;
        }
        this.playWhenReady = playWhenReady;
        for (PlaybackListener listener : listeners) {
            listener.G(playbackState, playWhenReady);
        }
        updatePlaying();
    }

    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    public float getVolume() {
        syncVolume();
        return volume;
    }

    public void setVolume(float volume) {
        float clamped = Math.max(0f, Math.min(1f, volume));
        this.volume = clamped;
        this.C0_3 = clamped;
        this.knownVolume = clamped;
    }

    public void s0() {
        syncVolume();
    }

    public void verifyThread() {
        syncVolume();
    }

    public void syncState() {
        syncVolume();
    }

    public int L() {
        return itemIndex;
    }

    public long getCurrentPosition() {
        // The position never advances while playing; the real player's position grows with
        // playback.
        return positionMs;
    }

    public void v(int itemIndex, long positionMs, boolean repeatCurrent) {
        this.itemIndex = itemIndex;
        this.positionMs = Math.max(0, positionMs);
    }

    public void seekTo(long positionMs) {
        v(itemIndex, positionMs, false);
    }

    public void stop() {
        prepared = false;
        changeState(STATE_IDLE);
    }

    @Override
    public void release() {
        if (released) {
            return;
        }
        stop();
        released = true;
        listeners.clear();
        mediaSource = null;
        mediaItem = null;
    }

    @Override
    public boolean isCommandAvailable(int command) {
        // Every command counts as available until release; the real player checks each one against
        // its current items and state, e.g. seeking to a next item that doesn't exist.
        return !released;
    }

    private void load() {
        if (mediaItem == null) {
            changeState(STATE_ENDED);
            return;
        }
        // Buffering and ready are both reached within this call, with nothing loaded; the real
        // player reaches them later on its playback thread as media loads.
        changeState(STATE_BUFFERING);
        changeState(STATE_READY);
    }

    private void changeState(int state) {
        if (state != playbackState) {
            playbackState = state;
            for (PlaybackListener listener : listeners) {
                listener.G(state, playWhenReady);
            }
        }
        updatePlaying();
    }

    private void updatePlaying() {
        boolean nowPlaying = prepared && playWhenReady && playbackState == STATE_READY;
        if (nowPlaying != playing) {
            playing = nowPlaying;
            for (PlaybackListener listener : listeners) {
                listener.L(nowPlaying);
                listener.onIsPlayingChanged(nowPlaying);
            }
        }
    }

    private void syncVolume() {
        if (volume != knownVolume) {
            C0_3 = volume;
        } else if (C0_3 != knownVolume) {
            volume = C0_3;
        }
        knownVolume = volume;
    }
}
