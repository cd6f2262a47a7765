/*
 * Shows one news article as a scrolling list. onCreate binds the views, reads the News and a push
 * flag from the intent, and attaches a NewsDetailAdapter. populateAdapter then fills the list with
 * optional ads, a lead image and a title block, and calls loadNewsDetail to request the article
 * body from DataRepository. buildContentItems turns the typed content blocks of newsDetail into
 * list items. binding, news, adapter and the running imageIndex are shared state, so onCreate has
 * to set them up before the other methods run.
 */
package kh.gov.information.app.ui.news.activities

import app.news.adapter.NewsDetailAdapter
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.callback.CallbackDispatcher
import com.bumptech.glide.Glide
import com.google.android.gms.internal.ads.AdRepository
import data.DataRepository
import kh.gov.information.app.base.BaseActivity
import kh.gov.information.app.common.models.news.News
import kh.gov.information.app.common.views.AdView
import kh.gov.information.app.common.views.InfoView
import kh.gov.information.app.ui.news.models.NewsDetail
import kh.gov.information.app.ui.news.models.detail.NewsContent
import kh.gov.information.app.ui.news.models.detail.NewsDelimiter
import kh.gov.information.app.ui.news.models.detail.NewsHeader
import kh.gov.information.app.ui.news.models.detail.NewsImage
import kh.gov.information.app.ui.news.models.detail.NewsLink
import kh.gov.information.app.ui.news.models.detail.NewsList
import kh.gov.information.app.ui.news.models.detail.NewsPDF
import kh.gov.information.app.ui.news.models.detail.NewsTitle
import kh.gov.information.app.ui.news.models.detail.NewsVideo
import kh.gov.information.app.ui.news.models.detail.NewsVoice
import app.listeners.ClickDispatcher
import runnables.AdLoadRunnable
import app.news.listeners.LNewsDetailAdCallback
import app.ui.support.ContentBinding
import util.ViewUtils

class LNewsDetailActivity : BaseActivity() {

    /**
     * Holds the root, ad view, container, info view, recycler view and toolbar binding; it is
     * assigned in onCreate before any other method reads it.
     */
    lateinit var binding: DataRepository

    lateinit var news: News
    /**
     * Set from the "is_pushed" extra; when it is true and the title is empty, onCreate skips the
     * local header and goes straight to loading.
     */
    @JvmField var isPushed = false

    @JvmField var newsDetail: NewsDetail? = null
    lateinit var adapter: NewsDetailAdapter
    /**
     * Running position handed to each NewsImage and shared by populateAdapter and
     * buildContentItems, so a lead image takes 0 and the first body image takes 1; nothing here
     * resets it.
     */
    @JvmField var imageIndex = 0

    /**
     * Passed to fetchNewsDetail as the receiver of the detail result.
     */
    val loadCallback = CallbackDispatcher(this, 7)

    /**
     * Walks newsDetail.contents in order and maps each block to zero or more items; newsDetail
     * must be non-null here, and a block whose type matches no branch adds nothing.
     */
    fun buildContentItems(): ArrayList<Any> {
        val items = ArrayList<Any>()
        for (content in newsDetail!!.contents) {
            if (content.type == "paragraph") {
                items.add(NewsContent(content.data.text))
            } else if (content.type == "delimiter") {
                // A delimiter ignores its data and always carries the same fixed text.
                items.add(NewsDelimiter("**********"))
            } else if (content.type == "list") {
                // A list block expands to one NewsList per entry, so three entries give three
                // rows; each entry is cast to String.
                var i = 0
                val len = content.data.items.size
                while (i < len) {
                    val item = content.data.items[i] as String
                    items.add(NewsList(item))
                    i++
                }
            } else if (content.type == "header") {
                items.add(NewsHeader(content.data.text))
            } else if (content.type == "image") {
                items.add(NewsImage(content.data.url, imageIndex++))
            } else if (content.type == "linkTool") {
                // linkTool takes its target from data.link, while link_field below uses data.url.
                items.add(NewsLink(content.data.label, content.data.name, content.data.link))
            } else if (content.type == "link_field") {
                items.add(
                    NewsLink(
                        content.data.label,
                        content.data.name,
                        content.data.url
                    )
                )
            } else if (content.type == "embed") {
                // embed reads data.source, while facebook and video media read data.url.
                items.add(NewsVideo(content.data.source))
            } else if (content.type == "facebook") {
                items.add(NewsVideo(content.data.url))
            } else if (content.type == "media_file") {
                // The media_file subtype is tested as audio, video, pdf, then image, and the first
                // match wins; any other subtype adds no item.
                if (ViewUtils.isType(content, "audio")) {
                    // Voice items pair the audio URL with the article's id, title and feature
                    // image.
                    items.add(
                        NewsVoice(
                            news.id,
                            content.data.url,
                            news.title,
                            news.featureImage
                        )
                    )
                } else if (ViewUtils.isType(content, "video")) {
                    items.add(NewsVideo(content.data.url))
                } else if (ViewUtils.isType(content, "pdf")) {
                    items.add(NewsPDF(news.id, news.title, content.data.url))
                } else if (ViewUtils.isType(content, "image")) {
                    items.add(NewsImage(content.data.url, imageIndex++))
                }
            }
        }
        return items
    }

