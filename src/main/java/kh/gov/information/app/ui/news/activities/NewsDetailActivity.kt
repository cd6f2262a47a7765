/*
 * Shows one news article as a scrolling list. onCreate reads the News and the pushed flag from the
 * intent and sets up a vertical RecyclerView backed by NewsDetailAdapter. It then either builds
 * the header rows right away or, for a pushed item with an empty title, only shows the loading
 * state. Both paths end in loadDetail, which asks DataRepository for the full article and gets the
 * answer through callback. buildContentItems turns the blocks in newsDetail into row models, so
 * newsDetail has to be set before it runs.
 */
package kh.gov.information.app.ui.news.activities

import app.listeners.ClickDispatcher

import runnables.AdLoadRunnable

import data.DataRepository

import app.callback.CallbackDispatcher

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.news.listeners.NewsDetailAdCallback

import strings.StringUtils

import com.bumptech.glide.Glide
import com.google.android.gms.internal.ads.a3_2

import app.news.adapter.NewsDetailAdapter

import databinding.NewsDetailBinding

import java.util.ArrayList

import kh.gov.information.app.base.BaseActivity
import kh.gov.information.app.common.models.Ad
import kh.gov.information.app.common.models.news.News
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

import utils.ViewUtils

class NewsDetailActivity : BaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Passed to fetchNewsDetail in loadDetail, so the repository's result for this article comes
     * back through this dispatcher.
     */
    val callback = CallbackDispatcher(this, 9)
    lateinit var binding: NewsDetailBinding
    @JvmField var isPushed = false
    lateinit var news: News
    @JvmField var newsDetail: NewsDetail? = null
    lateinit var adapter: NewsDetailAdapter
    /**
     * Next index for a NewsImage row; each image row takes the current value and then increments
     * it, so a non-video article with two image blocks gets rows 0, 1 and 2.
     */
    @JvmField var imageCount = DEFAULT_VALUE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = NewsDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        activity = this

        // The caller must put a News under "data"; a missing or different extra makes the cast
        // throw, and news is read right after this block.
        if (intent != null) {
            isPushed = intent.getBooleanExtra("is_pushed", false)
            news = intent.getSerializableExtra("data") as News
        }

        // Start initialize interface...
        binding.content.titleText.setText(news.title)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        adapter = NewsDetailAdapter(activity, news, supportFragmentManager)
        binding.recyclerView.adapter = adapter
        binding.content.backButton.setOnClickListener(ClickDispatcher(this, 28))
        // A pushed item with an empty title has no header data yet, so only the loading state is
        // shown while the fetch starts; every other case builds the title rows first.
        if (isPushed) {
            if (StringUtils.isEqual(news.title, "")) {
                loadDetail(true)
            } else {
                loadNewsItems()
            }
        } else {
            loadNewsItems()
        }

        if (isAdEnabled) {
            // banner ads events
            if (a3_2.l == null) a3_2.l = a3_2()
            val headerAd = a3_2.l.h as Ad
            // Posted to the view's queue, so the header ad loads after this onCreate pass; the
            // icon image is hidden while ads are on.
            binding.content.topAdView.post(AdLoadRunnable(this, 27, headerAd))
            binding.content.iconImage.visibility = View.GONE

            if (a3_2.l == null) a3_2.l = a3_2()
            val footerAd = a3_2.l.i as Ad
            binding.adView.showAd(footerAd)

            // full screen ads events
            if (a3_2.l == null) a3_2.l = a3_2()
            val imageAd = a3_2.l.g as Ad
            // Only a non-blank URL starts a load; a URL ending in ".gif" is loaded as a GIF and
            // handed to NewsDetailAdCallback with flag 0, anything else as a bitmap with flag 1.
            if (imageAd.imageUrl != null && !StringUtils.isBlank(imageAd.imageUrl)) {
                val imageUrl = imageAd.imageUrl
                if (StringUtils.endsWith(imageUrl, ".gif", false)) {
                    // The application context ties the Glide request to the app's lifetime rather
                    // than this activity's.
                    val target = Glide.with(activity.applicationContext).asGif().load(imageAd.imageUrl)
                    target.into(NewsDetailAdCallback(this, imageAd, 0))
                } else {
                    val target = Glide.with(activity.applicationContext).asBitmap().load(imageAd.imageUrl)
                    target.into(NewsDetailAdCallback(this, imageAd, 1))
                }
            }
        } else {
            // With ads off, the footer ad view still gets a call, with null.
            binding.adView.showAd(null as Ad?)
        }
    }

    /**
     * Builds the header rows from the intent's News: ad items when enabled, then the feature image
     * unless the kind is "video", then the title block; after the adapter gets them and the footer
     * is shown, the detail fetch starts without the loading state.
     */
    fun loadNewsItems() {
        binding.infoView.hide()
        val items = arrayListOf<Any>()

        if (isAdEnabled) {
            if (a3_2.l == null) a3_2.l = a3_2()
            items.addAll(a3_2.l.j as ArrayList<Any>)
        }

        // only non-video news show the feature image as a header thumbnail
        if (news.getKind() != "video") {
            items.add(NewsImage(news.featureImage, imageCount++))
        }

        // add the title block after the ads and the header image
        items.add(
            NewsTitle(
                news.title,
                news.publishedAt,
                news.postUrl,
                news.category,
                news.author,
                news.department
            )
        )

        adapter.setItems(items as List<kh.gov.information.app.common.models.news.ItemDetail>)
        adapter.setFooterVisible(true)
        loadDetail(false)
    }

    /**
     * isLoading only sets infoView's loading state; the fetch always runs, keyed by news.id.
     */
    fun loadDetail(isLoading: Boolean) {
        binding.infoView.setLoading(isLoading)
        DataRepository.getInstance().fetchNewsDetail(callback, news.id)
    }

    /**
     * Maps each content block to a row model by its type string; newsDetail must be non-null or
     * the !! throws. Unlisted types, and media_file blocks matching none of the four kinds, add
     * nothing.
     */
    fun buildContentItems(): ArrayList<Any> {
        val items = arrayListOf<Any>()
        newsDetail!!.contents.forEach { `object` ->
            when {
                StringUtils.isEqual(`object`.type, "paragraph") -> {
                    items.add(NewsContent(`object`.data.text))
                }
                StringUtils.isEqual(`object`.type, "delimiter") -> {
                    items.add(NewsDelimiter("**********"))
                }
                StringUtils.isEqual(`object`.type, "list") -> {
                    // Each entry becomes its own row, so a list block with three entries adds
                    // three NewsList items; every entry is cast to String.
                    `object`.data.items.indices.forEach { j ->
                        items.add(NewsList(`object`.data.items[j] as String))
                    }
                }
                StringUtils.isEqual(`object`.type, "header") -> {
                    items.add(NewsHeader(`object`.data.text))
                }
                StringUtils.isEqual(`object`.type, "image") -> {
                    items.add(NewsImage(`object`.data.url, imageCount++))
                }
                StringUtils.isEqual(`object`.type, "linkTool") -> {
                    items.add(
                        NewsLink(
                            `object`.data.label,
                            `object`.data.name,
                            `object`.data.link
                        )
                    )
                }
                // Same row type as linkTool, but the target comes from url instead of link.
                StringUtils.isEqual(`object`.type, "link_field") -> {
                    items.add(
                        NewsLink(
                            `object`.data.label,
                            `object`.data.name,
                            `object`.data.url
                        )
                    )
                }
                StringUtils.isEqual(`object`.type, "embed") -> {
                    items.add(NewsVideo(`object`.data.source))
                }
                StringUtils.isEqual(`object`.type, "facebook") -> {
                    items.add(NewsVideo(`object`.data.url))
                }
                StringUtils.isEqual(`object`.type, "media_file") -> {
                    // Checked in the order audio, video, pdf, image, so a block matching more than
                    // one kind takes the first match.
                    if (ViewUtils.isType(`object`, "audio")) {
                        items.add(
                            NewsVoice(
                                news.id,
                                `object`.data.url,
                                news.title,
                                news.featureImage
                            )
                        )
                    } else if (ViewUtils.isType(`object`, "video")) {
                        items.add(NewsVideo(`object`.data.url))
                    } else if (ViewUtils.isType(`object`, "pdf")) {
                        items.add(NewsPDF(news.id, news.title, `object`.data.url))
                    } else if (ViewUtils.isType(`object`, "image")) {
                        items.add(NewsImage(`object`.data.url, imageCount++))
                    }
                }
            }
        }
        return items
    }

}
