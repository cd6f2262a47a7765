/*
 * Binds a mixed list of feed rows to a RecyclerView: featured image stories, news cards in
 * left-to-right or right-to-left layouts, and ad banners. getItemViewType picks one of four view
 * type ids from each row's flags. onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder fills the holder according to its class. The rows live in the public items
 * list. Callers set showHeader, headerHeight and showFooter, and binding reads them to size a
 * spacer on the first row and show a footer on the last. prepareReload clears the footer flag
 * before a new first page arrives.
 */
package app.news.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.collections.AppUtils
import app.dialog.DialogDispatchLambda
import app.ui.viewholders.AdViewHolder
import app.ui.viewholders.CardViewHolder
import app.ui.viewholders.NewsItemViewHolder
import app.adapter.BaseAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import kh.gov.information.app.R
import kh.gov.information.app.common.models.Ad
import kh.gov.information.app.common.models.Data
import kh.gov.information.app.common.models.news.Item
import kh.gov.information.app.common.models.news.News
import kh.gov.information.app.common.views.AdView
import kh.gov.information.app.common.views.KHTextView
import ui.listeners.ItemClickListener

/**
 * The Activity goes to BaseAdapter, which supplies the context read below for inflation, resources
 * and screen width.
 */
class NewsFeedAdapter(c: Activity) : BaseAdapter<RecyclerView.ViewHolder>(c) {
    /**
     * View type ids assigned in init (news 1, ad 2, RTL news 3, featured 4); they only need to
     * differ, since onCreateViewHolder compares against them.
     */
    private val viewTypeFeatured: Int
    private val viewTypeNews: Int
    private val viewTypeNewsRtl: Int
    private val viewTypeAd: Int

    /**
     * Feed rows in display order; every adapter callback indexes this list directly by position,
     * so its size is the item count.
     */
    @JvmField
    val items: ArrayList<Any?> = ArrayList()
    /**
     * Pixel height given to the first row's divider spacer when showHeader is set.
     */
    @JvmField
    var headerHeight: Int = 0

    @JvmField
    val mapper: NewsToStationMapper

    /**
     * When true, the row at position 0 shows its divider, sized to headerHeight.
     */
    @JvmField
    var showHeader: Boolean = false
    /**
     * When true, the last row shows its footer view; for an ad row, the ad itself is made visible
     * instead.
     */
    @JvmField
    var showFooter: Boolean = false

    @JvmField
    val actionHandler = DialogDispatchLambda(this, 8)

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * An image row counts as featured even if it is also news; other news rows split on isRTL, and
     * anything else maps to the ad type. Example: isImage false, isNews true, isRTL true gives 3.
     */
    override fun getItemViewType(position: Int): Int {
        val i = items[position] as Item

        if (i.isImage) { // Featured
            return viewTypeFeatured

        } else if (i.isNews) {
            if (i.isRTL) {
                return viewTypeNewsRtl
            }
            return viewTypeNews

        } else { // Ads
            return viewTypeAd
        }
    }

