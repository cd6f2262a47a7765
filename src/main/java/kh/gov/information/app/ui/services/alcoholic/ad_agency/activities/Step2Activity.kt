/*
 * Shows the second step of an agency application form, where the applicant enters personal details
 * and picks gender, birth date and a province, district, commune and village chain. onCreate reads
 * the application from the intent and wires clicks and text watchers to helper classes, each
 * picked by an integer code. If LocationApi has no cached provinces, it shows loading and fetches
 * them with the auth token; otherwise restoreForm runs at once. restoreForm refills the fields
 * from JSON saved in LocalStorage and rebuilds the selected address chain. A RESULT_OK answer to
 * request 30003 ends this step with RESULT_OK.
 */
package kh.gov.information.app.ui.services.alcoholic.ad_agency.activities

import actionsheet.ActionSheetFragment
import lanrimex.callbacks.AgencyApplicationTypeToken2
import lanrimex.callbacks.Step2ClickListener
import lanrimex.callbacks.Step2ResultCallback
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import api.LocationApi
import com.google.gson.Gson
import app.ui.binding.Step2Binding
import kh.gov.information.app.R
import kh.gov.information.app.base.BaseActivity
import address.Address
import app.login.AuthState
import app.registration.AgencyApplication
import storage.LocalStorage
import app.ui.support.ActivityHelper
import app.ui.support.MultiHolder
import widget.FormTextWatcher

class Step2Activity : BaseActivity() {
    /**
     * Both lateinit fields are set in onCreate, so every other method here relies on onCreate
     * having run first.
     */
    lateinit var binding: Step2Binding
    lateinit var agencyApplication: AgencyApplication

    /**
     * Holds the province list that restoreForm copies from LocationApi.
     */
    var agencyList: List<Address> = ArrayList()
    /**
     * restoreForm appends two fixed entries to this list: id g1 is Female and id g2 is Male.
     */
    val genderOptions = ArrayList<Address>()

    @JvmField var selectedRegion = Address()
    @JvmField var selectedDistrict = Address()
    @JvmField var selectedCommune = Address()
    @JvmField var selectedVillage = Address()

    /**
     * Kept as a field with code 5, apart from the per-call callbacks created in onCreate and
     * saveApplication.
     */
    val callback = Step2ResultCallback( this, 5 )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = Step2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        activity = this

        // The intent must carry AGENCY_APPLICATION, because casting a null extra to the non-null
        // AgencyApplication type throws.
        agencyApplication = intent.getSerializableExtra("AGENCY_APPLICATION") as AgencyApplication
        val title = intent.getStringExtra("title") ?: ""

        binding.content.titleText.text = title

        binding.infoView.hide()

        // The authorization check reports back through the callback with code 0.
        ActivityHelper.ensureAuthorized( this, Step2ResultCallback( this, 0 )
        )

        // Each view gets its own Step2ClickListener, and the integer code tells the listener which
        // action to run.
        binding.content.backButton.setOnClickListener( Step2ClickListener( this, 1))
        binding.submitButton.setOnClickListener( Step2ClickListener( this, 2))
        binding.nextButton.setOnClickListener( Step2ClickListener( this, 3))

        binding.genderText.setOnClickListener( Step2ClickListener( this, 4))
        binding.dobText.setOnClickListener( Step2ClickListener( this, 5))

        binding.cityText.setOnClickListener( Step2ClickListener( this, 6))

        binding.districtText.setOnClickListener( Step2ClickListener( this, 7))

        binding.communeText.setOnClickListener( Step2ClickListener( this, 8))

        binding.villageText.setOnClickListener( Step2ClickListener( this, 0))

        // All watched fields share FormTextWatcher code 3, so an edit to any of them triggers the
        // same handling.
        binding.nameKHInput.addTextChangedListener(FormTextWatcher( this, 3))
        binding.nameENInput.addTextChangedListener(FormTextWatcher( this, 3))
        binding.genderText.addTextChangedListener(FormTextWatcher( this, 3))
        binding.dobText.addTextChangedListener(FormTextWatcher( this, 3))
        binding.nidInput.addTextChangedListener(FormTextWatcher( this, 3))
        binding.pobInput.addTextChangedListener(FormTextWatcher( this, 3))
        binding.addressInput.addTextChangedListener(FormTextWatcher( this, 3))
        binding.cityText.addTextChangedListener(FormTextWatcher( this, 3))
        binding.districtText.addTextChangedListener(FormTextWatcher( this, 3))
        binding.communeText.addTextChangedListener(FormTextWatcher( this, 3))
        binding.villageText.addTextChangedListener(FormTextWatcher( this, 3))
        binding.phoneInput.addTextChangedListener(FormTextWatcher( this, 3))
        binding.emailInput.addTextChangedListener(FormTextWatcher( this, 3))

        val api = LocationApi.instance

