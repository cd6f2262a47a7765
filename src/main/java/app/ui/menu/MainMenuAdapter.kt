/*
 * Feeds a RecyclerView in one of three modes, fixed by whichever constructor runs: lesson cards, a
 * menu list of section and plain rows, or a grid of round and square menu tiles. The mode stored
 * in type picks the branch in getItemViewType, onCreateViewHolder and onBindViewHolder, so all
 * three must agree on the same view-type numbers. Rows are read from items by position and cast to
 * Lesson or Menu for the mode. Clicks go through ItemClickListener or MenuClickListener, which
 * receive the adapter itself plus the position, and setItems replaces the whole list in place.
 */
package app.ui.menu

import app.adapter.BaseAdapter
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.dialog.DialogDispatchLambda
import app.ui.binding.ImageTextBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import app.callbacks.ValueCallback
import app.holders.MenuItemHolder
import app.holders.SectionMenuHolder
import app.ui.grid.MenuClickListener
import app.ui.grid.MenuRoundHolder
import app.ui.grid.MenuSquareHolder
import ui.listeners.ItemClickListener
import kh.gov.information.app.R
import kh.gov.information.app.ui.e_learning.models.Lesson
import kh.gov.information.app.ui.main.models.Menu

class MainMenuAdapter : BaseAdapter<RecyclerView.ViewHolder> {
    // 0: lessons, 1: main menu with sections, 2: menu grid
    val type: Int
    /**
     * Holds Menu objects in modes 1 and 2 and Lesson objects in mode 0; the menu-list constructor
     * starts it empty, so its rows only appear after setItems.
     */
    val items: List<Any>
    @JvmField
    val listener: Any?

    constructor(context: Activity, listener: ValueCallback) : super(context) {
        this.type = 1
        items = ArrayList()
        this.listener = listener
    }

    constructor(activity: Activity, items: ArrayList<Any>, listener: DialogDispatchLambda?) : super(activity) {
        this.type = 2
        this.items = items
        this.listener = listener
    }

    constructor(data: List<Any>, context: Activity, listener: ValueCallback) : super(context) {
        this.type = 0
        this.items = data
        this.listener = listener
    }