    /**
     * Shows the loading state on infoView, passing the retry flag, then requests this article's
     * detail by its id.
     */
    fun loadNewsDetail(isRetry: Boolean) {
        binding.infoView.setLoading(isRetry)

        DataRepository.instance!!.fetchNewsDetail(loadCallback, news.id)
    }

    /**
     * Builds the list head in order (ads, lead image, title block), turns on the footer and then
     * starts the body load; adapter must already exist.
     */
    fun populateAdapter() {
        binding.infoView.hide()

        // Ads come first when enabled
        val items = ArrayList<Any>()
        if (isAdEnabled()) {
            items.addAll(AdRepository.instance!!.listAds)
        }

        // Video articles get no lead image, so the first body image then takes index 0.
        if (news.kind != "video") {
            val remoteImage = news.featureImage
            items.add(NewsImage(remoteImage, imageIndex++))
        }

        val title = news.title
        val date = news.publishedAt
        val url = news.postUrl
        val category = news.category
        val author = news.author
        val department = news.department
        val titleItem = NewsTitle(title, date, url, category, author, department)
        items.add(titleItem)

        adapter.setItems(items as List<kh.gov.information.app.common.models.news.ItemDetail>)
        adapter.setFooterVisible(true)

        loadNewsDetail(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated without a parent; the layout root is expected to be a RelativeLayout.
        val view = layoutInflater.inflate(2131558623, null, false)
        val root = view as RelativeLayout

        // Fails with the resource name of the first view the layout lacks
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each required child is looked up by id, and a missing one throws NullPointerException
        // naming its resource; some lookups only serve as this check and keep no result.
        val adView = ViewBindings.findChildViewById<AdView>(view, 2131361900) ?: missingView(2131361900)
        ViewBindings.findChildViewById<LinearLayout>(view, 2131361982) ?: missingView(2131361982)
        val container = ViewBindings.findChildViewById<FrameLayout>(view, 2131361983) ?: missingView(2131361983)
        val infoView = ViewBindings.findChildViewById<InfoView>(view, 2131362175) ?: missingView(2131362175)
        ViewBindings.findChildViewById<RelativeLayout>(view, 2131362260) ?: missingView(2131362260)
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131362380) ?: missingView(2131362380)
        ViewBindings.findChildViewById<LinearLayout>(view, 2131362385) ?: missingView(2131362385)
        val toolbarView = ViewBindings.findChildViewById<View>(view, 2131362512) ?: missingView(2131362512)

        // binding must be assigned here, since every later step reaches views through it.
        binding = DataRepository(root, adView, container, infoView, recyclerView, ContentBinding.bind(toolbarView), 26)
        setContentView(root)

        activity = this

        if (intent != null) {
            isPushed = intent.getBooleanExtra("is_pushed", false)
            news = intent.getSerializableExtra("data") as News
        }

        // news comes from the intent's "data" extra, read just above.
        binding.toolbar.titleText.text = news.title

        // Content list
        val layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.setLayoutManager(layoutManager)

        adapter = NewsDetailAdapter(activity, news, supportFragmentManager)
        binding.recyclerView.setAdapter(adapter)

        binding.toolbar.backButton.setOnClickListener(ClickDispatcher(this, 25))

        // A pushed article with an empty title has no local header to show, so it loads with the
        // retry flag set; every other case builds the header first.
        if (isPushed) {
            if (news.title == "") {
                loadNewsDetail(true)
            } else {
                populateAdapter()
            }
        } else {
            populateAdapter()
        }

        if (isAdEnabled()) {
            // Header ad
            val headerAd = AdRepository.instance!!.headerAd
            // The header ad is loaded after layout by posting to the toolbar's ad view, and the
            // toolbar header image is hidden to make room for it.
            binding.toolbar.adView.post(AdLoadRunnable(this, 25, headerAd))
            binding.toolbar.headerImage.visibility = View.GONE

            // Bottom ad
            binding.adView.showAd(AdRepository.instance!!.footerAd)

            // Full ad
            val ad = AdRepository.instance!!.fullAd
            val imageUrl = ad.imageUrl
            // The full-screen ad is fetched only when its image URL is non-blank; a ".gif" suffix
            // selects GIF decoding with mode 0 for the callback, and any other URL selects bitmap
            // decoding with mode 1.
            if (imageUrl != null && !imageUrl.isBlank()) {
                val thisUrl = ad.imageUrl
                if (thisUrl.endsWith(".gif")) {
                    Glide.with(activity.applicationContext)
                        .asGif()
                        .load(ad.imageUrl)
                        .into(LNewsDetailAdCallback(this, ad, 0))
                } else {
                    Glide.with(activity.applicationContext)
                        .asBitmap()
                        .load(ad.imageUrl)
                        .into(LNewsDetailAdCallback(this, ad, 1))
                }
            }
        } else {
            // With ads disabled, the bottom ad view still receives a null ad.
            binding.adView.showAd(null)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
