/*
 * Shows one news item with its video and ads. onCreate reads the News from the intent and takes
 * its first short-content entry. A "youtube" entry loads as an embed page and a "facebook" entry
 * as an inline iframe, both in the WebView; any other format streams through an ExoPlayer in
 * playerView. The player is paused in onPause and released in both onBackPressed and onDestroy, so
 * leaving by back reaches release twice.
 */
package kh.gov.information.app.ui.news.activities

import media.LiveConfigBuilder
import media.LiveConfig
import media.MediaItemBuilder
import datasource.DataSourceFactory
import data.DataRepository
import androidx.media3.exoplayer.ExoPlayer
import drm.DrmPolicy
import lessons.BasicWebViewClient
import lessons.ErrorIgnoringCallback
import source.ProgressiveSource
import source.SourceFactory
import source.LoadErrorPolicy
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.collections.AppUtils
import app.listeners.IndexedListener
import app.news.listeners.LVideoClickListener
import app.news.listeners.NewsWebChromeClient
import app.ui.util.FullscreenChromeClient
import databinding.LVideoBinding
import app.callback.CallbackDispatcher
import com.google.android.gms.internal.ads.AdRepository
import java.util.regex.Pattern
import kh.gov.information.app.R
import kh.gov.information.app.base.BaseActivity
import kh.gov.information.app.common.models.Ad
import kh.gov.information.app.common.models.Data
import kh.gov.information.app.common.models.news.News
import extractor.ExtractorSet

class LVideoActivity : BaseActivity() {

    lateinit var binding: LVideoBinding
    @JvmField var news = News()
    @JvmField var videoUrl = ""
    /**
     * Receives the result of the fetchNews request issued at the end of onCreate.
     */
    val resultCallback = CallbackDispatcher(this, 8)

    override fun onBackPressed() {
        // Releasing before super stops playback before the activity starts finishing.
        binding.playerView.player?.release()
        super.onBackPressed()
        // Runs after super.onBackPressed so the slide-down animation applies to the closing
        // transition.
        overridePendingTransition(
            R.anim.slide_out_down,
            R.anim.slide_in_down
        )
    }

    override fun onPause() {
        binding.playerView.player?.pause()
        super.onPause()
    }

    override fun onDestroy() {
        // Releases the player whenever the activity goes away, not only on back.
        binding.playerView.player?.release()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        activity = this

        if (intent != null) {
            // The non-null cast throws if the "data" extra is absent or is not a News.
            news = intent.getSerializableExtra("data") as News
        }
        binding.contentBinding.titleText.text = news.title
        Ad()
        //Web view
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = BasicWebViewClient()
        binding.webView.webChromeClient = NewsWebChromeClient()

        // The three buttons share one listener type and are told apart by index: 0 for the action
        // button, 1 for fullscreen and 2 for aspect ratio.
        binding.contentBinding.actionButton.setOnClickListener(LVideoClickListener(this, START_INDEX))
        binding.playerView.findViewById<FrameLayout>(R.id.fullscreen_button)
            .setOnClickListener(LVideoClickListener(this, START_INDEX + 1))
        binding.playerView.findViewById<FrameLayout>(R.id.aspect_ratio_button)
            .setOnClickListener(LVideoClickListener(this, START_INDEX + 2))
        // Only the first entry is used; with no entries the whole player container is hidden.
        if (news.shortContent.size > 0) {
            val shortContent = news.shortContent[0] as Data
            videoUrl = shortContent.url
            if (shortContent.format == "youtube") {
                binding.playerView.visibility = View.GONE
                binding.webView.visibility = View.VISIBLE
                val url: String = shortContent.url
                val id: String
                val p = Pattern.compile("https:\\/\\/youtu.be\\/(.*)", Pattern.CASE_INSENSITIVE)
                val m = p.matcher(url)
                if (m.matches()) {
                    id = m.group(1) ?: ""
                } else id = AppUtils.extractYoutubeId(url)
                val mUrl = "https://www.youtube.com/embed/$id"
                binding.webView.loadUrl(mUrl)
                // Replaces the NewsWebChromeClient set earlier, so fullscreen requests from the
                // embed are shown in movieFullscreen.
                binding.webView.webChromeClient = FullscreenChromeClient(binding.movieFullscreen)
            } else if (shortContent.format == "facebook") {
                binding.playerView.visibility = View.GONE
                binding.webView.visibility = View.VISIBLE
                val videoId: String = shortContent.url
                // The whole entry URL is percent-encoded into the plugin's href parameter, with an
                // encoded trailing slash added, and the iframe fills the WebView.
                val mUrl = "<iframe style=\"border: none; overflow: hidden;\" src=\"" +
                    ("https://www.facebook.com/plugins/video.php?height=314&href=" +
                        Uri.encode(videoId) + "%2F&show_text=false&width=560&t=0") +
                    "\" width=\"100%\" height=\"100%\" frameborder=\"0\" scrolling=\"no\" allowfullscreen=\"allowfullscreen\" allow=\"autoplay\"></iframe>"
                binding.webView.loadData(mUrl, "text/html", "utf-8")
                binding.webView.webChromeClient = FullscreenChromeClient(binding.movieFullscreen)
            } else {
                binding.playerView.visibility = View.VISIBLE
                binding.webView.visibility = View.GONE
                val url: String = shortContent.url

                // Built only for formats other than youtube and facebook; the live config sets a
                // playback speed of 1.02.
                ExoPlayer.Builder(this)
                    .setEventListener(SourceFactory(this))
                    .build().apply {
                        setMediaSource(
                            ProgressiveSource(
                                MediaItemBuilder()
                                    .setUri(url)
                                    .setConfig(LiveConfig(LiveConfigBuilder().apply { speed = 1.02f }))
                                    .build(),
                                DataSourceFactory(),
                                IndexedListener(ExtractorSet(), 26),
                                DrmPolicy.DEFAULT,
                                LoadErrorPolicy()
                            )
                        )
                        // After prepare the player is attached to the view, muted and set to start
                        // on its own. The play icon is swapped to pause to match.
                        prepare().also {
                            binding.playerView.player = this
                            listeners.add(ErrorIgnoringCallback(3))
                            volume = 0f
                            playWhenReady = true
                            binding.playerView.findViewById<ImageView>(R.id.exo_play)
                                .setImageResource(R.drawable.baseline_pause_24)
                        }
                    }
            }
            val mParams = binding.playerContainer.layoutParams
            // Integer math runs left to right: a 1080 px width gives 540 * 720 / 1280 = 303 px, a
            // 16:9 height for half the screen width.
            mParams.height = AppUtils.getScreenWidth(activity) / 2*720/1280
            binding.playerContainer.layoutParams = mParams
        }else binding.playerContainer.visibility = View.GONE

        // A null news id is sent as an empty string.
        DataRepository.getInstance().fetchNews(resultCallback, news.id ?: "")


        binding.contentBinding.adView.loadFullAd(AdRepository.getInstance().contentAd)

        // The title set from the news at the top of onCreate is hidden here together with the
        // extra icon.
        binding.contentBinding.titleText.visibility = View.GONE
        binding.contentBinding.extraIcon.visibility = View.GONE


        // The banner goes in the activity's own adView; the content ad above fills the adView
        // inside the content layout.
        binding.adView.showAd(AdRepository.getInstance().bannerAd)
    }

    companion object {
        const val START_INDEX = 0
    }
}
