/*
 * Feeds a RecyclerView from a mixed list of BookItem rows. getItemViewType turns each item's flags
 * into a type code, onCreateViewHolder inflates the layout and holder for that code, and
 * onBindViewHolder fills the holder by testing its runtime class and casting the item at the same
 * position to the model that holder expects. Book rows load a cover with Glide, tag rows nest a
 * horizontal LibrarySectionAdapter, slider rows start an auto-advancing banner, and the subject
 * row shows a fixed string. The codes in the first two methods must stay in step, since any code
 * without its own case gets the loading row.
 */
package app.elibrary

import app.base.BaseAdapter
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.listeners.ClickDispatcher
import app.recycler.BaseHolder
import app.ui.binding.SliderBinding
import app.ui.binding.TwoTextRecyclerBinding
import slider.AdAdapter
import layouts.ELibraryBinding
import com.bumptech.glide.Glide
import com.google.android.gms.internal.measurement.a2_2
import com.bumptech.glide.request.RequestOptions
import kh.gov.information.app.R
import kh.gov.information.app.ui.e_library.models.Book
import kh.gov.information.app.ui.e_library.models.BookItem
import kh.gov.information.app.ui.e_library.models.HList
import kh.gov.information.app.ui.e_library.models.Slider
import loading.LoadingHolder
import app.dialog.DialogDispatchLambda
import tabs.TabConfigurator
import ui.listeners.ItemClickListener
import androidx.viewbinding.ViewBindings

/**
 * items is only read here, by position, in every callback, so its size and order must not change
 * while the adapter is attached.
 */
class LibraryAdapter(
    val items: List<BookItem>, activity: Activity,
) : BaseAdapter(activity) {

    /**
     * Ignores its argument and always returns the book layout id.
     */
    val defaultType = { item: BookItem -> R.layout.item_book }
    // Turns the books of a slider item into the ads its banner shows (used by bookMapper).
    @JvmField
    val mapper: BookToAdMapper = BookToAdMapper.INSTANCE
    /**
     * Invoked in the slider branch with a slider's book list, and its result is cast to List<*>
     * before it is handed to AdAdapter.
     */
    val bookMapper = DialogDispatchLambda(this, 3)

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Flags are tested in a fixed order and the first true one wins: an item with both isHList and
     * isBook set gets 3, not 1. An item with no flag set gets 5, which onCreateViewHolder turns
     * into the loading row.
     */
    override fun getItemViewType(position: Int): Int {
        val item = this.items[position]
        return if (item.isHList) {
            3
        } else {
            if (item.isSlider) {
                2
            } else {
                if (item.isSection) {
                    4
                } else {
                    if (item.isBook) {
                        1
                    } else {
                        5
                    }
                }
            }
        }
    }

    /**
     * The same placeholder covers both loading and a failed load, and images are center-cropped.
     */
    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        val requestOptions = RequestOptions()
            .placeholder(R.drawable.image_placeholder)
            .error(R.drawable.image_placeholder)
            .centerCrop()

        if (holder is ItemHolder) {
            // The cast holds only while items with isBook set are Book instances, because an
            // ItemHolder is created only for type 1.
            val item = this.items[position] as Book
            (holder.binding.titleView as TextView).text = item.title
            val imgUrl = item.pCoverUrl
            val imageView = holder.binding.imageView as ImageView
            val requestBuilder = Glide.with(imageView)
            // The defaults are set on the request manager before load, so the placeholder, error
            // image and crop apply to this cover.
            requestBuilder.setDefaultRequestOptions(requestOptions)
            requestBuilder.load(imgUrl).into(imageView)
            (holder.binding.rootLayout as RelativeLayout).setOnClickListener(ItemClickListener(this, 3, item))
        }

        if (holder is TagHolder) {
            val item = this.items[position] as HList
            run {
                val binding = holder.binding
                val section = item.section
                binding.primaryText.text = section
                // A new layout manager and a new mode-0 LibrarySectionAdapter are built on every
                // bind, so the nested row always shows this HList's books.
                binding.recyclerView
                    .layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                binding.recyclerView.adapter = LibrarySectionAdapter(item, activity)
                binding.secondaryText.setOnClickListener(ItemClickListener(this, 4, item))
            }
        }

        if (holder is ListHolder) {
            val item = this.items[position] as Slider
            // The banner's pages come from the slider's books after they pass through bookMapper.
            val sliderAdapter = AdAdapter(bookMapper.invoke(item.books) as List<*>)

            val sliderView = holder.binding.slider
            // The adapter is attached before the slides and indicators are set up, and sliding
            // starts last.
            sliderView.setAdapter(sliderAdapter)
            sliderView.config.interval = 3000
            sliderView.setupSlides()
            sliderView.setupIndicators()
            sliderView.startSliding()

            val tabConfigurator = TabConfigurator(
                item, 10, this,
            )
            // The click handler is attached only when the slider already has a pager adapter. When
            // it has none, the safe call skips this step.
            sliderView.pagerAdapter?.onSlideClickListener = tabConfigurator
        }

        if (holder is SubjectHolder) {
            val binding = holder.binding
            (binding.F as TextView).text = activity.getString(R.string.select_by_subjects)
            (binding.E as TextView).setOnClickListener(ClickDispatcher(this, 17))
        }
    }

    /**
     * viewType is the code from getItemViewType.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseHolder {
        return when (viewType) {
            1 -> {
                val itemView = LayoutInflater.from(
                    activity,
                ).inflate(R.layout.item_book, viewGroup, false)
                val itemHolder = ItemHolder(itemView)
                // missingId is moved to the next id just before each lookup, so a null lookup
                // names that view. For example, if the cover is found but the container is
                // missing, the message names R.id.container.
                var missingId = R.id.cover_image
                val imageView = ViewBindings.findChildViewById(itemView, R.id.cover_image) as ImageView?
                if (imageView != null) {
                    missingId = R.id.container
                    val container = ViewBindings.findChildViewById(itemView, R.id.container) as RelativeLayout?
                    if (container != null) {
                        missingId = R.id.title
                        val titleText = ViewBindings.findChildViewById(itemView, R.id.title) as TextView?
                        if (titleText != null) {
                            itemHolder.binding = ELibraryBinding(imageView, container, titleText, 12)
                            return itemHolder
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + itemView.resources.getResourceName(missingId),
                )
            }

            2 -> {
                val itemView = LayoutInflater.from(
                    activity,
                ).inflate(R.layout.item_slider, viewGroup, false)
                ListHolder(itemView).apply {
                    this.binding = SliderBinding.bind(itemView)
                }
            }

            4 -> {
                val itemView = LayoutInflater.from(
                    activity,
                ).inflate(R.layout.item_subject, viewGroup, false)
                SubjectHolder(itemView).apply {
                    this.binding = a2_2.o(itemView)
                }
            }

            3 -> {
                val itemView = LayoutInflater.from(
                    activity,
                ).inflate(R.layout.item_tag_h_list, viewGroup, false)
                TagHolder(itemView).apply {
                    this.binding = TwoTextRecyclerBinding.bind(itemView)
                }
            }

            else -> LoadingHolder(
                LayoutInflater.from(activity).inflate(
                    R.layout.component_pagination_loading_view, viewGroup, false,
                ),
            )
        }
    }
}
