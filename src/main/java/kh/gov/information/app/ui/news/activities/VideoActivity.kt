/*
 * Shows one news item with its video, chosen by the format of the first short-content entry:
 * YouTube links become an embed URL in the WebView, Facebook links become an iframe loaded as
 * HTML, and any other format plays in an ExoPlayer. onCreate reads the News from the intent, wires
 * the close and seek buttons, sizes the video box, asks the repository for the item by id and
 * loads two ads. The player is kept only in the player view, so onPause, onBackPressed and
 * onDestroy each read it back from there to pause or release it. With no short content, the video
 * box is hidden and only the text and ads load.
 */
package kh.gov.information.app.ui.news.activities

import media.MediaItemBuilder
import media.PlaybackControl
import media.LiveConfig
import media.LiveConfigBuilder
import datasource.DataSourceFactory
import data.DataRepository
import androidx.media3.exoplayer.ExoPlayer
import drm.DrmPolicy
import lessons.BasicWebViewClient
import lessons.ErrorIgnoringCallback
import source.LoadErrorPolicy
import source.ProgressiveSource
import source.SourceFactory
import app.callback.CallbackDispatcher
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.news.listeners.NewsWebChromeClient
import app.news.listeners.VideoClickListener
import com.google.android.gms.internal.ads.a3_2
import kh.gov.information.app.R
import kh.gov.information.app.base.BaseActivity
import kh.gov.information.app.common.models.Ad
import kh.gov.information.app.common.models.Data
import kh.gov.information.app.common.models.news.News
import app.collections.AppUtils
import app.listeners.IndexedListener
import app.ui.util.FullscreenChromeClient
import java.util.regex.Pattern
import extractor.ExtractorSet
import databinding.ActivityVideoBinding

class VideoActivity : BaseActivity() {
    lateinit var binding: ActivityVideoBinding

    @JvmField var news: News = News()
    @JvmField var videoUrl = ""

    /**
     * Receives the repository's reply to the loadNews call made at the end of onCreate.
     */
    val contentListener = CallbackDispatcher(this, 10)

