/*
 * Plays the HLS stream whose address arrives in the "url" intent extra, in a media3 PlayerView.
 * onCreate binds the layout and wires the fullscreen, next and previous buttons to
 * PlayerClickListener with codes 0, 1 and 2. It then builds an ExoPlayer with a speed-capped live
 * item, attaches it to the view and to a PlayerStateListener, and starts it muted. onPause mutes
 * the player, onDestroy releases it and drops the binding, and navigateBack lets outside code run
 * the base back behaviour.
 */
package kh.gov.information.app.ui.lives.activities

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.ui.PlayerView
import app.ui.support.PlayerBinding
import datasource.DataSourceFactory
import androidx.media3.exoplayer.ExoPlayer
import kh.gov.information.app.R
import kh.gov.information.app.base.BaseActivity
import kh.gov.information.app.common.views.InfoView
import media.LiveConfig
import media.LiveConfigBuilder
import media.MediaItemBuilder
import app.player.PlayerClickListener
import app.player.PlayerStateListener
import trackselection.DefaultSelector
import androidx.viewbinding.ViewBindings

class PlayerActivity : BaseActivity() {

    lateinit var url: String
    /**
     * Nullable so onDestroy can drop it; every use after onCreate asserts it with !!.
     */
    @JvmField var binding: PlayerBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.activity_player, null, false)
        val fragmentContainer = ViewBindings.findChildViewById(view, R.id.fragmentContainer) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.fragmentContainer))
        val infoView = ViewBindings.findChildViewById(view, R.id.infoView) as InfoView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.infoView))
        val playerView = ViewBindings.findChildViewById(view, R.id.playerView) as PlayerView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.playerView))
        val container = view as FrameLayout
        binding = PlayerBinding(container, fragmentContainer, infoView, playerView)
        setContentView(container)

        // Throws if the intent carries no "url" extra.
        url = intent.getStringExtra("url") as String

        (binding!!.third as PlayerView).findViewById<FrameLayout>(R.id.fullscreen).setOnClickListener(PlayerClickListener(this, 0))

        (binding!!.third as PlayerView).findViewById<FrameLayout>(R.id.next).setOnClickListener(PlayerClickListener(this, 1))

        (binding!!.third as PlayerView).findViewById<FrameLayout>(R.id.previous).setOnClickListener(PlayerClickListener(this, 2))

        val builder = ExoPlayer.Builder(this)
        // Tracks are chosen by DefaultSelector rather than the builder's own selector.
        builder.setTrackSelector(DefaultSelector(this))
        val exoPlayer: ExoPlayer = builder.build()

        val mediaItemBuilder = MediaItemBuilder()
        mediaItemBuilder.setUri(url)

        // The speed cap travels with the media item inside a LiveConfig, so it is attached before
        // build().
        val liveMediaMetadata = LiveConfigBuilder()
        liveMediaMetadata.maxPlaybackSpeed = 1.02f  // This is the fastest playback speed
        mediaItemBuilder.setLiveConfiguration(LiveConfig(liveMediaMetadata))
        val mediaItem = mediaItemBuilder.build()

        // The HLS source fetches its data through DataSourceFactory.
        val hlsMediaSource = HlsMediaSource.Factory(DataSourceFactory()).createMediaSource(mediaItem)
        exoPlayer.setMediaSource(hlsMediaSource)
        // prepare() comes after setMediaSource so loading starts with this source.
        exoPlayer.prepare()

        // Show player
        (binding!!.third as PlayerView).setPlayer(exoPlayer)
        // Player State Listener
        val playerStateListener = PlayerStateListener(this)
        exoPlayer.listeners.add(playerStateListener)
        // Playback starts once enough is buffered, but the volume is set to 0 next, so it starts
        // silent.
        exoPlayer.setPlayWhenReady(true)

        exoPlayer.setVolume(0f)
        (binding!!.third as PlayerView).findViewById<LinearLayout>(R.id.center).visibility = View.INVISIBLE
        (binding!!.third as PlayerView).findViewById<ImageView>(R.id.fullscreenIcon).setImageResource(R.drawable.ic_fullscreen)
    }

    /**
     * Leaving the screen mutes the player instead of pausing it, and the play button is set to the
     * pause icon.
     */
    override fun onPause() {
        // The nullable cast and ?. make the mute a no-op if no player is attached.
        val player = (binding!!.third as PlayerView).player
        (player as ExoPlayer?)?.setVolume(0f)

        (binding!!.third as PlayerView).findViewById<ImageView>(R.id.playButton).setImageResource(R.drawable.ic_pause)
        super.onPause()
    }

    /**
     * The player is reached through the binding, so it is released before binding is set to null.
     */
    override fun onDestroy() {
        ((binding!!.third as PlayerView).player as ExoPlayer?)?.release()
        binding = null
        super.onDestroy()
    }

    /**
     * Wraps super.onBackPressed so the companion's navigateBack can call it from outside the
     * class.
     */
    private fun superOnBackPressed() {
        super.onBackPressed()
    }

    companion object {
        const val DEFAULT_VALUE = 0

        // Default back navigation, used by the player's click listener
        @JvmStatic
        fun navigateBack(activity: PlayerActivity) {
            activity.superOnBackPressed()
        }
    }
}
