/*
 * Runs one RecyclerView adapter whose behaviour is set by the mode passed in at construction. For
 * each position it picks a row kind, inflates and binds the matching holder, and reads the row
 * from the shared items list as the model that mode expects (Course, EntItem or EntSlider, News,
 * Menu or Station). Header rows in mode 4 each hold a nested instance of this adapter running in
 * mode 3. openMenu turns a Menu's type string into an activity launch, choosing the L-prefixed
 * activity when the portrait_only boolean resource is true. items must be assigned before the
 * RecyclerView asks for a count or a row.
 */
package app.ui.menu

import app.base.BaseAdapter
import app.ui.binding.ImageTextBinding
import app.ui.binding.SliderBinding
import app.ui.binding.TwoTextRecyclerBinding
import handlers.SliderClickHandler
import app.home.LoadingHolder
import app.home.SliderHolder
import app.news.NewsViewHolder
import app.news.adapter.FooterViewHolder
import app.news.adapter.HeaderViewHolder
import app.news.adapter.MenuClickListener
import app.news.adapter.MenuExtrasBuilder
import app.news.adapter.PlainViewHolder
import app.recycler.BaseViewHolder
import app.slider.StationSliderAdapter
import app.station.StationEnHolder
import app.station.StationTitleHolder
import app.utils.AndroidUtils.Companion.openUrl
import app.utils.AndroidUtils.Companion.startActivityWithExtras
import app.utils.AndroidUtils.Companion.startActivityAnimated

import ui.listeners.ItemClickListener

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.internal.measurement.a2_2

import kh.gov.information.app.R
import kh.gov.information.app.common.models.Data
import kh.gov.information.app.common.models.news.News
import kh.gov.information.app.common.views.KHBTextView
import kh.gov.information.app.common.views.KHTextView
import kh.gov.information.app.ui.e_learning.models.Course
import kh.gov.information.app.ui.e_library.activities.EBooksActivity
import kh.gov.information.app.ui.e_library.activities.ELibraryActivity
import kh.gov.information.app.ui.main.activities.LWebViewActivity
import kh.gov.information.app.ui.main.activities.WebViewActivity
import kh.gov.information.app.ui.main.models.EntItem
import kh.gov.information.app.ui.main.models.EntSlider
import kh.gov.information.app.ui.main.models.Menu
import kh.gov.information.app.ui.news.activities.LNewsListActivity
import kh.gov.information.app.ui.news.activities.NewsListActivity
import kh.gov.information.app.ui.news.models.Station
import kh.gov.information.app.ui.pages.activities.LPagesActivity
import kh.gov.information.app.ui.pages.activities.PagesActivity
import kh.gov.information.app.ui.services.activities.ScanActivity
import kh.gov.information.app.ui.services.alcoholic.activities.AlcoholicActivity

/**
 * The constructor's viewType is the adapter-wide mode. It differs from the per-row viewType that
 * RecyclerView passes to onCreateViewHolder, and because both share a name, onCreateViewHolder
 * reads the mode as this.viewType.
 */
