/*
 * A LinearLayout that plays an HLS stream through one ExoPlayer and hosts the custom controls
 * found inside its inflated PlayerView. The constructor inflates the layout, looks up the panels
 * and buttons, and attaches click handlers and an event listener that all receive this view.
 * setVideoUrl then connects the player to the PlayerView, builds the HLS source, starts muted
 * playback and hides the overlay panels. The constructor casts its context to Activity, so the
 * view must be created with an Activity context.
 */
package kh.gov.information.app.common.views

import layouts.ELibraryBinding
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.ui.AspectRatioFrameLayout
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import kh.gov.information.app.R
import media.LocalStorage
import app.listeners2.TVPlayerClickListener
import app.listeners2.TVPlayerEventListener
import ui.listeners.ItemClickListener

/**
 * LinearLayout custom view that plays HLS video streams
 */
class TVPlayer(context: Context, attributeSet: AttributeSet?) :
        LinearLayout(context, attributeSet) {

    companion object {
        const val DEFAULT_STATE = 0
    }

    // View binding
    @JvmField val binding: ELibraryBinding
    /**
     * One player is built per view and kept; each setVideoUrl call replaces its media source
     * instead of creating a new player.
     */
    @JvmField val player: ExoPlayer = ExoPlayer.Builder(context).build()
    val playerListener: TVPlayerEventListener
    /**
     * Holds "" until setVideoUrl runs.
     */
    @JvmField var videoUrl: String

    // Activity
    @JvmField val activity: Activity

    // Custom views from PlayerView
    val controlsContainer: FrameLayout     // Controls Container in PlayerView
    @JvmField val thumbnailView: ImageView               // Thumbnail view in PlayerView
    val infoPanel: LinearLayout         // infoPanel in PlayerView
    val channelPanel: LinearLayout         // channelPanel in PlayerView
    val fullscreenContainer: FrameLayout     // Fullscreen container in PlayerView
    @JvmField val fullscreenButton: ImageView
    val leftPanel: LinearLayout
    val rightPanel: LinearLayout
    val bottomPanel: LinearLayout

    init {
        // The layout is inflated without attaching it and then added explicitly, so it becomes
        // this layout's only child.
        val contentView = LayoutInflater.from(context).inflate(R.layout.reserve_video_player_view, this, false)
        this.addView(contentView)

        // Get activity
        activity = context as Activity

        // Initialize view
        videoUrl = ""
        // The binding is made on the inflated root, so the lookups below search inside its
        // playerView.
        binding = ELibraryBinding.bind(contentView)

        // Get Custom Views
        controlsContainer = binding.playerView.findViewById(R.id.exo_controls_background)
        thumbnailView = binding.playerView.findViewById(R.id.img_thumb)
        infoPanel = binding.playerView.findViewById(R.id.ll_info_panel)
        channelPanel = binding.playerView.findViewById(R.id.ll_channel_panel)
        fullscreenContainer = binding.playerView.findViewById(R.id.exo_fullscreen)
        fullscreenButton = binding.playerView.findViewById(R.id.exo_fullscreen_icon)
        val extraPanel: LinearLayout = binding.playerView.findViewById(2131362363)
        val additionalPanel: LinearLayout = binding.playerView.findViewById(2131362358)
        leftPanel = binding.playerView.findViewById(R.id.ll_track_info)
        rightPanel = binding.playerView.findViewById(R.id.ll_server)
        bottomPanel = binding.playerView.findViewById(R.id.ll_bottom_content)

        // Add click listeners
        thumbnailView.setOnClickListener(ItemClickListener(this, 14, context))
        // Both containers share the listener class and differ only by the int argument: 0 for the
        // controls background and 1 for the fullscreen container.
        controlsContainer.setOnClickListener(TVPlayerClickListener(this, 0))
        fullscreenContainer.setOnClickListener(TVPlayerClickListener(this, 1))

        // Add listeners
        playerListener = TVPlayerEventListener(this)
    }

    /**
     * Sets the video url and starts muted playback
     */
    fun setVideoUrl(videoUrl: String?) {
        // A null URL is stored as "", and Uri.parse below receives that empty string.
        this.videoUrl = videoUrl ?: ""
        val binding = binding
        binding.playerView.player = player
        // RESIZE_MODE_FIXED_HEIGHT keeps the height fixed and sizes the width from the video's
        // aspect ratio.
        binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT

        // Build the user agent for the HLS data source
        val appContext = context.applicationContext
        val versionContext = context.applicationContext
        val appName = context.applicationContext.getString(R.string.app_name)
        // This stays "?" if the package lookup throws. A null versionName from PackageInfo is
        // printed as "null" by the template below.
        var versionName: String? = "?"
        try {
            versionName = versionContext.packageManager.getPackageInfo(versionContext.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
        }
        // For app name "App", version "2.0" and Android release "14", the user agent starts
        // "App/2.0 (Linux;Android 14)".
        val dataSourceFactory = LocalStorage(
            appContext,
            "$appName/$versionName (Linux;Android ${Build.VERSION.RELEASE}) AndroidXMedia3/1.4.1"
        )
        val videoSource = HlsMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(Uri.parse(this.videoUrl)))
        player.setMediaSource(videoSource)
        // After prepare, setting playWhenReady to true starts playback automatically once enough
        // media is buffered. Volume 0 keeps that playback muted.
        player.prepare()
        player.volume = 0f
        player.setPlayWhenReady(true)
        player.addListener(playerListener)

        // Initialize panels
        infoPanel.visibility = View.INVISIBLE
        // The panels are INVISIBLE rather than GONE, so they keep their layout space while hidden.
        channelPanel.visibility = View.INVISIBLE
        leftPanel.visibility = View.INVISIBLE
        rightPanel.visibility = View.INVISIBLE
        bottomPanel.visibility = View.INVISIBLE

        // Initialize InfoView
        binding.infoView.hide()

    }

}
