/*
 * Shows a read-only summary of an agency application passed in the launching intent. onCreate
 * collects the layout's required views into a DataRepository and fails with the resource name of
 * the first missing one. It then reads the serialized AgencyApplication and wires back and next to
 * Step5ClickListener with codes 0 and 1. It builds Address rows, a header then label/value rows
 * for the company and again for personalData, and hands them to a MultiViewAdapter on the
 * RecyclerView. Next is enabled only after that.
 */
package kh.gov.information.app.ui.services.alcoholic.ad_agency.activities

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.adapters.MultiViewAdapter
import lanrimex.callbacks.Step5ClickListener
import app.data.DataRepository
import address.Address
import kh.gov.information.app.base.BaseActivity
import kh.gov.information.app.common.views.InfoView
import kh.gov.information.app.common.views.KHMoulTextView
import kh.gov.information.app.common.views.KHTextView
import androidx.viewbinding.ViewBindings
import app.registration.AgencyApplication
import app.ui.support.ContentBinding

class Step5Activity : BaseActivity() {

    /**
     * Holds the looked-up views; it is assigned in onCreate only after every required view is
     * found, so reading it earlier throws.
     */
    lateinit var binding: DataRepository
    /**
     * Set from the intent extra in onCreate; every summary row reads its values from here.
     */
    lateinit var agencyApplication: AgencyApplication

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent, so the root is attached only by setContentView below.
        val view = layoutInflater.inflate(2131558461, null, false)
        // Looks up the layout's views; id is left on the first one that is missing
        var id = 2131361888
        // return@run exits only this block with null, so the check after it can report which id
        // failed.
        val viewBinding = run {
            // This view is only checked for presence and, like two others below, is not passed to
            // DataRepository.
            if (ViewBindings.l(view, id) as KHTextView? == null) return@run null
            id = 2131361956
            if (ViewBindings.l(view, id) as CardView? == null) return@run null
            id = 2131361958
            val cardView = ViewBindings.l(view, id) as CardView? ?: return@run null
            id = 2131362175
            val infoView = ViewBindings.l(view, id) as InfoView? ?: return@run null
            id = 2131362192
            if (ViewBindings.l(view, id) as LinearLayout? == null) return@run null
            id = 2131362308
            val nextButton = ViewBindings.l(view, id) as KHTextView? ?: return@run null
            id = 2131362380
            val recyclerView = ViewBindings.l(view, id) as RecyclerView? ?: return@run null
            id = 2131362512
            val toolbarView = ViewBindings.l(view, id) ?: return@run null
            // The root view must be a LinearLayout, or this cast throws ClassCastException even
            // after all lookups succeeded.
            DataRepository(
                view as LinearLayout,
                cardView,
                infoView,
                nextButton,
                recyclerView,
                ContentBinding.bind(toolbarView),
                22
            )
        }
        // getResourceName turns the id of the first missing view into its full resource name for
        // the message.
        if (viewBinding == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        binding = viewBinding
        setContentView(view)

        activity = this
        // The extra must hold a serializable AgencyApplication under this key; if it is absent,
        // the null fails the non-null cast and onCreate throws.
        agencyApplication = intent.getSerializableExtra("AGENCY_APPLICATION") as AgencyApplication

        ((binding.contentBinding as ContentBinding).titleText as KHMoulTextView).text = getString(2132017261)
        (binding.infoView as InfoView).hide()
        ((binding.contentBinding as ContentBinding).backButton as ImageView).setOnClickListener(Step5ClickListener(this, 0))
        (binding.nextButton as KHTextView).setOnClickListener(Step5ClickListener(this, 1))
        (binding.nextButton as KHTextView).isEnabled = false
        (binding.cardView as CardView).setCardBackgroundColor(androidx.core.content.ContextCompat.getColor(this, 2131099707))

        // Until the rows below are attached, the next button stays disabled and the card keeps its
        // first color.
        val multiViewAdapter = MultiViewAdapter(this, 6, false)
        val items = ArrayList<Any?>()
        // Rows are later added to this local list rather than assigned through the items setter
        // again.
        multiViewAdapter.items = items
        val summaryItems = ArrayList<Address>()
        // Header rows carry a section title, no label and true as the last argument; field rows
        // carry the value, then its label, with false.
        summaryItems.add(Address("1", getString(2132017254), null, false, null, true))
        summaryItems.add(Address("2", agencyApplication.companyNameKH, getString(2132017258), false, null, false))
        summaryItems.add(Address("3", agencyApplication.companyNameEN, getString(2132017256), false, null, false))
        summaryItems.add(Address("4", agencyApplication.mocID, getString(2132017231), false, null, false))
        summaryItems.add(Address("4", agencyApplication.fileMOC, getString(2132017284), false, null, false))
        summaryItems.add(Address("5", agencyApplication.taxID, getString(2132017581), false, null, false))
        summaryItems.add(Address("6", agencyApplication.fileTax, getString(2132017284), false, null, false))
        summaryItems.add(Address("7", agencyApplication.activities, getString(2132017184), false, null, false))
        summaryItems.add(Address("8", agencyApplication.staffs, getString(2132017260), false, null, false))
        // Parts are joined with single spaces, so a null part prints as the text null and an empty
        // one leaves a double space: "12", "A", "", "C", "D" gives "12 A  C D".
        val companyAddress = "${agencyApplication.companyAddress} ${agencyApplication.companyVillage} ${agencyApplication.companyCommune} ${agencyApplication.companyDistrict} ${agencyApplication.companyProvince}"
        summaryItems.add(Address("9", companyAddress, getString(2132017212), false, null, false))
        summaryItems.add(Address("10", agencyApplication.website, getString(2132017605), false, null, false))
        summaryItems.add(Address("11", agencyApplication.companyPhone, getString(2132017528), false, null, false))
        summaryItems.add(Address("11", agencyApplication.companyEmail, getString(2132017281), false, null, false))

        // Second header; the rows after it come from personalData instead of the company fields.
        summaryItems.add(Address("12", getString(2132017554), null, false, null, true))
        val personalData = agencyApplication.personalData
        summaryItems.add(Address("13", personalData.nameKH, getString(2132017356), false, null, false))
        summaryItems.add(Address("14", personalData.nameEN, getString(2132017354), false, null, false))
        summaryItems.add(Address("15", personalData.gender, getString(2132017361), false, null, false))
        summaryItems.add(Address("16", personalData.dob, getString(2132017269), false, null, false))
        summaryItems.add(Address("17", personalData.nid, getString(2132017371), false, null, false))
        summaryItems.add(Address("18", personalData.fileID, getString(2132017284), false, null, false))
        summaryItems.add(Address("19", personalData.pob, getString(2132017529), false, null, false))
        // This joins the personal address, village, commune, district and city.
        val currentAddress = "${personalData.address} ${personalData.village} ${personalData.commune} ${personalData.district} ${personalData.city}"
        summaryItems.add(Address("20", currentAddress, getString(2132017189), false, null, false))
        summaryItems.add(Address("22", personalData.phone, getString(2132017528), false, null, false))
        summaryItems.add(Address("23", personalData.email, getString(2132017281), false, null, false))

        multiViewAdapter.items
        items.clear()
        items.addAll(summaryItems)
        // After the adapter is attached below, the next button is enabled and the card switches to
        // its second color.
        multiViewAdapter.notifyDataSetChanged()
        (binding.recyclerView as RecyclerView).layoutManager = LinearLayoutManager(getActivity())
        (binding.recyclerView as RecyclerView).adapter = multiViewAdapter
        (binding.nextButton as KHTextView).isEnabled = true
        (binding.cardView as CardView).setCardBackgroundColor(androidx.core.content.ContextCompat.getColor(this, 2131100466))
    }

    companion object {
        const val INITIAL_FLAG = 0
    }
}