class HomeAdapter(
    activity: Activity,
    val viewType: Int
) : BaseAdapter(activity) {

    /**
     * The primary constructor leaves this unset, so reading it before assignment throws
     * UninitializedPropertyAccessException. Callers using (activity, viewType) must set it
     * themselves, as onBindViewHolder does for the nested child adapter.
     */
    lateinit var items: List<Any>

    /**
     * Fixes the mode at 0, so a list passed here is bound as Course rows.
     */
    constructor(data: List<Any>, activity: Activity) : this(activity, 0) {
        this.items = data
    }

    /**
     * Every branch returns items.size, so the row count is the list size in every mode, and an
     * empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return when (viewType) {
            0 -> items.size   // Courses
            1 -> items.size
            2 -> items.size
            3 -> items.size
            4 -> items.size
            5 -> items.size
            else -> items.size
        }
    }

    /**
     * Only modes 1 and 4 split rows into several kinds; every other mode uses the base class's
     * answer.
     */
    override fun getItemViewType(position: Int): Int {
        return when (viewType) {
            1 -> {
                // The flags are tested in order and the first true one wins. An item with both
                // isHList and isSlider becomes kind 3, and an item with no flag set becomes kind
                // 5.
                when {
                    (items[position] as EntItem).isHList -> 3
                    (items[position] as EntItem).isSlider -> 2
                    (items[position] as EntItem).isSection -> 4
                    (items[position] as EntItem).isVideo -> 1
                    else -> 5
                }
            }
            4 -> {
                // fullWidth 0 gives kind 1, which is built as a footer row. Any other value, such
                // as 1 or -1, gives kind 2, which is built as a header with a nested list.
                when ((items[position] as Menu).fullWidth) {
                    0 -> 1
                    else -> 2
                }
            }
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Returns a holder for the row kind within the current mode. Required children are checked by
     * id, and a missing child raises NullPointerException instead of returning a half-built
     * holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (this.viewType) {
            0 -> {
                CourseViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_course, parent, false))
            }
            1 -> {
                val context = activity
                // Kind 1 (the isVideo case) checks five children of item_loading, but the holder
                // it returns carries no binding.
                if (viewType == 1) {
                    val view = LayoutInflater.from(context).inflate(R.layout.item_loading, parent, false)
                    val holder = LoadingHolder(view)
                    // Fails like a generated view binding when a required child view is missing
                    var missingId = 2131361931
                    // missingId is advanced just before each lookup, so when a lookup returns null
                    // the exception names that first absent child, and the remaining lookups are
                    // skipped.
                    if (ViewBindings.findChildViewById<ImageView>(view, 2131361931) != null) {
                        missingId = 2131362156
                        if (ViewBindings.findChildViewById<ImageView>(view, 2131362156) != null) {
                            missingId = 2131362185
                            if (ViewBindings.findChildViewById<LinearLayout>(view, 2131362185) != null) {
                                missingId = 2131362550
                                if (ViewBindings.findChildViewById<KHTextView>(view, 2131362550) != null) {
                                    missingId = 2131362598
                                    if (ViewBindings.findChildViewById<TextView>(view, 2131362598) != null) {
                                        // This cast throws ClassCastException if the inflated root
                                        // is not a LinearLayout, even when every child was found.
                                        view as LinearLayout
                                        return holder
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when one of the nested lookups returned null.
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
                }
                // Kind 1 has already returned or thrown above, so only kinds 2, 3, 4 and 5 reach
                // this point.
                when (viewType) {
                    2 -> {
                        val view = LayoutInflater.from(context).inflate(R.layout.item_slider, parent, false)
                        val holder = SliderHolder(view)
                        // The slider binding is stored on the holder because onBindViewHolder
                        // reads holder.binding.slider for mode 1.
                        holder.binding = SliderBinding.bind(view)
                        holder
                    }
                    3 -> {
                        val view = LayoutInflater.from(context).inflate(R.layout.item_two_text_with_recycler, parent, false)
                        val holder = LoadingHolder(view)
                        TwoTextRecyclerBinding.bind(view)
                        holder
                    }
                    4 -> {
                        val view = LayoutInflater.from(context).inflate(R.layout.item_footer, parent, false)
                        val holder = LoadingHolder(view)
                        a2_2.o(view)
                        holder
                    }
                    else -> LoadingHolder(LayoutInflater.from(context).inflate(R.layout.item_image_text, parent, false))
                }
            }
            // Mode 2 has a single row kind for News items.
            2 -> NewsViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_news, parent, false))
            3 -> {
                val view = LayoutInflater.from(activity).inflate(R.layout.item_menu, parent, false)
                val holder = PlainViewHolder(view)
                // Uses the same first-missing-child chain as above, and on success wraps the found
                // image, container and text views into an ImageTextBinding for binding.
                var missingId = 2131362158
                val imageView = ViewBindings.findChildViewById<ImageView>(view, 2131362158)
                if (imageView != null) {
                    missingId = 2131362185
                    val layout = ViewBindings.findChildViewById<LinearLayout>(view, 2131362185)
                    if (layout != null) {
                        missingId = 2131362565
                        val textView = ViewBindings.findChildViewById<TextView>(view, 2131362565)
                        if (textView != null) {
                            view as LinearLayout
                            holder.binding = ImageTextBinding(imageView, layout, textView)
                            return holder
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            4 -> {
                val context = activity
                // missingId starts at the container id. If the image is found but the container is
                // not, the message names the container; if the image is missing, the else branch
                // switches it to the image id.
                var missingId = 2131362185
                // Kind 1 comes from fullWidth 0 and uses the footer layout.
                if (viewType == 1) {
                    val view = LayoutInflater.from(context).inflate(R.layout.item_menu_footer, parent, false)
                    val holder = FooterViewHolder(view)
                    val imageView = ViewBindings.findChildViewById<ImageView>(view, 2131362158)
                    if (imageView != null) {
                        val layout = ViewBindings.findChildViewById<LinearLayout>(view, 2131362185)
                        if (layout != null) {
                            missingId = 2131362565
                            val textView = ViewBindings.findChildViewById<TextView>(view, 2131362565)
                            if (textView != null) {
                                view as LinearLayout
                                holder.binding = ImageTextBinding(imageView, layout, textView)
                                return holder
                            }
                        }
                    } else {
                        missingId = 2131362158
                    }
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
                }
                // Any other kind is a header. It needs a title, container, RecyclerView and second
                // text, and all except the container are kept in the binding.
                val view = LayoutInflater.from(context).inflate(R.layout.item_menu_header, parent, false)
                val holder = HeaderViewHolder(view)
                val textView = ViewBindings.findChildViewById<TextView>(view, 2131361938)
                if (textView != null) {
                    if (ViewBindings.findChildViewById<LinearLayout>(view, 2131362185) != null) {
                        missingId = 2131362380
                        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131362380)
                        if (recyclerView != null) {
                            missingId = 2131362587
                            val secondTextView = ViewBindings.findChildViewById<TextView>(view, 2131362587)
                            if (secondTextView != null) {
                                view as LinearLayout
                                holder.binding = TwoTextRecyclerBinding(textView, recyclerView, secondTextView)
                                return holder
                            }
                        }
                    }
                } else {
                    missingId = 2131361938
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            // Modes 5 and any other unlisted mode inflate the same layout but use different holder
            // classes, which onBindViewHolder checks to pick the text fields.
            5 -> StationEnHolder(LayoutInflater.from(activity).inflate(R.layout.item_station_en, parent, false))
            else -> StationTitleHolder(LayoutInflater.from(activity).inflate(R.layout.item_station_en, parent, false))
        }
    }

    /**
     * Dispatches on the adapter mode. Each bind is guarded by a holder type check, so a holder of
     * another class is left unbound. In modes 3, 4 and 5 the item cast comes before that check, so
     * an item of the wrong type throws ClassCastException even then.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val context = activity
        when (viewType) {
            0 -> {
                // Placeholder and error use the same drawable, so the avatar shows it both while
                // loading and after a failed load.
                val options = RequestOptions()
                    .placeholder(R.drawable.ic_male_placeholder)
                    .error(R.drawable.ic_male_placeholder)
                    .centerCrop()
                if (holder is CourseViewHolder) {
                    val item = items[position] as Course
                    val binding = holder.binding
                    // Glide.with(view) ties the request to that view's lifecycle, and the default
                    // options apply to the load issued next through this manager.
                    val requestManager = Glide.with(binding.imageView)
                    requestManager.setDefaultRequestOptions(options)
                    requestManager.load(item.avatarUrl).into(binding.imageView)
                    binding.titleText.text = item.name
                    // Tapping a course row hands this adapter, the tag 2 and the course to
                    // ItemClickListener.
                    binding.container.setOnClickListener(ItemClickListener(this, 2, item))
                }
            }
            1 -> {
                val options = RequestOptions()
                    .placeholder(R.drawable.ic_male_placeholder)
                    .error(R.drawable.ic_male_placeholder)
                    .centerCrop()
                // Only SliderHolder rows are bound in mode 1; the other EntItem kinds get nothing
                // set here.
                if (holder is SliderHolder) {
                    val item = items[position] as EntSlider
                    val data: List<Station> = item.data
                    // A new StationSliderAdapter is built on every bind, so a recycled slider row
                    // always shows the current EntSlider's stations.
                    val sliderAdapter = StationSliderAdapter()
                    sliderAdapter.stations = data
                    val binding = holder.binding
                    binding.slider.setAdapter(sliderAdapter)
                    val slider = binding.slider
                    // The interval is set before startSliding so the first auto-advance already
                    // uses 3000. Indicators and slides are then set up from the adapter attached
                    // above.
                    slider.config.interval = 3000
                    slider.startSliding()
                    slider.setupIndicators()
                    slider.setupSlides()
                    val callback = SliderClickHandler(27)
                    val slideAdapter = slider.pagerAdapter
                    // The click handler is attached only when the slider already has a pager
                    // adapter; when it is null, slide taps get no handler on this bind.
                    if (slideAdapter != null) {
                        slideAdapter.onSlideClickListener = callback
                    }
                }
            }
            2 -> {
                if (holder is NewsViewHolder) {
                    // News rows get only a title and a click listener that carries the item and
                    // the tag 8.
                    val item = items[position] as News
                    val binding = holder.binding
                    (binding.titleText as KHTextView).text = item.title
                    (binding.container as LinearLayout).setOnClickListener(ItemClickListener(item, 8, this))
                }
            }
            3 -> {
                val options = RequestOptions()
                    .placeholder(2131231056)
                    .error(2131231056)
                    .g()
                // Mode 3 is what mode-4 header rows use for their nested horizontal lists of child
                // menus.
                val menu = items[position] as Menu
                if (holder is PlainViewHolder) {
                    val binding = holder.binding
                    // getNames receives the context, so the shown title comes from that call
                    // rather than from a stored field.
                    binding.titleText.text = menu.getNames(context)
                    val imageView = binding.imageView
                    val requestManager = Glide.with(imageView)
                    requestManager.setDefaultRequestOptions(options)
                    requestManager.load(menu.logo).into(imageView)
                    // A tap passes this adapter, the tag 11 and the menu to ItemClickListener.
                    binding.container.setOnClickListener(ItemClickListener(this, 11, menu))
                }
            }
            4 -> {
                val options = RequestOptions()
                    .placeholder(2131231056)
                    .error(2131231056)
                    .g()
                val menu = items[position] as Menu
                // Footer rows (fullWidth 0) show the menu's own name and logo, and a tap goes to
                // MenuClickListener.
                if (holder is FooterViewHolder) {
                    val binding = holder.binding
                    binding.titleText.text = menu.getNames(context)
                    val imageView = binding.imageView
                    val requestManager = Glide.with(imageView)
                    requestManager.setDefaultRequestOptions(options)
                    requestManager.load(menu.logo).into(imageView)
                    binding.container.setOnClickListener(MenuClickListener(menu, this))
                }
                // Header rows list the menu's children in a nested horizontal RecyclerView.
                if (holder is HeaderViewHolder) {
                    val binding = holder.binding
                    binding.secondaryText.text = menu.getNames(context)
                    // A fresh layout manager and child adapter are set on every bind, replacing
                    // whatever a recycled holder had from an earlier menu.
                    val manager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    val recyclerView = binding.recyclerView
                    recyclerView.layoutManager = manager
                    val child = menu.child
                    // The child adapter runs in mode 3, so every entry of menu.child must be a
                    // Menu. items is assigned right after construction because the primary
                    // constructor leaves it unset.
                    val childAdapter = HomeAdapter(context, 3)
                    childAdapter.items = child
                    recyclerView.adapter = childAdapter
                    val size = menu.child.size
                    val moreView = binding.primaryText
                    // The "more" view shows only when there are more than five children: 6
                    // children give VISIBLE and 5 give GONE. Both branches set visibility so a
                    // recycled header never keeps the previous row's state.
                    if (size > 5) {
                        moreView.visibility = View.VISIBLE
                        moreView.setOnClickListener(MenuClickListener(this, menu))
                    } else {
                        moreView.visibility = View.GONE
                    }
                }
            }
            5 -> {
                // Mode 5 shows the station name with name_en below it and tags taps with 16.
                val item = items[position] as Station
                val options = RequestOptions()
                    .placeholder(2131755008)
                    .error(2131755008)
                if (holder is StationEnHolder) {
                    val binding = holder.binding
                    (binding.nameText as KHBTextView).text = item.name
                    (binding.subtitleText as KHTextView).text = item.name_en
                    // This request is tied to the application context, not to the row view as in
                    // the other modes.
                    val requestManager = Glide.with(context.applicationContext)
                    requestManager.setDefaultRequestOptions(options)
                    val image: String = item.image
                    // The image string is trimmed first, so leading or trailing whitespace in the
                    // stored value does not become part of the load URL.
                    requestManager.load(image.trim()).into(binding.imageView as ImageView)
                    (binding.container as LinearLayout).setOnClickListener(ItemClickListener(this, 16, item))
                }
            }
            else -> {
                // The fallback mode shows the station name with its title below it and tags taps
                // with 17.
                val item = items[position] as Station
                val options = RequestOptions()
                    .placeholder(2131755008)
                    .error(2131755008)
                if (holder is StationTitleHolder) {
                    val binding = holder.binding
                    (binding.nameText as KHBTextView).text = item.name
                    (binding.subtitleText as KHTextView).text = item.title
                    val requestManager = Glide.with(context.applicationContext)
                    requestManager.setDefaultRequestOptions(options)
                    val image: String = item.image
                    requestManager.load(image.trim()).into(binding.imageView as ImageView)
                    (binding.container as LinearLayout).setOnClickListener(ItemClickListener(this, 17, item))
                }
            }
        }
    }

    /**
     * Compares menu.type against fixed strings and launches the matching screen. Each branch
     * passes a MenuExtrasBuilder with its own tag from 0 to 8 as the extras callback, cast to
     * (Bundle) -> Unit to fit startActivityWithExtras.
     */
    fun openMenu(menu: Menu) {
        val context = activity
        if (menu.type == "page") {
            // When portrait_only is true the L-prefixed activity is used, otherwise the plain one;
            // the news, web, list, display_list and fallback branches choose the same way.
            val page: Class<*> = if (activity.resources.getBoolean(R.bool.portrait_only)) LPagesActivity::class.java else PagesActivity::class.java
            activity.startActivityWithExtras(page, MenuExtrasBuilder(menu, this, 0) as (Bundle) -> Unit)
        } else if (menu.type == "news") {
            activity.startActivityWithExtras(
                if (context.resources.getBoolean(R.bool.portrait_only)) LPagesActivity::class.java else PagesActivity::class.java,
                MenuExtrasBuilder(menu, this, 1) as (Bundle) -> Unit
            )
        } else if (menu.type == "scan") {
            activity.startActivityWithExtras(
                ScanActivity::class.java,
                MenuExtrasBuilder(menu, this, 2) as (Bundle) -> Unit
            )
        } else if (menu.type == "register") {
            // A register menu opens a screen only when its id is exactly "20001"; any other
            // register id does nothing.
            if (menu.id == "20001") {
                activity.startActivityAnimated(AlcoholicActivity::class.java)
            }
        } else if (menu.type == "web") {
            context.startActivityWithExtras(
                if (context.resources.getBoolean(R.bool.portrait_only)) LWebViewActivity::class.java else WebViewActivity::class.java,
                MenuExtrasBuilder(menu, this, 3) as (Bundle) -> Unit
            )
        } else if (menu.type == "list") {
            val dest: Class<*> = if (activity.resources.getBoolean(R.bool.portrait_only)) LNewsListActivity::class.java else NewsListActivity::class.java
            activity.startActivityWithExtras(dest, MenuExtrasBuilder(menu, this, 4) as (Bundle) -> Unit)
        } else if (menu.type == "link") {
            // Reads the first entry of menu.data as Data, so an empty data list throws
            // IndexOutOfBoundsException and a non-Data entry throws ClassCastException.
            val data = menu.data[0] as Data
            val url: String = data.url
            context.openUrl(url)
        } else if (menu.type == "display_list") {
            activity.startActivityWithExtras(
                if (activity.resources.getBoolean(R.bool.portrait_only)) LNewsListActivity::class.java else NewsListActivity::class.java,
                MenuExtrasBuilder(menu, this, 5) as (Bundle) -> Unit
            )
        } else if (menu.type == "lib") {
            // The lib and book branches open a single activity without checking portrait_only.
            activity.startActivityWithExtras(
                ELibraryActivity::class.java,
                MenuExtrasBuilder(menu, this, 6) as (Bundle) -> Unit
            )
        } else if (menu.type == "book") {
            activity.startActivityWithExtras(
                EBooksActivity::class.java,
                MenuExtrasBuilder(menu, this, 7) as (Bundle) -> Unit
            )
        } else {
            // Any type not matched above, including null, opens the news list with tag 8.
            activity.startActivityWithExtras(
                if (activity.resources.getBoolean(R.bool.portrait_only)) LNewsListActivity::class.java else NewsListActivity::class.java,
                MenuExtrasBuilder(menu, this, 8) as (Bundle) -> Unit
            )
        }
    }
}
