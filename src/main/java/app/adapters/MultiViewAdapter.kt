/*
 * Renders one of several kinds of list in a RecyclerView, chosen once by the viewType given at
 * construction: structure groups of users and sections (0), contacts (1), departments with a
 * loading row (2), book categories and authors (3), news cards with a null loading row (4),
 * application records (5), and address label and value rows for any other value. All rows live in
 * the shared items list. getItemViewType maps each row to a row kind within the list kind,
 * onCreateViewHolder inflates and binds the child views for that pair, and onBindViewHolder casts
 * the row at a position to the model that list kind expects. The footer and append methods change
 * items and report the exact inserted or removed range, so the list must exist before they run.
 */
package app.adapters

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.base.BaseAdapter
import app.ui.binding.SquareImageBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.internal.ads.jj
import contactlisteners.ContactClickListener
import contactviews.ContactHolder
import data.DataRepository
import ui.listeners.ItemClickListener
import ui.listeners.NewsCardHolder
import app.elibrary.BookClickListener
import app.elibrary.BookItemHolder
import layouts.ELibraryBinding
import loading.LoadingHolder
import app.news.adapter.ImageCardViewHolder
import address.Address
import app.registration.AgencyApplication
import app.registration.ApplicationRecord
import services.OptionFooterHolder
import services.OptionHolder
import services.ProjectHolder
import structure.SectionHolder
import structure.UserHeaderHolder
import structure.UserHolder
import texts.TextBinding
import androidx.viewbinding.ViewBindings

import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.TimeZone

import kh.gov.information.app.R
import kh.gov.information.app.common.models.Department
import kh.gov.information.app.common.models.User
import kh.gov.information.app.common.models.news.News
import kh.gov.information.app.common.models.structure.StructureSection
import kh.gov.information.app.common.views.KHBTextView
import kh.gov.information.app.common.views.KHMoulTextView
import kh.gov.information.app.common.views.KHTextView
import kh.gov.information.app.common.views.SquareLayout
import kh.gov.information.app.ui.contacts.models.Contact
import kh.gov.information.app.ui.e_library.models.BookAut
import kh.gov.information.app.ui.e_library.models.BookCat
import kh.gov.information.app.common.models.structure.StructureItem

/**
 * The viewType property is the list kind and stays fixed for the adapter's life; the viewType
 * parameter of onCreateViewHolder is the per-row kind returned by getItemViewType, and the two are
 * distinct values.
 */
class MultiViewAdapter(activity: Activity, val viewType: Int) : BaseAdapter(activity) {
    /**
     * Exposed as a plain field so callers can read and replace rows directly; elements are
     * nullable because a null row is the loading placeholder for list kind 4.
     */
    @JvmField
    var items: ArrayList<Any?>? = ArrayList()

    // Creates the adapter without a backing list
    constructor(activity: Activity, viewType: Int, flag: Boolean) : this(activity, viewType) {
        // Until beforeItemsChanged creates a list, every method that reads items!!, getItemCount
        // included, throws NullPointerException.
        items = null
    }

    /**
     * Appends or removes a null last row, which list kind 4 shows as a loading row. Hiding removes
     * the last row whatever it holds, so call with false only after a call with true. Example:
     * with 10 rows, showing adds index 10 and notifies an insert at 10; hiding removes index 10
     * and notifies removal at 10. On an empty list neither branch runs.
     */
    fun setLoadingFooter(show: Boolean){
        val items = this.items!!
        if(items.size > 0){
            if(show){
                items.add(null)
                // After the add, size - 1 is the index of the new null row.
                notifyItemRangeInserted(items.size - 1, 1)
            }else{
                items.removeAt(items.size - 1)
                // After the removal, size equals the index the removed row held.
                notifyItemRemoved(items.size)
            }
        }
    }
    /**
     * Used with list kind 2, whose last row must be a Department, or the cast throws
     * ClassCastException. The appended Department has isLoading set, so getItemViewType returns 1
     * for it and a loading holder is inflated. The isLoading check keeps repeated calls from
     * stacking two footers. A null or empty list is left unchanged.
     */
    fun addLoadingFooter() {
        val items = this.items
        if (items != null && items.isNotEmpty()) {
            val department = items[items.size - 1] as Department

            if (!department.isLoading) {
                val emptyItem = Department()
                emptyItem.isLoading = true
                items.add(emptyItem)
                notifyItemRangeInserted(items.size - 1, 1)
            }
        }
    }


