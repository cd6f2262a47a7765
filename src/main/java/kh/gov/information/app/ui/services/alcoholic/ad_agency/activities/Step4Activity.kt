/*
 * Runs the step after Step3Activity under a bank-labelled header. onCreate inflates
 * activity_step_4, checks that each required child view exists, and wraps the ones it uses, plus
 * the header layout, in a DataRepository binding. It reads the same AgencyApplication extra, wires
 * the back icon and next button to Step4ClickListener and the checkbox to CheckListener, then
 * disables the next button. When a screen started under REQUEST_CODE_NEXT returns RESULT_OK, this
 * activity finishes with RESULT_OK.
 */
package kh.gov.information.app.ui.services.alcoholic.ad_agency.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.cardview.widget.CardView
import lanrimex.callbacks.Step4ClickListener
import androidx.core.content.ContextCompat
import kh.gov.information.app.R
import kh.gov.information.app.base.BaseActivity
import kh.gov.information.app.common.views.InfoView
import kh.gov.information.app.common.views.KHTextView
import app.registration.AgencyApplication
import layouts.DataRepository
import listeners.CheckListener
import app.ui.support.ContentBinding
import androidx.viewbinding.ViewBindings

class Step4Activity : BaseActivity() {
    /**
     * Assigned in onCreate before any listener is attached, so the listeners and disableNextButton
     * can rely on it.
     */
    lateinit var binding: DataRepository
    /**
     * Filled only from the "AGENCY_APPLICATION" extra that Step3Activity puts in the Intent.
     */
    lateinit var agencyApplication: AgencyApplication

    companion object {
        const val DEFAULT_REQUEST_CODE = 0

        /**
         * Request code checked in onActivityResult; it differs from Step3Activity's 30004.
         */
        private const val REQUEST_CODE_NEXT = 30005
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.activity_step_4, null, false)

        // The lookups for optionOne, cardView2, linearLayout, scrollView2 and title only check
        // that the view exists. The binding keeps cardView, checkBox, infoView, nextButton and the
        // header.
        ViewBindings.findChildViewById<KHTextView>(view, R.id.optionOne)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.optionOne))

        ViewBindings.findChildViewById<CardView>(view, R.id.cardView2)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.cardView2))

        val cardView = ViewBindings.findChildViewById<CardView>(view, R.id.cardView)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.cardView))

        val checkBox = ViewBindings.findChildViewById<CheckBox>(view, R.id.checkBox)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.checkBox))

        val infoView = ViewBindings.findChildViewById<InfoView>(view, R.id.infoView)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.infoView))

        ViewBindings.findChildViewById<LinearLayout>(view, R.id.linearLayout)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.linearLayout))

        val nextButton = ViewBindings.findChildViewById<KHTextView>(view, R.id.nextButton)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.nextButton))

        ViewBindings.findChildViewById<ScrollView>(view, R.id.scrollView2)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.scrollView2))

        ViewBindings.findChildViewById<KHTextView>(view, R.id.title)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.title))

        val contentBinding = ViewBindings.findChildViewById<View>(view, R.id.contentBinding)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.contentBinding))

        // Arguments must follow the order of DataRepository's constructor, and the cast requires a
        // LinearLayout root or throws ClassCastException.
        binding = DataRepository(
            view as LinearLayout,
            cardView,
            checkBox,
            infoView,
            nextButton,
            ContentBinding.bind(contentBinding),
            21
        )

        setContentView(binding.root)
        activity = this

        // Without this extra the cast below throws, so the screen cannot open on its own.
        val receivedData = intent.getSerializableExtra("AGENCY_APPLICATION")
        agencyApplication = receivedData as AgencyApplication

        val headerTitle = getString(R.string.bank_label)
        binding.contentBinding.titleText.text = headerTitle

        binding.infoView.hide()

        // The back icon and next button share Step4ClickListener with selectors 0 and 1, while the
        // checkbox uses CheckListener with 1; the same number in two listener classes need not
        // mean the same action.
        binding.contentBinding.backIcon.setOnClickListener(Step4ClickListener(this, 0))
        binding.checkBox.setOnCheckedChangeListener(CheckListener(this, 1))
        binding.nextButton.setOnClickListener(Step4ClickListener(this, 1))

        // Runs last so the screen always opens with the button off.
        disableNextButton()
    }

    /**
     * Turns off the button and recolours its card to color_5 together, the same way Step3Activity
     * does.
     */
    fun disableNextButton() {
        with(binding) {
            nextButton.isEnabled = false
            cardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    this@Step4Activity,
                    R.color.color_5
                )
            )
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any other request code, or a non-OK result, leaves this screen open.
        super.onActivityResult(requestCode, resultCode, data)
        // A RESULT_OK return under REQUEST_CODE_NEXT finishes this screen with RESULT_OK, which
        // in turn closes Step3Activity.
        when (requestCode) {
            REQUEST_CODE_NEXT -> {
                if (resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }

            else -> {}
        }
    }
}
