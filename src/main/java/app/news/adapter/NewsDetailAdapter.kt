/*
 * Feeds a scrollable article view from an ordered list of ItemDetail entries. a() reports the
 * count, c() maps each entry's kind flag to a numeric view type, h() inflates and wires a holder
 * for that type, and g() fills it from the entry at the same position. Callers change the list
 * through setItems, appendItems and addItemsWithFeature, which edit items before passing positions
 * on. updateNews copies fresh fields into the shared News object that title rows read, and every
 * bind first reruns buildItems so text sizes follow the stored setting. Video rows choose a
 * Facebook iframe, a YouTube embed or a still frame by matching the URL.
 */
package app.news.adapter

import R1.W_2
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import app.collections.AppUtils
import app.base.BaseAdapter
import app.helpers.ExtrasProvider
import app.listeners.PositionClickListener
import app.listeners.ViewClickListener
import app.news.listeners.ActionClickListener
import app.ui.util.FullscreenChromeClient
import app.ui.viewholders.AdViewHolder
import app.ui.viewholders.ArticleViewHolder
import app.ui.viewholders.BoldTextViewHolder
import app.ui.viewholders.EmptyViewHolder
import app.ui.viewholders.ImageViewHolder
import app.ui.viewholders.LabelViewHolder
import app.ui.viewholders.StationPlayReceiver
import app.ui.viewholders.StationViewHolder
import app.ui.viewholders.SubtitleViewHolder
import app.ui.viewholders.TitleViewHolder
import app.ui.viewholders.TwoTextViewHolder
import app.ui.viewholders.VideoViewHolder
import app.utils.AndroidUtils.Companion.startActivityWithExtras
import com.bumptech.glide.Glide
import ui.listeners.ItemClickListener
import kh.gov.information.app.common.models.Ad
import kh.gov.information.app.common.models.news.ItemDetail
import kh.gov.information.app.common.models.news.News
import kh.gov.information.app.common.views.KHBTextView
import kh.gov.information.app.common.views.KHTextView
import kh.gov.information.app.common.views.ScaleImageView
import kh.gov.information.app.ui.main.activities.WebViewActivity
import kh.gov.information.app.ui.news.activities.LVideoActivity
import kh.gov.information.app.ui.news.activities.NewsDetailActivity
import kh.gov.information.app.ui.news.activities.VideoActivity
import kh.gov.information.app.ui.news.models.NewsDetail
import kh.gov.information.app.ui.news.models.Station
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
import kh.gov.information.app.ui.news.services.PlayerService
import java.util.regex.Pattern

/**
 * Takes the host activity, the News whose department avatar, department name and bookmark state
 * the title row shows, and a FragmentManager stored under the name listener.
 */