    override fun onBackPressed() {
        (binding.playerView.player as ExoPlayer?)?.release()
        super.onBackPressed()
        overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The screen-width call that sizes the video box reads this field, so it must be set
        // before that point.
        activity = this
        if (intent != null) {
            news = intent.getSerializableExtra("data") as News
        }

        with(binding) {
            contentBinding.titleView.text = news.title
        }

        Ad()

        with(binding.webView) {
            settings.javaScriptEnabled = true
            webViewClient = BasicWebViewClient()
            webChromeClient = NewsWebChromeClient()
        }

        with(binding) {
            // All three buttons use one listener class, each with its own index: 0 for close, 1
            // for rewind and 2 for fast-forward.
            contentBinding.closeButton.setOnClickListener(VideoClickListener(this@VideoActivity, 0))
            playerView.findViewById<FrameLayout>(R.id.exo_rew_with_amount)
                .setOnClickListener(VideoClickListener(this@VideoActivity, 1))
            playerView.findViewById<FrameLayout>(R.id.exo_ffwd_with_amount)
                .setOnClickListener(VideoClickListener(this@VideoActivity, 2))
        }


        // Only the first entry decides the player; any further entries are ignored here.
        if (news.shortContent.size > 0) {
            val data = news.shortContent[0] as Data
            videoUrl = data.url
            if (data.format == "youtube") {
                binding.playerView.visibility = View.GONE
                binding.webView.visibility = View.VISIBLE
                val url = data.url
                var youtubeCode: String? = null
                val pattern =
                    Pattern.compile("https:\\/\\/youtu.be\\/(.*)", Pattern.CASE_INSENSITIVE)
                val matcher = pattern.matcher(url)
                youtubeCode = if (matcher.matches()) {
                    matcher.group(1) ?: ""
                } else {
                    // Other YouTube URL shapes fall back to the shared id extractor.
                    AppUtils.extractYoutubeId(url)
                }
                val data1 = "https://www.youtube.com/embed/$youtubeCode"

                binding.webView.loadUrl(data1)

                // This replaces the NewsWebChromeClient set above, so fullscreen video is drawn
                // into the movieFullscreen container.
                binding.webView.webChromeClient = FullscreenChromeClient(binding.movieFullscreen)
            } else if (data.format == "facebook") {
                binding.playerView.visibility = View.GONE
                binding.webView.visibility = View.VISIBLE
                // The URL is HTML-encoded before it goes into the iframe's src attribute, and the
                // whole page is passed as text/html in utf-8.
                binding.webView.loadData(
                    "<iframe style=\"border: none; overflow: hidden;\" " +
                            "src=\"https://www.facebook.com/plugins/video.php?height=314&" +
                            "href=${TextUtils.htmlEncode(data.url)}%2F&show_text=false&width=560&t=0\" width=\"100%\" height=\"100%\"" +
                            " frameborder=\"0\" scrolling=\"no\" allowfullscreen=\"allowfullscreen\"" +
                            " allow=\"autoplay\"></iframe>"
                    , "text/html"
                    , "utf-8"
                )
                binding.webView.webChromeClient = FullscreenChromeClient(binding.movieFullscreen)
            } else {
                binding.playerView.visibility = View.VISIBLE
                binding.webView.visibility = View.GONE
                val mediaUrl = data.url

                // SourceFactory is passed as the renderers factory, so it decides how decoded
                // media is rendered.
                val player = ExoPlayer.Builder(this)
                    .setRenderersFactory(SourceFactory(this))
                    .build()

                // Create speed processor (1.02 speed by default)
                val speedSettings = LiveConfigBuilder().apply {
                    this.speed = 1.02f
                }
                // Build media configuration with speed
                val mediaConfig = MediaItemBuilder()
                    .setUri(mediaUrl)
                    .setSpeedProcessor(LiveConfig(speedSettings))
                    .build()

                // Create content source factory
                val contentSourceFactory = DataSourceFactory()

                // Build media source
                val mediaExtractor = ExtractorSet()
                val adsMediaSourceFactory = IndexedListener(mediaExtractor, 26)
                val loadControl = LoadErrorPolicy()

                // Throws IllegalStateException when the built item has no local configuration,
                // before any source is created.
                checkNotNull(mediaConfig.localConfig)
                // Joins the item, the data source, the indexed extractor listener, the DRM policy
                // and the load-error policy into one progressive source.
                val mediaSourceFactory = ProgressiveSource(
                    mediaConfig,
                    contentSourceFactory,
                    adsMediaSourceFactory,
                    DrmPolicy.INSTANCE,
                    loadControl
                )

                // Set media source and prepare
                player.setMediaSource(mediaSourceFactory)
                player.prepare()

                // Attach player to view
                binding.playerView.player = player

                player.listeners.add(ErrorIgnoringCallback(4))

                // Playback starts muted, and the volume icon below is set to "off" so that it
                // matches.
                player.setVolume(0F)

                // Playback begins by itself as soon as preparation finishes.
                player.setPlayWhenReady(true)

                binding.playerView.findViewById<ImageView>(R.id.exo_vol)
                    .setImageResource(R.drawable.exo_ic_volume_off)
            }


            // Height for a 1280x720 frame at screen width
            val param = binding.videoContainer.layoutParams
            // Keeps a 16:9 box using integer math, so a 1080-pixel-wide screen gives 1080 * 720 /
            // 1280 = 607 pixels.
            param.height = AppUtils.getScreenWidth(activity) * 720 / 1280
            binding.videoContainer.layoutParams = param


        } else {
            binding.videoContainer.visibility = View.GONE
        }
        // A null id is sent as an empty string.
        DataRepository.getInstance().loadNews(contentListener, news.id ?: "")

        // Creates the shared instance on first use, so reading its fields below never meets a null
        // holder.
        if (a3_2.l == null) {
            a3_2.l = a3_2()
        }
        binding.contentBinding.adView.loadFullAd(a3_2.l.h as Ad)
        // The title text set earlier is hidden together with the image in the content layout.
        binding.contentBinding.titleView.visibility = View.GONE
        binding.contentBinding.imageView.visibility = View.GONE

        if (a3_2.l == null) {
            a3_2.l = a3_2()
        }
        binding.adView.showAd(a3_2.l.i as Ad)
    }

    override fun onPause() {
        (binding.playerView.player as PlaybackControl?)?.pause()
        super.onPause()
    }

    override fun onDestroy() {
        (binding.playerView.player as ExoPlayer?)?.release()
        // Clears the view's reference so it no longer holds a released player.
        binding.playerView.player = null
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