    /**
     * Counterpart of addLoadingFooter: the last row is dropped only when it is the loading
     * placeholder, so calling it with no footer present leaves the list as it was.
     */
    fun removeLoadingFooter() {
        val items = this.items
        if (items != null && items.isNotEmpty()) {
            val department = items[items.size - 1] as Department

            if (department.isLoading) {
                items.removeAt(items.size - 1)
                notifyItemRemoved(items.size)
            }
        }
    }

    /**
     * Requires a non-null list. Remove any loading footer first, otherwise the new rows are placed
     * after it.
     */
    fun addAllItems(l:List<Any>){
        val items = this.items!!
        // The old size is captured before addAll so the notified range starts at the first new
        // row; for example, adding 10 rows to 20 notifies positions 20 to 29.
        val pos = items.size
        items.addAll(l)

        notifyItemRangeInserted(pos, l.size)
    }

    /**
     * Called before a caller replaces the rows through items: the list made null by the
     * three-argument constructor is created, so the following clear and addAll have a list.
     */
    fun beforeItemsChanged() {
        if (items == null) {
            items = ArrayList()
        }
    }

    /**
     * Row kinds per list kind: 0 gives header 1, user 2 or section 0; 6 gives 0 for title
     * addresses and 1 for the rest; 2 gives 1 for a loading department and 2 otherwise; 4 gives 2
     * for a null row and 1 otherwise. Every other list kind falls back to the base adapter's
     * value.
     */
    override fun getItemViewType(position: Int): Int {
        when(viewType) {
            // isOne is tested first, so an item for which both isOne and isThree hold is shown as
            // a header.
            0 -> return if ((items!!.get(position) as StructureItem).isOne())
                1
            else if ((items!!.get(position) as StructureItem).isThree())
                2
            else 0
            6 -> return if((items!![position] as Address).isTitle) 0 else 1
            2 -> return if((items!![position] as Department).isLoading) 1 else 2
            4 -> return if(items!![position] == null) 2 else 1
        }
        return super.getItemViewType(position)
    }

    /**
     * Every branch returns the list size, so the count is the same for each list kind and throws
     * while items is null.
     */
    override fun getItemCount(): Int = when(viewType){
        0 -> items!!.size
        1 -> items!!.size
        5 -> items!!.size
        3 -> items!!.size
        2 -> items!!.size
        4 -> items!!.size
        else -> items!!.size
    }