    /**
     * The card branch uses these centerCrop options unchanged; the featured branch replaces them
     * with its own.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        val titleSize = 15f
        var options = RequestOptions().placeholder(R.drawable.img_placeholder).error(R.drawable.img_placeholder).centerCrop()

        if (viewHolder is NewsItemViewHolder) {
            options = RequestOptions().placeholder(R.drawable.img_placeholder).error(R.drawable.img_placeholder).g()
            val item = items[i] as News
            viewHolder.titleText.textSize = titleSize
            viewHolder.titleText.text = item.title

            val time = item.publishedAt
            // A row without a category passes 0 as the id.
            val formattedTime = AppUtils.formatRelativeTime(item.category?.id ?: 0, time)
            viewHolder.dateText.text = formattedTime

            var source: String? = ""
            // An empty category name hides the label with INVISIBLE, which keeps its space so the
            // row layout does not shift.
            if(item.category != null && !item.category.name.equals("", ignoreCase = false) ) {
                source = item.category.name
                // The predicate strips every character whose code is at or below a space, so
                // control characters go as well as blanks.
                viewHolder.sourceText.text = source.trim { it <= ' ' } // Trim left & right whitespaces
                viewHolder.sourceText.visibility = View.VISIBLE
            } else {
                viewHolder.sourceText.text = ""
                viewHolder.sourceText.visibility = View.INVISIBLE
            }

            // The first entry of shortContent must be a Data that carries the image url and its
            // pixel size.
            val img = item.shortContent[0] as Data
            // Glide.with(view) ties the request to that view's lifecycle, and into() replaces any
            // earlier load on a recycled view.
            val imageLoader: RequestManager = Glide.with(viewHolder.icon)
            imageLoader.setDefaultRequestOptions(options)
            imageLoader.load(img.url).into(viewHolder.icon)

            var size: Int

            // In both branches the width is half the screen when the news_feed_size_l resource
            // flag is true, and the full screen otherwise.
            if (img.metadata.width > img.metadata.height) { // Landscape image
                size = if (context.resources.getBoolean(R.bool.news_feed_size_l)) {
                    AppUtils.getScreenWidth(context) / 2
                } else {
                    AppUtils.getScreenWidth(context)
                }

            } else { // Portrait or square image
                size = if (context.resources.getBoolean(R.bool.news_feed_size_l)) {
                    AppUtils.getScreenWidth(context) / 2
                } else {
                    AppUtils.getScreenWidth(context)
                }
            }

            val p1 = viewHolder.icon.layoutParams
            // The height keeps the image's aspect ratio at the chosen width, using integer math:
            // an 800x600 image at size 1080 gets 600*1080/800 = 810 pixels.
            p1.height = (img.metadata.height * size / img.metadata.width)
            viewHolder.icon.setLayoutParams(p1)


            // Only the final position can carry the footer.
            val setFooterMargin = i == items.size - 1

            if (setFooterMargin && showFooter) {
                viewHolder.footer.visibility = View.VISIBLE
            } else {
                viewHolder.footer.visibility = View.GONE
            }

            val itemsCount = items.size
            // A new listener is made on each bind, so a recycled holder opens the row it currently
            // shows.
            val h = ItemClickListener(this, 13, item)
            viewHolder.container.setOnClickListener(h)

            val p = viewHolder.divider.layoutParams

            if (i == 0 && showHeader) {
                viewHolder.divider.visibility = View.VISIBLE
                p.height = headerHeight
                // Reassigning layoutParams makes the view request a new layout with the header
                // height.
                viewHolder.divider.layoutParams = p

            } else {
                viewHolder.divider.visibility = View.GONE
            }
        }

        if (viewHolder is CardViewHolder)
        {
            val item = items[i] as News
            viewHolder.cardTitle.textSize = titleSize
            viewHolder.cardTitle.text = item.title

            val time = item.publishedAt
            val formattedTime = AppUtils.formatRelativeTime(item.category?.id ?: 0, time)
            viewHolder.cardSubtitle.text = formattedTime

            var source: String? = ""
            if(item.category != null && !item.category.name.equals("", ignoreCase = false) ) {
                source = item.category.name
                viewHolder.cardCaption.text = source.trim { it <= ' ' } // Trim left & right whitespaces
                viewHolder.cardCaption.visibility = View.VISIBLE
            } else {
                viewHolder.cardCaption.text = ""
                viewHolder.cardCaption.visibility = View.INVISIBLE
            }

            // An empty featureImage hides the whole image card; any other value loads it.
            if(item.featureImage.equals("", ignoreCase = false)) {
                viewHolder.card.visibility = View.GONE
            }
            else {
                viewHolder.card.visibility = View.VISIBLE
                val imageLoader: RequestManager = Glide.with(viewHolder.cardImage)
                imageLoader.setDefaultRequestOptions(options)
                imageLoader.load(item.featureImage).into(viewHolder.cardImage)
            }

            // The kind is compared case-sensitively, so "Video" would hide the badge; unknown
            // kinds hide it too.
            if(item.kind.equals("video", ignoreCase = false)) {
                viewHolder.cardBadge.visibility = View.VISIBLE
                viewHolder.cardBadge.setImageResource(R.drawable.badge_video)
            } else if(item.kind.equals("audio", ignoreCase = false)) {
                viewHolder.cardBadge.visibility = View.VISIBLE
                viewHolder.cardBadge.setImageResource(R.drawable.badge_audio)
            } else if(item.kind.equals("pdf", ignoreCase = false)) {
                viewHolder.cardBadge.visibility = View.VISIBLE
                viewHolder.cardBadge.setImageResource(R.drawable.badge_pdf)
            } else {
                viewHolder.cardBadge.visibility = View.GONE
            }

            val h = ItemClickListener(this, 13, item)
            viewHolder.itemView.setOnClickListener(h)
            // The card shows the relative time in its subtitle, so its date view stays hidden.
            viewHolder.cardDate.visibility = View.GONE

            val itemsCount = items.size
            val setFooterMargin = i == items.size - 1

            if (setFooterMargin && showFooter) {
                viewHolder.cardFooter.visibility = View.VISIBLE
            } else {
                viewHolder.cardFooter.visibility = View.GONE
            }

            val p = viewHolder.cardDivider.layoutParams

            if (i == 0 && showHeader) {
                viewHolder.cardDivider.visibility = View.VISIBLE
                p.height = headerHeight
                viewHolder.cardDivider.layoutParams = p

            } else {
                viewHolder.cardDivider.visibility = View.GONE
            }
        }

        if (viewHolder is AdViewHolder) {
            val itemsCount = items.size
            // The row at this position must be an Ad, because the ad view type is the fallback for
            // rows that are neither image nor news.
            val item = items[i] as Ad
            val adView: AdView = viewHolder.adView
            adView.showAd(item)

            // The ad is made visible only when it is the last row and showFooter is set; on every
            // other position it is hidden.
            if (i == items.size - 1 && showFooter) {
                adView.setAdVisible(true)
            } else {
                adView.setAdVisible(false)
            }
        }
    }

    /**
     * Here i is the view type, not a position; any id not matched below falls through to the ad
     * banner layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val v: View
        val viewHolder: RecyclerView.ViewHolder

        if (i == viewTypeFeatured) {
            v = LayoutInflater.from(context).inflate(R.layout.layout_feed_news, parent, false)
            viewHolder = NewsItemViewHolder(v)

            // The featured holder's child views are looked up here, so the layout root must be a
            // LinearLayout or the cast fails; card and ad holders receive only the view.
            viewHolder.container = v as LinearLayout
            val imageCard = v.findViewById(R.id.news_image_card) as CardView
            viewHolder.icon = v.findViewById(R.id.news_icon) as ImageView
            viewHolder.titleText = v.findViewById(R.id.news_title) as KHTextView
            viewHolder.sourceText = v.findViewById(R.id.news_source) as KHTextView
            viewHolder.dateText = v.findViewById(R.id.news_date) as KHTextView
            viewHolder.footer = v.findViewById(R.id.news_list_item_Footer) as LinearLayout
            val imageLayout = v.findViewById(R.id.news_image_layout) as LinearLayout
            viewHolder.divider = v.findViewById(R.id.divider) as View
        }
        else if(i == viewTypeNews)
        {
            v = LayoutInflater.from(context).inflate(R.layout.layout_feed_news_card, parent, false)
            viewHolder = CardViewHolder(v)
        }
        else if(i == viewTypeNewsRtl)
        {
            v = LayoutInflater.from(context).inflate(R.layout.layout_feed_news_card_rtl, parent, false)
            viewHolder = CardViewHolder(v)
        }
        else {
            v = LayoutInflater.from(context).inflate(R.layout.app_views_ad_banner, parent, false)
            viewHolder = AdViewHolder(v)
        }

        return viewHolder
    }

    /**
     * Called before a fresh first page replaces the rows: the loading footer of the old list is
     * hidden, so it does not show under the new rows.
     */
    fun prepareReload() {
        showFooter = false
    }

    init {
        viewTypeNews = 1
        viewTypeNewsRtl = 3
        viewTypeAd = 2
        viewTypeFeatured = 4

        AppUtils.getScreenWidth(c)

        // The mapper is the shared INSTANCE, not a per-adapter object.
        mapper = NewsToStationMapper.INSTANCE
    }
}
