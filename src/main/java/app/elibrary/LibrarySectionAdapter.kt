/*
 * Backs a RecyclerView in one of two modes, chosen by which constructor runs. Built from an HList,
 * it shows that section's books as cover chips (mode 0). Built from a Department, it shows the
 * department's categories (mode 1). source keeps whichever object was passed, and every callback
 * casts it back according to mode, so holder creation, counting and binding all branch on the same
 * flag.
 */
package app.elibrary

import app.base.BaseAdapter
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.recycler.BaseHolder
import app.ui.binding.ImageTextBinding
import categories.CategoryHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.io.Serializable
import kh.gov.information.app.R
import kh.gov.information.app.common.models.Category
import kh.gov.information.app.common.models.Department
import kh.gov.information.app.ui.e_library.models.Book
import kh.gov.information.app.ui.e_library.models.HList
import ui.listeners.ItemClickListener
import androidx.viewbinding.ViewBindings

class LibrarySectionAdapter : BaseAdapter {
    /**
     * Typed Serializable so that one field can hold either an HList or a Department.
     */
    val source: Serializable
    val mode: Int

    /**
     * The parameter order is the reverse of the HList constructor's.
     */
    constructor(activity: Activity, department: Department) : super(activity) {
        mode = 1
        source = department
    }

    constructor(section: HList, activity: Activity) : super(activity) {
        mode = 0
        source = section
    }

    override fun getItemCount(): Int {
        // The count comes from the list that matches the mode. For example, an HList with 7 books
        // gives 7 rows, whatever the size of any category list.
        return if (mode == 0) (source as HList).books.size else (source as Department).categories.size
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        val requestOptions = RequestOptions()
            .placeholder(R.drawable.image_placeholder)
            .error(R.drawable.image_placeholder)
            .centerCrop()

        if (mode == 0) {
            // The unconditional cast holds because onCreateViewHolder returns only ChipHolder in
            // mode 0.
            val cHolder = holder as ChipHolder
            val item = (source as HList).books[position] as Book
            cHolder.binding.apply {
                titleText.text = item.title
                val requestBuilder = Glide.with(imageView)
                requestBuilder.setDefaultRequestOptions(requestOptions)
                requestBuilder.load(item.coverUrl).into(imageView)
                container.setOnClickListener(ItemClickListener(this@LibrarySectionAdapter, 5, item))
            }
        } else if (holder is CategoryHolder) {
            val item = (source as Department).categories[position] as Category
            val binding = holder.binding
            // Both visibilities are set on every bind because holders are recycled. A row that
            // showed a logo can come back for a category with an empty logoUrl and must show its
            // name instead. Logos load without the placeholder options built above.
            if (item.logoUrl == "") {
                binding.titleText.text = item.name
                binding.titleText.visibility = View.VISIBLE
                binding.imageView.visibility = View.GONE
            } else {
                Glide.with(binding.imageView).load(item.logoUrl).into(
                    binding.imageView
                )
                binding.titleText.visibility = View.GONE
                binding.imageView.visibility = View.VISIBLE
            }

            // Each category row reports its own Category through the listener, replaced on every
            // bind.
            holder.binding.container.setOnClickListener(ItemClickListener(this, 15, item))
        }
    }

    override fun onCreateViewHolder(vg: ViewGroup, i: Int): BaseHolder {
        if (mode == 0) {
            val view = LayoutInflater.from(activity).inflate(R.layout.item_chip, vg, false)
            val chipHolder = ChipHolder(view)
            // Uses the same missingId scheme as LibraryAdapter, so a failed lookup names the first
            // missing child.
            var missingId = R.id.cover_image
            val imageView = ViewBindings.findChildViewById(view, R.id.cover_image) as ImageView?
            if (imageView != null) {
                missingId = R.id.container
                val container = ViewBindings.findChildViewById(view, R.id.container) as LinearLayout?
                if (container != null) {
                    missingId = R.id.title
                    val titleText = ViewBindings.findChildViewById(view, R.id.title) as TextView?
                    if (titleText != null) {
                        chipHolder.binding = ImageTextBinding(imageView, container, titleText)
                        return chipHolder
                    }
                }
            }
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId),
            )
        } else {
            // Mode 1 ignores the view type and always creates a category holder.
            return CategoryHolder(
                LayoutInflater.from(activity).inflate(R.layout.item_category, vg, false),
            )
        }
    }
}
