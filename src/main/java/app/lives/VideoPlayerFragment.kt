/*
 * Plays the first entry of the department's additional list as an HLS stream in a player sized to
 * a 16:9 box, starting muted, and lists the shared ads below it. onCreateView builds the player,
 * attaches it to playerView and wires the play/pause, fullscreen and mute controls to
 * PlayerClickListener instances. onPause mutes the player again, and onDestroyView releases the
 * player it reads back from the view. No field holds the player, so its lifetime is tied to
 * playerView.
 */
package app.lives

import media.LiveConfigBuilder
import media.LiveConfig
import androidx.media3.common.MediaItem
import media.MediaItemBuilder

import androidx.media3.exoplayer.ExoPlayer
import datasource.DataSourceFactory

import source.SourceFactory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.media3.exoplayer.hls.HlsMediaSource

import com.google.android.gms.internal.ads.a3_2

import app.collections.AppUtils
import app.data.DataRepository
import lessons.ErrorIgnoringCallback

import kh.gov.information.app.R
import kh.gov.information.app.common.models.Ad
import kh.gov.information.app.common.models.Department
import kh.gov.information.app.common.views.AdView
import kh.gov.information.app.ui.main.activities.MainActivity
import kh.gov.information.app.ui.main.activities.MainTabletActivity

import androidx.fragment.app.Fragment

class VideoPlayerFragment : Fragment() {
    /**
     * Nullable binding that is cleared in onDestroyView; muteVideo and onDestroyView force it with
     * !!, so they expect the view to still exist.
     */
    var binding: DataRepository? = null
    lateinit var dept: Department

    /**
     * Set only when entries exist; because it is lateinit, reading it when there is no data
     * throws.
     */
    lateinit var url: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataRepository.inflate(inflater, container, false)
        dept = arguments?.getSerializable("department") as Department

        // With no entries no player is created, but the control listeners and the ads below are
        // still set up.
        if (dept.additional.isNullOrEmpty()) {
            binding!!.info.showMessage(getString(R.string.message_no_data))
        } else {
            binding!!.info.hide()


            // Worked example: a 1080 px width gives 1080 * 720 / 1280 = 607 px; the halved 540 px
            // gives 303 px, because integer division drops the fraction.
            val params = binding!!.playerContainer.layoutParams

            // Player height follows a 16:9 aspect ratio of the chosen width
            params.height =
                (if (activity is MainActivity || activity is MainTabletActivity) {
                    // Only in MainActivity or MainTabletActivity, and only when force_portrait is
                    // true, is half the screen width used.
                    if (resources.getBoolean(R.bool.force_portrait)) {
                        AppUtils.getScreenWidth(activity) / 2
                    } else {
                        AppUtils.getScreenWidth(activity)
                    }
                } else {
                    AppUtils.getScreenWidth(activity)
                }) * 720 / 1280
            binding!!.playerContainer.layoutParams = params

            // Only the first entry is played, even if more exist.
            url = dept.additional[0].data.url

            val builder: ExoPlayer.Builder = ExoPlayer.Builder(requireContext())
            val factory = SourceFactory(requireContext())
            builder.b(factory)

            val player: ExoPlayer = builder.build()

            val mediaItemBuilder = MediaItemBuilder()
            mediaItemBuilder.setUri(url)
            val liveConfigurationBuilder = LiveConfigBuilder()
            liveConfigurationBuilder.e = 1.02f
            // The live configuration is attached before build, so the built MediaItem carries it.
            mediaItemBuilder.setLiveConfiguration(LiveConfig(liveConfigurationBuilder))
            val mediaItem: MediaItem = mediaItemBuilder.build()

            // The item is wrapped explicitly as an HLS source, so the url must point to an HLS
            // stream.
            val mediaSourceFactory = HlsMediaSource.Factory(DataSourceFactory())
            val mediaSource = mediaSourceFactory.createMediaSource(mediaItem)

            player.setMediaSource(mediaSource)
            player.prepare()
            binding!!.playerView.setPlayer(player)
            player.O.a(ErrorIgnoringCallback(2))
            player.setPlayWhenReady(true)
            // Volume 0 makes autoplay silent; muteVideo returns the player to this same state.
            player.setVolume(0f)

            // INVISIBLE rather than GONE keeps the container's space in the control layout.
            binding!!.playerView.findViewById<LinearLayout>(R.id.exo_progress_container).visibility =
                View.INVISIBLE
            binding!!.playerView.findViewById<ImageView>(R.id.exo_play)
                .setImageResource(R.drawable.ic_play)
        }

        // Only the integer passed with this fragment tells the three listeners apart: 1 for
        // play/pause, 0 for fullscreen and 2 for mute.
        binding!!.playerView
            .findViewById<FrameLayout>(R.id.exo_play_pause_container).setOnClickListener(
                PlayerClickListener(
                    this,
                    1
                )
            )
        binding!!.playerView
            .findViewById<FrameLayout>(R.id.exo_fullscreen_container).setOnClickListener(
                PlayerClickListener(
                    this,
                    0
                )
            )
        binding!!.playerView
            .findViewById<FrameLayout>(R.id.exo_mute_container).setOnClickListener(
                PlayerClickListener(
                    this,
                    2
                )
            )

        // Cleared first so that a recreated view does not stack new ads on top of old ones.
        binding!!.adContainer.removeAllViews()
        // Create the shared ad holder on first use
        if (a3_2.l == null) {
            a3_2.l = a3_2()
        }
        val adHolder = a3_2.l
        (adHolder.a as ArrayList<Ad>).forEach { ad ->
            val view = AdView(activity)
            // initViews runs before the view is added and showAd runs after, so each ad is shown
            // once its view is in the container.
            view.initViews(activity)

            binding!!.adContainer.addView(view)

            view.showAd(ad)
        }

        return binding!!.root
    }

    override fun onPause() {
        // Runs before the superclass call and only lowers the volume, so playback keeps running
        // silently while the fragment is paused.
        muteVideo()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is read back from the view because the fragment keeps no reference to it; the
        // ?. call skips release when no player was set, as when there was no data.
        val player1 = binding!!.playerView.V
        (player1 as ExoPlayer?)?.release()
        binding = null
    }

    fun muteVideo() {
        val player = binding!!.playerView.V
        (player as ExoPlayer?)?.setVolume(0f)
        // Switches the icon to the muted drawable so the control matches the zero volume.
        binding!!.playerView
            .findViewById<ImageView>(R.id.exo_mute)
            .setImageResource(R.drawable.ic_volume_mute)
    }
}