    /**
     * In the menu-list mode a row whose Menu.type is "section" gets 2 and any other row gets 1; in
     * grid mode a fullWidth of 1 gives 1 and any other value gives 0; lesson mode keeps the base
     * adapter's type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (type) {
            1 -> {
                if ((items[position] as Menu).type == "section") {
                    2
                } else {
                    1
                }
            }
            2 -> if ((items[position] as Menu).fullWidth == 1) 1 else 0
            else -> super.getItemViewType(position)
        }
    }

    override fun getItemCount(): Int {
        return when (type) {
            1 -> (items as ArrayList<Any>?)!!.size
            2 -> items.size
            else -> items.size
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (type) {
            1 -> {
                val inflate = LayoutInflater.from(activity)
                // Only viewType 1 inflates the section layout with logo and name; any other value
                // gets the plain item holder, whose bind step sets just the title.
                if (viewType == 1) {
                    val v = inflate.inflate(R.layout.section_menu_layout, parent, false)
                    val viewHolder = SectionMenuHolder(v).apply {
                        container = v.findViewById<View>(R.id.container) as LinearLayout;
                        logo = v.findViewById<View>(R.id.logo) as ImageView;
                        name = v.findViewById(R.id.name);
                    }
                    return viewHolder
                } else {
                    val v = inflate.inflate(R.layout.main_menu_item, parent, false)
                    val viewHolder = MenuItemHolder(v).apply {
                        // the container is only required to exist, it is not kept
                        v.findViewById<View>(R.id.container) as LinearLayout;
                        title = v.findViewById(R.id.title);
                    }
                    return viewHolder
                }
            }
            0 -> {
                return LessonHolder(
                    LayoutInflater.from(activity).inflate(R.layout.learning_item_layout, parent, false)
                )
            }
        }
        // Reached in grid mode and in any mode not handled above: viewType 0 becomes a round tile
        // and anything else a square tile, both bound through ImageTextBinding.
        val inflate = LayoutInflater.from(activity)
        if (viewType == 0) {
            val v = inflate.inflate(R.layout.menu_round_layout, parent, false)
            val viewHolder = MenuRoundHolder(v).apply {
                binding = ImageTextBinding.bind(v);
            }
            return viewHolder
        } else {
            val v = inflate.inflate(R.layout.menu_square_layout, parent, false)
            val viewHolder = MenuSquareHolder(v).apply {
                binding = ImageTextBinding.bind(v);
            }
            return viewHolder
        }
    }

    override fun onBindViewHolder(bind: RecyclerView.ViewHolder, position: Int) {
        when (type) {
            1 -> {
                if (bind is SectionMenuHolder) {
                    val menu = items[position] as Menu
                    // Placeholder and error use the same drawable, so a missing or failed logo
                    // looks the same as one still loading; circleCrop makes the logo round.
                    val options =
                        RequestOptions().placeholder(R.drawable.ic_menu_placeholder).error(R.drawable.ic_menu_placeholder).circleCrop()
                    Glide.with(bind.logo).setDefaultRequestOptions(options).load(menu.logo).into(bind.logo)
                    bind.name.text = menu.getNames(activity)
                    bind.container.setOnClickListener(ItemClickListener(this, position, menu, 7))
                } else {
                    // Plain rows only get their title; no click listener is attached to them.
                    val s_bind = bind as MenuItemHolder
                    val menu = items[position] as Menu
                    s_bind.title.text = menu.getNames(activity)
                }
            }
            2 -> {
                if (bind is MenuRoundHolder) {
                    bind.binding.titleText.text = (items[position] as Menu).name
                    Glide.with(bind.binding.imageView)
                        .load((items[position] as Menu).drawable)
                        .into(bind.binding.imageView)
                    // Round tiles pass 0 and square tiles pass 1 as the third MenuClickListener
                    // argument, matching their view types.
                    bind.binding.container.setOnClickListener(MenuClickListener(this, position, 0))
                } else if (bind is MenuSquareHolder) {
                    bind.binding.titleText.text = (items[position] as Menu).name
                    Glide.with(bind.binding.imageView)
                        .load((items[position] as Menu).drawable)
                        .into(bind.binding.imageView)
                    bind.binding.container.setOnClickListener(MenuClickListener(this, position, 1))
                }
            }
            0 -> {
                // Built on each bind; a lesson with a missing or broken featureImage shows the
                // book-not-found icon, centre-cropped.
                val reqOpt =
                    RequestOptions().placeholder(R.drawable.ic_book_not_found_96px).error(R.drawable.ic_book_not_found_96px).centerCrop()
                if (bind is LessonHolder) {
                    val l_bind = (bind as LessonHolder).binding
                    val item: Lesson = items[position] as Lesson
                    Glide.with(l_bind.image).setDefaultRequestOptions(reqOpt).load(item.featureImage).into(l_bind.image)
                    l_bind.title.text = item.title
                    // The subtitle is always the fixed text VDO, whatever the lesson holds.
                    l_bind.subtitle.text = "VDO"
                    l_bind.container.setOnClickListener(
                        ItemClickListener(this, position, item, 1)
                    )
                }
            }
        }
    }

    fun setItems(toMutableList: List<Any>) {
        // Requires items to be an ArrayList, or the cast throws ClassCastException; that holds for
        // both menu constructors but depends on the caller's list in lesson mode.
        items as ArrayList<Any>
        // The old rows are reported as removed before the new ones as inserted.
        val removed = items.size
        items.clear()
        notifyItemRangeRemoved(0, removed)
        items.addAll(
            toMutableList.toList()
        )
        notifyItemRangeInserted(0, items.size)
    }
}