class NewsDetailAdapter(
    activity: Activity,
    @JvmField val news: News,
    @JvmField val listener: androidx.fragment.app.FragmentManager
) : BaseAdapter(activity) {

    /**
     * Backing list for every row, indexed directly by position in a(), c() and g(). Its order is
     * the on-screen order. Each entry's concrete class must match the flag c() reads, because g()
     * casts it: an isTitle entry to NewsTitle, an isLink entry to NewsLink, and so on.
     */
    @JvmField
    val items = ArrayList<ItemDetail>()
    /**
     * Read only by the title branch of g(). The footer shows when the title row being bound sits
     * at the last index and this flag is true.
     */
    var showFooter = false

    // Text sizes in sp, read from the "font_size" setting by buildItems().
    var bodySize = 16f
    var titleSize = 20f
    var smallSize = 12f

    /**
     * Sizes are set here once, so they are ready before the first bind.
     */
    init {
        buildItems()
    }

    /**
     * Replace the first image item with the feature image and append the given items
     * @param list
     * @param data
     */
    fun addItemsWithFeature(list: ArrayList<ItemDetail>, data: NewsDetail) {
        // Only the first entry whose isImage is true is replaced, and the loop then breaks. If no
        // image exists, nothing is replaced and the new items are still appended.
        for ((index, itemDetail) in items.withIndex()) {
            if (itemDetail.isImage) {
                items[index] = NewsImage(data.feature_image.url, 0)
                a.c(index, 1)
                break
            }
        }
        // Taken before addAll, so it is the position of the first appended entry. With 5 existing
        // items and 3 new ones, the entries land at 5 to 7 and e receives (5, 3).
        val index = items.size
        items.addAll(list)
        e(index, list.size)
    }

    /**
     * Append items list to news content
     * @param list
     */
    fun appendItems(list: List<ItemDetail>) {
        // As above, the start index is read before appending, so e gets the first new position and
        // the count. An empty list passes a count of 0.
        val index = items.size
        items.addAll(list)
        e(index, list.size)
    }

    /**
     * Replace all items
     * @param list
     */
    fun setItems(list: List<ItemDetail>) {
        // The list is emptied and refilled in place, so the items field keeps the same ArrayList
        // instance.
        items.clear()
        items.addAll(list)
        d()
    }

    /**
     * Reads the text sizes the rows are drawn with from the "font_size" setting (the reader's
     * choice in the text size dialog, 16 when unset): body text at that size, the title 4 units
     * larger and the source and date lines 4 units smaller (at least 8). Run at construction and
     * again on every bind, so a new choice shows once the rows are redrawn.
     */
    fun buildItems() {
        var size = storage.LocalStorage.getInstance(activity).getInt("font_size")
        // A stored value of 0 or less falls back to 16.
        if (size <= 0) {
            size = 16
        }
        bodySize = size.toFloat()
        titleSize = bodySize + 4f
        // Example: a stored 10 gives body 10, title 14 and small max(6, 8) = 8. The fallback 16
        // gives 16, 20 and 12.
        smallSize = maxOf(bodySize - 4f, 8f)
    }

    /**
     * Update news details
     * @param data
     */
    fun updateNews(data: NewsDetail) {
        // Writes straight into the News object given at construction, so the next bind of the
        // title row and the bookmark lookup use these values.
        news.id = data.id
        news.title = data.title
        news.featureImage = data.feature_image.url
        news.department = data.department
        news.category = data.category
        news.json = data.json
    }

    /**
     * @param visible
     */
    fun setFooterVisible(visible: Boolean) {
        // Only the flag and the last index are handled here. The footer appears or hides when g()
        // binds that row again.
        showFooter = visible
        a.c(items.size - 1, 1)
    }

    /**
     * Return numbers of items
     */
    override fun a(): Int {
        return items.size
    }

    // Get item view type to render for each view holder
    override fun c(position: Int): Int {
        // Flags are tested in this order and the first true one decides, so an entry reporting
        // several kinds gets the earlier type. Anything matching none becomes 5, which h() builds
        // as an ad row and g() casts to Ad. Type 4 has no case of its own in h() and is built by
        // its else branch.
        return when {
            // Content text
            items[position].isContent -> 3
            // Media image
            items[position].isImage -> 1
            // News title, right-to-left or not
            items[position].isTitle -> {
                // Both title types use ArticleViewHolder but inflate different layouts.
                if (news.isRTL)
                    21
                else
                    2
            }
            // Video type
            items[position].isVideo -> 4
            // Link
            items[position].isLink -> 6
            // Delimiter
            items[position].isDelimiter -> 7
            // Header
            items[position].isHeader -> 8
            // Sound
            items[position].isSound -> 9
            // Media pdf
            items[position].isPdf -> 10
            // List
            items[position].isList -> 11
            // Render ad view
            else -> 5
        }
    }

    /**
     * Each case inflates a layout without attaching it to parent. Most cases also look up child
     * views and store them on the holder, so g() can fill them without further lookups. Cases with
     * their own setup return at the end of their block; the rest fall through to the shared
     * return.
     */
    override fun h(parent: ViewGroup, viewType: Int): W_2 {
        val activity = this.activity
        val holder: W_2

        when (viewType) {

            8 -> {  //boldTextView
                val view = LayoutInflater.from(activity).inflate(2131558632, parent, false)
                val bold = BoldTextViewHolder(view)
                val boldTextView = view.findViewById<KHBTextView>(2131362559)
                bold.boldText = boldTextView
                holder = bold
            }

            1 -> {
                val view = LayoutInflater.from(activity).inflate(2131558633, parent, false)
                val image = ImageViewHolder(view)
                val imageView = view.findViewById<ScaleImageView>(2131362161)
                image.image = imageView
                holder = image
            }

            // Unlike most other cases, no child views are assigned to the holder here.
            2 -> {
                val holder1 =
                    ArticleViewHolder(LayoutInflater.from(activity).inflate(2131558640, parent, false))
                return holder1
            }

            21 -> {
                val holder2 =
                    ArticleViewHolder(LayoutInflater.from(activity).inflate(2131558641, parent, false))
                return holder2
            }

            7 -> {
                val view = LayoutInflater.from(activity).inflate(2131558631, parent, false)
                val title = SubtitleViewHolder(view)
                val subtitle = view.findViewById<KHTextView>(2131362548)
                title.subtitle = subtitle
                holder = title
            }

            5 -> {
                // Ad rows get no extra wiring here; g() hands them their Ad.
                val ads = AdViewHolder(LayoutInflater.from(activity).inflate(2131558629, parent, false))
                return ads
            }

            6 -> {
                val view = LayoutInflater.from(activity).inflate(2131558634, parent, false)
                // Link rows: firstText shows the label and secondText the value, which g() colours
                // and makes clickable according to the kind of link.
                val share = TwoTextViewHolder(view)
                val span = view.findViewById<KHTextView>(2131362563)
                share.firstText = span
                val shared = view.findViewById<KHTextView>(2131362548)
                share.secondText = shared
                holder = share
            }

            9 -> {
                val view = LayoutInflater.from(activity).inflate(2131558639, parent, false)
                val sound = StationViewHolder(view)
                // The holder gets two StationPlayReceiver instances, built with 0 and 1. Both are
                // registered on the LocalBroadcastManager of the application context. The second
                // receiver listens for both the pause action and the ended action.
                val afterDownloadListener = ViewClickListener(sound, 5)
                sound.playReceiver = StationPlayReceiver(sound, 0)
                sound.stopReceiver = StationPlayReceiver(sound, 1)
                sound.activity = activity
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(activity.applicationContext).registerReceiver(
                    sound.playReceiver,
                    IntentFilter("com.radiokhmer.radiokhmerpro.PLAY")
                )
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(activity.applicationContext).registerReceiver(
                    sound.stopReceiver,
                    IntentFilter("com.radiokhmer.radiokhmerpro.PAUSE")
                )
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(activity.applicationContext).registerReceiver(
                    sound.stopReceiver,
                    IntentFilter("com.radiokhmer.radiokhmerpro.ENDED")
                )
                // Only the play icon gets a click listener. The pause icon is kept on the holder
                // so g() can switch its drawable.
                val play = view.findViewById<ImageView>(2131361935)
                sound.playIcon = play
                val seekBar = view.findViewById<SeekBar>(2131362415)
                val txtCurrent = view.findViewById<KHTextView>(2131362549)
                val txtDuration = view.findViewById<KHTextView>(2131362554)
                val pause = view.findViewById<ImageView>(2131361940)
                sound.pauseIcon = pause
                play.setOnClickListener(afterDownloadListener)
                return sound
            }

            10 -> {
                // PDF rows use an EmptyViewHolder; g() gives the row its click handler.
                holder = EmptyViewHolder(LayoutInflater.from(activity).inflate(2131558638, parent, false))
            }

            11 -> {
                val view = LayoutInflater.from(activity).inflate(2131558635, parent, false)
                val label = LabelViewHolder(view)
                val capitalizeView = view.findViewById<KHTextView>(2131362548)
                label.label = capitalizeView
                holder = label
            }

            3 -> {
                val view = LayoutInflater.from(activity).inflate(2131558630, parent, false)
                // Paragraph text goes into a TitleViewHolder, whose title view holds the content.
                val content = TitleViewHolder(view)
                val subtitle = view.findViewById<KHTextView>(2131362548)
                content.title = subtitle
                holder = content
            }

            // Video and any other type
            else -> {
                // Reached by type 4 and by any type value without a case of its own.
                val view = LayoutInflater.from(activity).inflate(2131558642, parent, false)
                val box = VideoViewHolder(view)
                val container = view.findViewById<FrameLayout>(2131362203)
                box.videoContainer = container
                val poster = view.findViewById<ImageView>(2131362169)
                box.videoPoster = poster
                val favorite = view.findViewById<ImageView>(2131362166)
                val webView = view.findViewById<WebView>(2131362621)
                box.videoWebView = webView
                val videoSurface = view.findViewById<SurfaceView>(2131362467)
                val progressBar = view.findViewById<ProgressBar>(2131362371)
                // Tapping the video container goes to a ViewClickListener built with this holder
                // and 6.
                container.setOnClickListener(ViewClickListener(box, 6))
                // JavaScript is enabled so embedded players can run. Setting a plain WebViewClient
                // makes the WebView load followed links itself instead of handing them to another
                // app.
                webView.settings.javaScriptEnabled = true
                webView.webViewClient = WebViewClient()

                return box
            }
        }

        return holder
    }

    // Bind view holder
    override fun g(viewHolder: W_2?, position: Int) {
        // Sizes are reread on every bind, so a changed setting applies to rows as they are
        // redrawn.
        buildItems()

        if (viewHolder is ArticleViewHolder) {
            val holder = viewHolder
            val size = titleSize
            // The placeholder and the error drawable are the same, so a loading avatar and a
            // failed one look identical.
            val options = com.bumptech.glide.request.RequestOptions()
                .placeholder(2131231057)
                .error(2131231057)
                .g()
            // News title
            val item = items[position] as NewsTitle
            holder.articleTitle.setTextSize(size)
            holder.articleSource.setTextSize(smallSize)
            holder.articleDate.setTextSize(smallSize)
            holder.articleTitle.text = item.title
            // News short date format
            val publishedAt = item.publishedAt
            // A title without a category passes 0 as the category id.
            holder.articleDate.text = AppUtils.formatRelativeTime(item.category?.id ?: 0, publishedAt)

            // News category
            if (item.category != null) {
                holder.articleSource.visibility = View.VISIBLE
                holder.articleSource.text = item.category.name
            } else {
                // INVISIBLE keeps the source line's space, so the row height stays fixed. The
                // footer below uses GONE instead.
                holder.articleSource.visibility = View.INVISIBLE
            }

            // With 4 items, only a title bound at position 3 can show the footer.
            val footerVisibility = items.size - 1
            if (position == footerVisibility && showFooter) {
                holder.articleFooter.visibility = View.VISIBLE
            } else {
                holder.articleFooter.visibility = View.GONE
            }

            // Set image view
            val requestManager = Glide.with(holder.articleIcon)
            requestManager.setDefaultRequestOptions(options)
            // The avatar and name come from news.department, not from the title entry.
            requestManager.load(news.department.avatarUrl).into(holder.articleIcon)
            // Department name
            val name = news.department.getName(activity)
            holder.articleSummary.text = name

            // An image tap passes the title entry itself. A badge tap goes to an
            // ActionClickListener built with 2.
            holder.articleImage.setOnClickListener(ItemClickListener(this, 9, item))

            holder.articleBadge.setOnClickListener(ActionClickListener(this, 2))

            // Favorite bookmark
            holder.articleThumb.setOnClickListener(
                PositionClickListener(
                    this,
                    position,
                    1
                )
            )

            // The bookmark icon is chosen fresh on every bind from AppUtils.isBookmarked for the
            // shared news.
            val resId =
                if (AppUtils.isBookmarked(
                        news,
                        activity
                    )
                ) 2131230976 else 2131230975
            holder.articleThumb.setImageResource(resId)
        } else if (viewHolder is ImageViewHolder) {
            val holder = viewHolder
            val options = com.bumptech.glide.request.RequestOptions()
                .placeholder(2131231057)
                .error(2131231057)
                .g()
            val item = items[position] as NewsImage
            val requestManager = Glide.with(holder.image)
            requestManager.setDefaultRequestOptions(options)
            requestManager.load(item.featureImage).into(holder.image)
            // The click listener receives the image entry and the same request options used to
            // load it.
            holder.image.setOnClickListener(NewsImageClickListener(this, item, options))
        } else if (viewHolder is TitleViewHolder) {
            val holder = viewHolder
            val item = items[position] as NewsContent
            holder.title.setTextSize(bodySize)
            holder.title.text = item.content
        } else if (viewHolder is TwoTextViewHolder) {
            val item = items[position] as NewsLink
            val holder = viewHolder
            val size = bodySize
            holder.secondText.setTextSize(size)
            holder.firstText.setTextSize(size)
            // The label gets a trailing colon, so "Phone" is shown as "Phone:".
            holder.firstText.text = item.label + ":"
            holder.secondText.text = item.name

            // Phone number
            val title = "^[0-9]{9,10}$"
            val input = item.link
            val matcher = Pattern.compile(title).matcher(input)
            val color = androidx.core.content.ContextCompat.getColor(activity, 2131099781)
            val color1 = androidx.core.content.ContextCompat.getColor(activity, 2131099721)

            if (matcher.matches()) {
                holder.secondText.setTextColor(color)
                holder.secondText.setOnClickListener(NewsLinkClickListener(item, this, 0))

            } else if (!item.link.contains("http") && !item.link.contains("https")) {
                // E-mail address
                val category = "^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$"
                val input1 = item.link
                val matcher1 = Pattern.compile(category, 2).matcher(input1)

                if (matcher1.matches()) {
                    holder.secondText.setTextColor(color)
                    holder.secondText.setOnClickListener(NewsLinkClickListener(item, this, 2))
                } else {

                    holder.secondText.isClickable = false
                    holder.secondText.setTextColor(color1)
                }
            } else {

                // Web links get code 1.
                holder.secondText.setTextColor(color)
                holder.secondText.setOnClickListener(NewsLinkClickListener(item, this, 1))
            }
        } else if (viewHolder is SubtitleViewHolder) {
            val holder = viewHolder
            val size = bodySize
            val item = items[position] as NewsDelimiter
            holder.subtitle.setTextSize(size)
            holder.subtitle.text = item.link
        } else if (viewHolder is LabelViewHolder) {
            val holder = viewHolder
            val size = bodySize
            val item = items[position] as NewsList
            holder.label.setTextSize(size)
            holder.label.text = item.content
        } else if (viewHolder is BoldTextViewHolder) {
            // Headers are drawn 2 units above the body size: 18 when the body is 16.
            val size = bodySize + 2
            val holder = viewHolder
            val item = items[position] as NewsHeader
            holder.boldText.setTextSize(size)
            holder.boldText.text = item.header
        } else if (viewHolder is StationViewHolder) {

            val holder = viewHolder
            // Despite its name, bookmarkBtnBg holds the NewsVoice entry for this row.
            val bookmarkBtnBg = items[position] as NewsVoice
            val context = holder.activity
            val id = bookmarkBtnBg.id
            // A one-entry playlist is rebuilt from the voice entry on every bind.
            holder.station = Station(
                id,
                bookmarkBtnBg.title,
                context.getString(2132017194),
                bookmarkBtnBg.url,
                bookmarkBtnBg.image,
                true,
                "Podcast",
                "podcast"
            )
            holder.stations = ArrayList<Station>()
            holder.stations.add(holder.station)
            val isServiceRunning = PlayerService.isPlaying()
            val pauseIcon = holder.pauseIcon
            val playIcon = holder.playIcon
            // Because of &&, the playlist is read only when PlayerService reports playing. The ids
            // are compared ignoring case. The play icon gets the same drawable in both branches;
            // only the pause icon's drawable differs.
            if (isServiceRunning && PlayerService.playlist[PlayerService.playPos].id.equals(
                    holder.station.id,
                    ignoreCase = true
                )
            ) {
                playIcon.setImageResource(2131231034)
                pauseIcon.setImageResource(2131231042)
            } else {
                playIcon.setImageResource(2131231034)
                pauseIcon.setImageResource(2131231041)
            }
        } else if (viewHolder is EmptyViewHolder) {
            val item = items[position] as NewsPDF
            // The row's click goes to an ItemClickListener carrying this adapter, 10 and the PDF
            // entry.
            viewHolder.a.setOnClickListener(ItemClickListener(this, 10, item))
        } else if (viewHolder is VideoViewHolder) {
            val holder = viewHolder
            val item = items[position] as NewsVideo
            holder.video = item
            val videoId = "^(https?://(?:www\\.|web\\.|m\\.)?facebook\\.com/(?:video\\.php\\?v=\\d+|.*?/embed\\?video_id=\\d+|.*?/videos/\\d+|.*?/videos/\\d+/))\$"
            val youtubeId = "^((?:https?:)?\\/\\/)?((?:www|m)\\.)?((?:youtube\\.com|youtu.be))(\\/(?:[\\w\\-]+\\?v=|embed\\/|v\\/)?)([\\w\\-]+)(\\S+)?\$"
            val youtubeId1 = "https:\\/\\/youtu.be\\/(.*)"
            val youtube = "https://www.youtube.com/embed/"
            // Remove line breaks from the link
            val urlVideo = Pattern.compile("\n").matcher(item.url).replaceAll("")
            var videoUrl: String?
            if (Pattern.compile(videoId).matcher(urlVideo).matches()) {
                // Facebook video embedded through an iframe; the link is escaped for the markup
                val oakleys = StringBuilder()
                    .append("<iframe style=\"border: none; overflow: hidden;\" src=\"")
                    .append("https://www.facebook.com/plugins/video.php?height=314&href=")
                    .append(TextUtils.htmlEncode(urlVideo)).append("%2F&show_text=false&width=560&t=0")
                    .append("\" width=\"100%\" height=\"100%\" frameborder=\"0\" scrolling=\"no\" allowfullscreen=\"allowfullscreen\" allow=\"autoplay\"></iframe>").toString()
                holder.videoWebView.visibility = android.view.View.VISIBLE
                // The iframe markup is loaded as inline HTML. It carries the HTML-escaped link
                // followed by an encoded slash and fixed plugin size parameters.
                holder.videoWebView.loadData(oakleys, "text/html", "utf-8")
                // Each of the three host activity types gets a FullscreenChromeClient wrapping its
                // movieFullscreen layout. Any other host gets no chrome client set here.
                if (activity is NewsDetailActivity) {
                    val binding = (activity as NewsDetailActivity).binding
                    val mediaFullscreen = binding.movieFullscreen
                    val videoWebView = holder.videoWebView
                    val relativeLayout = mediaFullscreen as RelativeLayout

                    videoWebView.webChromeClient =
                        FullscreenChromeClient(relativeLayout)
                }
                if (activity is VideoActivity) {
                    val binding = (activity as VideoActivity).binding
                    val mediaFullscreen = binding.movieFullscreen
                    val videoWebView = holder.videoWebView
                    val relativeLayout = mediaFullscreen as RelativeLayout
                    videoWebView.webChromeClient =
                        FullscreenChromeClient(relativeLayout)
                }
                if (activity is LVideoActivity) {
                    val binding = (activity as LVideoActivity).binding
                    val mediaFullscreen = binding.movieFullscreen
                    val videoWebView = holder.videoWebView
                    val relativeLayout = mediaFullscreen as RelativeLayout
                    videoWebView.webChromeClient =
                        FullscreenChromeClient(relativeLayout)
                }

            } else {
                // Flag 2 makes the YouTube test case-insensitive. A link that is neither Facebook
                // nor YouTube takes the poster path and returns early, so its web view gets no URL
                // and no chrome client.
                if (!Pattern.compile(youtubeId, 2).matcher(urlVideo).matches()) {
                    // Other videos: show a frame of the video as poster
                    var retriever: MediaMetadataRetriever? = null
                    var thumbnail: Any? = null
                    try {
                        retriever = MediaMetadataRetriever()
                        val headers = HashMap<String, String>()
                        retriever.setDataSource(urlVideo, headers)
                        // The frame is requested at 1 microsecond with OPTION_CLOSEST and no extra
                        // headers. If that throws, thumbnail stays null, which is what Glide then
                        // receives. The retriever is released either way.
                        thumbnail = retriever.getFrameAtTime(
                            1L,
                            MediaMetadataRetriever.OPTION_CLOSEST
                        )
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    } finally {
                        retriever?.release()
                    }
                    Glide.with(holder.videoPoster)
                        .`as`(Drawable::class.java)
                        .load(thumbnail)
                        .apply(com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.b))
                        .into(holder.videoPoster)
                    return
                }
                val youtube1 = Pattern.compile(youtubeId1, Pattern.CASE_INSENSITIVE).matcher(urlVideo)
                videoUrl = if (youtube1.matches()) {
                    youtube1.group(1) ?: ""
                } else {
                    AppUtils.extractYoutubeId(urlVideo)
                }
                holder.videoWebView.loadUrl("$youtube$videoUrl")
                if (activity is NewsDetailActivity) {
                    val binding = (activity as NewsDetailActivity).binding
                    val mediaFullscreen = binding.movieFullscreen
                    val videoWebView = holder.videoWebView
                    val relativeLayout = mediaFullscreen as RelativeLayout
                    videoWebView.webChromeClient =
                        FullscreenChromeClient(relativeLayout)
                }
                if (activity is VideoActivity) {
                    val binding = (activity as VideoActivity).binding
                    val mediaFullscreen = binding.movieFullscreen
                    val videoWebView = holder.videoWebView
                    val relativeLayout = mediaFullscreen as RelativeLayout
                    videoWebView.webChromeClient =
                        FullscreenChromeClient(relativeLayout)
                }
                if (activity is LVideoActivity) {
                    val binding = (activity as LVideoActivity).binding
                    val mediaFullscreen = binding.movieFullscreen
                    val videoWebView = holder.videoWebView
                    val relativeLayout = mediaFullscreen as RelativeLayout
                    videoWebView.webChromeClient =
                        FullscreenChromeClient(relativeLayout)
                }
            }
        }

        // Kept outside the chain above because AdViewHolder is none of those holder types. The
        // entry at this position must be an Ad.
        if (viewHolder is AdViewHolder) {
            val ad = items[position] as Ad
            viewHolder.adView.showAd(ad)
        }
    }

    /**
     * Call the given phone number, asking for the permission first if needed
     * @param number
     */
    fun makeCall(number: String) {
        // ACTION_CALL places the call directly rather than opening the dialer, which is why
        // CALL_PHONE is checked first.
        val intent = Intent("android.intent.action.CALL")
        intent.data = Uri.parse("tel:$number")
        if (androidx.core.content.ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        )
            // Uses request code 3. In this branch the call is not placed and the number is not
            // kept, so the method has to be called again after the permission is granted.
            androidx.core.app.ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.CALL_PHONE),
                3
            )
        else
            activity.startActivity(intent)
    }

    /**
     * Open article links in the news detail screen, any other link in the web view
     * @param str
     */
    fun openLink(str: String) {
        // The two alternatives put the id in group 1 for the www host and in group 2 for the bare
        // host.
        val regex = "https://www\\.information\\.gov\\.kh/articles/(\\d+)|https://information\\.gov\\.kh/articles/(\\d+)"
        val pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(str)
        // find() looks anywhere in the string, so surrounding text is allowed. A link ending in
        // "/articles/42?ref=x" yields id "42", because the digits stop at the question mark.
        val isMatch = matcher.find()
        if (isMatch) {
            val id: String = matcher.group(1) ?: matcher.group(2) ?: ""
            val intent = Intent(activity, NewsDetailActivity::class.java)
            intent.putExtra("is_pushed", true)

            // The detail screen receives a News holding only the id, plus the "is_pushed" extra,
            // and loads the rest itself.
            val news = News()
            news.id = id

            intent.putExtra("data", news)
            activity.startActivity(intent)
            activity.overridePendingTransition(2130771998, 2130772003)
        } else {
            // Every link that is not an article link opens in WebViewActivity. The link is passed
            // through an ExtrasProvider built with 2.
            activity.startActivityWithExtras(
                WebViewActivity::class.java,
                ExtrasProvider(this, 2, str) as (android.os.Bundle) -> Unit
            )
        }
    }

}