    /**
     * The outer when picks the list kind from this.viewType and the inner checks pick the row kind
     * from the parameter. Branches that return early never assign v; the rest assign v and reach
     * the final return.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v : RecyclerView.ViewHolder

        when(this.viewType){
            0 -> {
                var layoutToInflate:Int
                when(viewType){
                    1 -> {
                        layoutToInflate = R.layout.ext_header_item
                        val view = LayoutInflater.from(activity).inflate(layoutToInflate, parent, false)
                        val holder = UserHeaderHolder(view)
                        v = holder
                        // The holder's view fields are assigned after construction, and
                        // onBindViewHolder reads them for header and user rows.
                        holder.imageView = view.findViewById<View>(2131362170) as ImageView
                        holder.titleText = view.findViewById<View>(2131362598) as KHMoulTextView
                    }
                    2 -> {
                        layoutToInflate = R.layout.ext_item_layout
                        val view = LayoutInflater.from(activity).inflate(layoutToInflate, parent, false)
                        val holder = UserHolder(view)
                        v = holder
                        holder.imageView = view.findViewById<View>(2131362170) as ImageView
                        holder.titleText = view.findViewById<View>(2131362598) as KHMoulTextView
                    }
                    else -> {
                        layoutToInflate = R.layout.ext_section_layout
                        val view = LayoutInflater.from(activity).inflate(layoutToInflate, parent, false)
                        val holder = SectionHolder(view)
                        v = holder
                        holder.sectionText = view.findViewById<View>(2131362587) as KHMoulTextView
                    }
                }
            }
            // A row kind of 1 is the loading Department appended by addLoadingFooter; every other
            // row gets a department card.
            2 -> {
                if(viewType == 1){
                    return LoadingHolder(LayoutInflater.from(activity).inflate(R.layout.item_loading, parent, false))
                }else{

                    val v = LayoutInflater.from(activity).inflate(R.layout.lib_items,parent,false)
                    val holder = NewsCardHolder(v)
                    // Before each lookup missingId is set to the ID being looked up, so if one of
                    // them is absent the exception below names the first one that is missing.
                    var missingId = 2131362158
                    val imageView = ViewBindings.findChildViewById(v, 2131362158) as ImageView?
                    if (imageView != null) {
                        missingId = 2131362185
                        val squareLayout = ViewBindings.findChildViewById(v, 2131362185) as SquareLayout?
                        if (squareLayout != null) {
                            missingId = 2131362551
                            val titleText = ViewBindings.findChildViewById(v, 2131362551) as TextView?
                            if (titleText != null) {
                                // the layout root is a LinearLayout
                                v as LinearLayout
                                holder.model = SquareImageBinding(imageView, squareLayout, titleText)
                                return holder
                            }
                        }
                    }
                    // Reached only when a lookup returned null, and missingId then holds that
                    // view's ID.
                    throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(missingId))
                }
            }
            1 -> {
                val layoutToInflate = R.layout.contact_expandable_list_item
                val view = LayoutInflater.from(activity).inflate(layoutToInflate, parent, false)
                val holder = ContactHolder(view)
                holder.nameText = view.findViewById<View>(2131362565) as KHBTextView
                holder.contentText = view.findViewById<View>(2131362574) as TextView
                holder.firstActionIcon = view.findViewById<View>(2131361913) as ImageView
                holder.secondActionIcon = view.findViewById<View>(2131361918) as ImageView
                v = holder
            }
            // Book cells need two child views; onBindViewHolder reads the binding built from them
            // for both categories and authors.
            3 -> {
                val v = LayoutInflater.from(activity).inflate(R.layout.book_item, parent, false)
                val holder = BookItemHolder(v)
                var missingId = 2131362185
                val layout = ViewBindings.findChildViewById(v, 2131362185) as LinearLayout?
                if (layout != null) {
                    missingId = 2131362565
                    val titleText = ViewBindings.findChildViewById(v, 2131362565) as TextView?
                    if (titleText != null) {
                        // the layout root is a LinearLayout
                        v as LinearLayout
                        holder.binding = jj(layout, 25, titleText)
                        return holder
                    }
                }
                throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(missingId))
            }
            // Row kind 1 is a news card; any other row kind, which is 2 for null rows, gets the
            // loading layout.
            4 -> {
                var layoutToInflate:Int
                when(viewType){
                    1 -> layoutToInflate = R.layout.item_image_title
                    else -> {
                        return LoadingHolder(LayoutInflater.from(activity).inflate(R.layout.item_loading, parent, false))
                    }
                }
                return ImageCardViewHolder(LayoutInflater.from(activity).inflate(layoutToInflate, parent, false))
            }
            // Application rows need five text children, checked in the order company, date,
            // number, fee and type; the first one not found ends the chain with an exception.
            5 -> {
                val layoutToInflate = R.layout.list_item
                val view = LayoutInflater.from(activity).inflate(layoutToInflate, parent, false)
                val holder = ProjectHolder(view)
                // the layout root is a LinearLayout
                view as LinearLayout
                var missingId = 2131362543
                val companyText = ViewBindings.findChildViewById(view, 2131362543) as TextView?
                if (companyText != null) {
                    missingId = 2131362550
                    val dateText = ViewBindings.findChildViewById(view, 2131362550) as TextView?
                    if (dateText != null) {
                        missingId = 2131362572
                        val numberText = ViewBindings.findChildViewById(view, 2131362572) as TextView?
                        if (numberText != null) {
                            missingId = 2131362581
                            val feeText = ViewBindings.findChildViewById(view, 2131362581) as TextView?
                            if (feeText != null) {
                                missingId = 2131362598
                                val typeText = ViewBindings.findChildViewById(view, 2131362598) as TextView?
                                if (typeText != null) {
                                    holder.binding = DataRepository(companyText, dateText, numberText, feeText, typeText, 23)
                                    return holder
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            else -> {
                var missingId = 2131362563
                if (viewType != 0) {
                    val view = LayoutInflater.from(activity).inflate(2131558464, parent, false)
                    val holder = OptionHolder(view)
                    // the layout root is a LinearLayout
                    view as LinearLayout
                    val labelText = ViewBindings.findChildViewById(view, 2131362563) as KHTextView?
                    if (labelText != null) {
                        missingId = 2131362601
                        val valueText = ViewBindings.findChildViewById(view, 2131362601) as KHTextView?
                        if (valueText != null) {
                            missingId = 2131362611
                            val divider = ViewBindings.findChildViewById(view, 2131362611) as View?
                            if (divider != null) {
                                holder.binding = ELibraryBinding(labelText, valueText, divider, 11)
                                return holder
                            }
                        }
                    }
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
                }
                // Reached only for row kind 0.
                val view = LayoutInflater.from(activity).inflate(2131558465, parent, false)
                val holder = OptionFooterHolder(view)
                // the layout root is a LinearLayout
                view as LinearLayout
                val titleText = ViewBindings.findChildViewById(view, 2131362563) as KHBTextView?
                if (titleText == null) {
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362563))
                }
                holder.binding = TextBinding(titleText, 2)
                // Assigning v lets control reach the shared return at the end.
                v = holder
            }
        }
        return v
    }

    override
    /**
     * Casts the row by list kind, then checks the holder's class, so each holder binds only the
     * model it was inflated for.
     */
    fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when(viewType){
            0 -> {
                // Group items
                if(holder is UserHeaderHolder){
                    // The same position was cast to StructureItem in getItemViewType, so a header
                    // row must satisfy both casts; section rows likewise must also be
                    // StructureSection.
                    val title = items!!.get(position) as User
                    val name = title.title + "\n" + title.name

                    var tv = holder.titleText

                    tv.text = name

                    val iv = holder.imageView

                    Glide.with(iv).load(title.image).into(iv)

                    // Header rows pass code 0 to ResultCallback and ordinary user rows pass 1, so
                    // one listener class can tell the two apart.
                    val onclickListener = ResultCallback(this, title, 0)
                    holder.itemView.setOnClickListener(onclickListener)
                }

                if(holder is UserHolder){
                    val title = items!!.get(position) as User
                    // Ids starting with the given prefix get a third line with a fixed label;
                    // other users show title and name only.
                    val name = if(title.id.startsWith("226")) "${title.title}\n${title.name}\n(ប្រចាំការ)" else "${title.title}\n${title.name}"

                    val tv = holder.titleText
                    tv.text = name

                    val iv = holder.imageView
                    Glide.with(iv).load(title.image).into(iv)

                    val onclickListener = ResultCallback(this, title, 1)
                    holder.itemView.setOnClickListener(onclickListener)
                }

                if(holder is SectionHolder){
                    val section = items!!.get(position) as StructureSection
                    val name = section.section
                    holder.sectionText.text = name
                }

            }
            1 -> {
                if(holder is ContactHolder){
                    val contact = items!!.get(position) as Contact

                    val name = contact.name
                    holder.nameText.text = name

                    val content = contact.content
                    holder.contentText.text = content

                    // The two action icons get separate listeners that differ only in the code, 0
                    // or 1, so the listener can tell which icon was tapped.
                    val clickListener = ContactClickListener(this, contact, 0)
                    holder.firstActionIcon.setOnClickListener (clickListener)

                    val clickListener2 = ContactClickListener(this, contact, 1)
                    holder.secondActionIcon.setOnClickListener (clickListener2)
                }
            }
            2 -> {
                // The cast runs before the holder check, so loading rows are cast as well; they
                // match no branch below and get nothing bound.
                val department = items!!.get(position) as Department

                if(holder is NewsCardHolder){

                    val newsCardHolder = holder.model
                    newsCardHolder.titleText.text = department.name

                    val imageView = newsCardHolder.imageView

                    Glide.with(imageView).load(department.avatarUrl).into(imageView)
                    val listener = ItemClickListener(department, 0, this)
                    newsCardHolder.squareLayout.setOnClickListener(listener)
                }
            }
            3 -> {
                // A new color is drawn on every bind, each channel in 0 to 255 with alpha 255
                // (opaque), so a cell may change color when it is rebound after scrolling.
                val r = Random()
                val color = Color.argb(255, r.nextInt(256),
                    r.nextInt(256),
                    r.nextInt(256))

                if(holder is BookItemHolder){

                    // Rows must be Serializable or the cast throws; rows that are neither BookCat
                    // nor BookAut bind nothing. Categories pass code 0 to the click listener and
                    // authors pass 1.
                    val bk = items!![position] as Serializable
                    if(bk is BookCat){
                        val binding = holder.binding
                        (binding.F as TextView).text = bk.name
                        (binding.E as LinearLayout).setBackgroundColor(color)
                        (binding.F as TextView).setOnClickListener(BookClickListener(this, bk, 0))
                    }else if(bk is BookAut){
                        val binding = holder.binding
                        (binding.F as TextView).text = bk.name
                        (binding.E as LinearLayout).setBackgroundColor(color)
                        (binding.F as TextView).setOnClickListener(BookClickListener(this, bk, 1))
                    }
                }
            }
            4 -> {

                // The same drawable serves as placeholder and error image, so a failed load looks
                // the same as one still in progress.
                val requestOptions = RequestOptions().placeholder(2131231056).error(2131231056).centerCrop()

                if(holder is ImageCardViewHolder){
                    val news = items!!.get(position) as News

                    val newsCardHolder = holder.binding
                    newsCardHolder.textView.textSize = 15f
                    newsCardHolder.textView.text = news.title

                    val imageView = newsCardHolder.imageView

                    val requestManager = Glide.with(imageView)
                    // The defaults are set on the request manager before load, so the placeholder,
                    // error image and crop apply to this request.
                    requestManager.setDefaultRequestOptions(requestOptions)
                    requestManager.load(news.featureImage).into(imageView)
                    // News cards use the same listener class as department cards, told apart by
                    // the code passed in (12 here, 0 for departments).
                    val listener = ItemClickListener(news, 12, this)
                    newsCardHolder.container.setOnClickListener(listener)
                }
            }
            5 -> {
                if(holder is ProjectHolder){

                    // Each record must also be an AgencyApplication, because the company line
                    // below casts to it.
                    val model = items!![position] as ApplicationRecord

                    val itemBinding = holder.binding
                    (itemBinding.numberText as TextView).text = (position + 1).toString()
                    (itemBinding.typeText as TextView).text = "ប្រភេទ៖ ${model.formType}"

                    // The formatted text comes from createdAt: it is parsed as UTC with the input
                    // pattern and printed as day-month-year by the output format.
                    val createdAt = model.createdAt

                    // The trailing 'Z' is matched as a literal, so the parser's time zone is set
                    // to UTC explicitly.
                    val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                    inputFormat.timeZone = TimeZone.getTimeZone("UTC")
                    // The output format uses the device's default time zone, so an instant close
                    // to midnight UTC can show the adjacent day.
                    val outputFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())

                    var date: Date
                    try {
                        date = inputFormat.parse(createdAt)
                    } catch (e: ParseException) {
                        // A value that does not match the pattern falls back to the current date,
                        // so the row shows today rather than an error.
                        date = Date()
                    }

                    val formattedDate = outputFormat.format(date)

                    (itemBinding.dateText as TextView).text = "ថ្ងៃដាក់ពាក្យស្នើសុំ៖ ${formattedDate}"

                    (itemBinding.feeText as TextView).text = "តម្លៃ៖ ${model.fee}"

                    (itemBinding.companyText as TextView).text = "ក្រុមហ៊ុន៖ ${(model as AgencyApplication).companyNameKH}"
                }
            }
            else -> {
                // Label and value rows: the divider is shown only on the last position. With 5
                // rows, i is 4 and only the row at position 4 shows it.
                if(holder is OptionHolder){

                    val contact = items!!.get(position) as Address

                    val i = items!!.size - 1

                    val binding = holder.binding
                    (binding.labelText as KHTextView).text = contact.label + ":"
                    // Summary rows carry their shown text as the name (Step5Activity).
                    (binding.valueText as KHTextView).text = contact.name

                    (binding.divider as View).visibility = if(position == i) View.VISIBLE else View.GONE
                }

                // Title rows show only the address name in the footer layout's single text view.
                if(holder is OptionFooterHolder){
                    val contact = items!!.get(position) as Address

                    (holder.binding.titleText as KHBTextView).text = contact.name
                }
            }
        }
    }
}