        // Provinces are cached on the LocationApi singleton, so the network fetch happens only
        // while that cache is empty.
        if (api.provinces.isEmpty()) {
            binding.infoView.showLoading()

            // The `as String` cast throws if tokenType is null.
            val token = AuthState( this).tokenType as String
            api.fetchProvinces( Step2ResultCallback( this, 1 ), token)
        }
        else {
            this.restoreForm()
        }

    }

    fun restoreForm() {
        this.binding.infoView.hide()

        agencyList = LocationApi.instance.provinces as List<Address>

        genderOptions.add( Address(
                id = "g1",
                name = "Female"
            )
        )

        genderOptions.add( Address(
                id = "g2",
                name = "Male"
            )
        )

        var agencyApp: AgencyApplication? = null

        // When no JSON is saved under AGENCY_APPLICATION, agencyApp stays null and every field
        // keeps its current contents.
        val agencyAppStr = LocalStorage.get( this).getString( "AGENCY_APPLICATION")

        if (agencyAppStr != null) {
            val type = AgencyApplicationTypeToken2().type
            agencyApp = Gson().fromJson( agencyAppStr, type)
        }

        if (agencyApp != null) {
            val personal = agencyApp.personalData

            binding.nameKHInput.setText( personal.nameKH)
            binding.nameENInput.setText( personal.nameEN)
            // The gender label comes from the id: only "g1" gives "female", and any other id,
            // including null, gives "male".
            binding.genderText.setText( if (personal.genderID == "g1")
                "female"
            else
                "male")
            // Tags hold the ids behind the displayed names, and the rebuilt address chain below
            // reads them back.
            binding.genderText.tag = personal.genderID
            binding.nationalityInput.setText( personal.nationality)
            binding.dobText.setText( personal.dob)
            binding.nidInput.setText( personal.nid)
            binding.pobInput.setText( personal.pob)
            binding.addressInput.setText( personal.address)
            binding.cityText.setText( personal.city)
            binding.cityText.tag = personal.cityID
            binding.districtText.setText( personal.district)
            binding.districtText.tag = personal.districtID
            binding.communeText.setText( personal.commune)
            binding.communeText.tag = personal.communeID
            binding.villageText.setText( personal.village)
            binding.villageText.tag = personal.villageID
            binding.phoneInput.setText( personal.phone)
            binding.emailInput.setText( personal.email)

            // Rebuild the selected address chain from the restored tags and texts
            selectedVillage = Address(
                id = binding.villageText.tag.toString(),
                name = binding.villageText.text.toString()
            )
            // Each level is marked selected and holds the level below as its only child, so the
            // chain goes region, district, commune, village.
            selectedVillage.selected = true

            selectedCommune = Address(
                id = binding.communeText.tag.toString(),
                name = binding.communeText.text.toString(),
                children = arrayListOf( selectedVillage)
            )
            selectedCommune.selected = true

            selectedDistrict = Address(
                id = binding.districtText.tag.toString(),
                name = binding.districtText.text.toString(),
                children = arrayListOf( selectedCommune)
            )
            selectedDistrict.selected = true

            selectedRegion = Address(
                id = binding.cityText.tag.toString(),
                name = binding.cityText.text.toString(),
                children = arrayListOf( selectedDistrict)
            )
            selectedRegion.selected = true

            // When a cached province matches the saved city id, selectedRegion points to that list
            // entry instead of the rebuilt region. If no id matches, the rebuilt region stays.
            for (addr in agencyList) {
                if (addr.id == personal.cityID) {
                    addr.selected = true
                    selectedRegion = addr
                }
            }
        }
    }

    /**
     * Resets the village selection, its tag and its text, then shows the "noselected" hint.
     */
    fun clearVillage() {
        selectedVillage = Address()
        binding.villageText.tag = ""
        binding.villageText.setText( "")
        val hint = getString(R.string.noselected)
        binding.villageText.hint = hint
    }

    /**
     * Clearing the commune also clears the village, because a village belongs to the commune above
     * it.
     */
    fun clearCommune() {
        selectedCommune = Address()
        binding.communeText.tag = ""
        binding.communeText.setText( "")
        val hint = getString(R.string.noselected)
        binding.communeText.hint = hint
        this.clearVillage()
    }

    /**
     * A null option list becomes an empty one. The options are copied into an ArrayList so they
     * can go into the Bundle with putSerializable.
     */
    fun showOptionSheet(options: List<Address>?, name: TextView) {
        var options = options
        if (options == null) options = ArrayList()

        val sheet = ActionSheetFragment()
        val bundle = Bundle()
        bundle.putSerializable("options", ArrayList(options))
        // The sheet allows a single choice. MultiHolder receives the target TextView and code 29
        // so it can handle the pick.
        bundle.putBoolean("multiSelect", false)
        sheet.arguments = bundle

        sheet.listener = MultiHolder( name, this, 29, false)

        sheet.show(supportFragmentManager, "ActionSheetFragment"
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A RESULT_OK result for this request closes this step with RESULT_OK.
        if (requestCode == 30003 && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0

        @JvmStatic
        fun saveApplication(activity: Step2Activity, address: Address) {
            activity.binding.infoView.showLoading()

            val token = AuthState( activity).tokenType as String
            val api = LocationApi.instance
            api.fetchDistricts( token, address, Step2ResultCallback( activity, 3))
        }
    }
}
