/*
 * Runs one step of an agency application: onCreate inflates activity_step_3, checks that each
 * required child view exists, and wraps the views it uses in a DepartmentLoader binding. It then
 * reads an AgencyApplication from the "AGENCY_APPLICATION" extra, attaches numbered
 * Step3ClickListener and FormTextWatcher handlers, and starts with the next button disabled. For
 * picking files, requestImagePermission either opens the picker at once, asks for read permissions
 * through permissionLauncher, or offers the app settings page through settingsLauncher.
 * onSettingsPermissionResult passes the application on to Step4Activity, and a RESULT_OK from that
 * screen closes this one with the same result.
 */
package kh.gov.information.app.ui.services.alcoholic.ad_agency.activities

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import api.DepartmentLoader
import lanrimex.callbacks.Step3ClickListener
import lanrimex.callbacks.Step3ResultCallback
import androidx.core.content.ContextCompat
import contracts.ResultContract
import app.playback.DispatchHandler
import kh.gov.information.app.R
import kh.gov.information.app.base.BaseActivity
import kh.gov.information.app.common.views.InfoView
import kh.gov.information.app.common.views.KHTextView
import app.registration.AgencyApplication
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import app.ui.support.ContentBinding
import app.utils.AndroidUtils.Companion.createAlertDialog
import app.utils.AndroidUtils.Companion.createDefaultAlertDialog
import app.utils.AndroidUtils.Companion.startActivityForResultWithExtras
import androidx.viewbinding.ViewBindings
import widget.FormTextWatcher

class Step3Activity : BaseActivity() {
    /**
     * Assigned in onCreate, and every other method here reads it, so none of them may run before
     * onCreate has built it.
     */
    lateinit var binding: DepartmentLoader
    @JvmField var step: Int = 0
    /**
     * Filled from the intent extra in onCreate and handed unchanged to Step4Activity under the
     * same "AGENCY_APPLICATION" key.
     */
    lateinit var agencyApplication: AgencyApplication

    /**
     * Created in a property initializer, so it exists from construction on. requestImagePermission
     * launches it with an array of permission names, and its result goes to a Step3ResultCallback
     * built with this activity and 0.
     */
    val permissionLauncher: ActivityResultLauncher = registerLauncher(
        Step3ResultCallback(this, 0),
        ResultContract(0)
    )

    /**
     * launchImagePicker feeds it the content-picker Intent. Its Step3ResultCallback differs from
     * the permission launcher's only in its second argument, 1.
     */
    val pickImageLauncher: ActivityResultLauncher = registerLauncher(
        Step3ResultCallback(this, 1),
        ResultContract(2)
    )

    /**
     * showPermissionSettingsDialog launches it with the app-details settings Intent, and its
     * result goes to a DispatchHandler rather than to Step3ResultCallback.
     */
    @JvmField val settingsLauncher: ActivityResultLauncher = registerLauncher(
        DispatchHandler(29),
        ResultContract(2)
    )

    companion object {
        const val DEFAULT_REQUEST_CODE = 0

        // Request code for starting Step4Activity, and the only code onActivityResult acts on.
        // Step4Activity uses 30005 for its own next screen, so the two codes differ.
        private const val REQUEST_CODE_NEXT=30004
    }

    /**
     * Builds the view tree, the binding, the data and the listeners in that order. The binding
     * must exist before setContentView and before any listener is attached, and the next button is
     * disabled last so the screen always opens with it off.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.activity_step_3, null, false)

        // Each lookup fails fast with a NullPointerException naming the missing id, so a layout
        // that lacks one of these views crashes here rather than later inside a listener.
        val optionOne = ViewBindings.findChildViewById<KHTextView>(view, R.id.optionOne)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.optionOne))

        val optionOne2 = ViewBindings.findChildViewById<KHTextView>(view, R.id.optionOne2)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.optionOne2))

        val optionOne3 = ViewBindings.findChildViewById<KHTextView>(view, R.id.optionOne3)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.optionOne3))

        val optionOne4 = ViewBindings.findChildViewById<KHTextView>(view, R.id.optionOne4)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.optionOne4))

        val optionOne5 = ViewBindings.findChildViewById<KHTextView>(view, R.id.optionOne5)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.optionOne5))

        // This lookup and the one for linearLayout only check that the view exists; neither result
        // is passed into the binding.
        ViewBindings.findChildViewById<CardView>(view, R.id.cardView2)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.cardView2))

        val cardView = ViewBindings.findChildViewById<CardView>(view, R.id.cardView)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.cardView))

        val infoView = ViewBindings.findChildViewById<InfoView>(view, R.id.infoView)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.infoView))

        ViewBindings.findChildViewById<LinearLayout>(view, R.id.linearLayout)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.linearLayout))

        val nextButton = ViewBindings.findChildViewById<KHTextView>(view, R.id.nextButton)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.nextButton))

        // The header is an included layout, so its root is found by id and then bound on its own;
        // titleText and backIcon are reached through it.
        val contentBinding = ViewBindings.findChildViewById<View>(view, R.id.contentBinding)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.contentBinding))
        val header = ContentBinding.bind(contentBinding)

        val note = ViewBindings.findChildViewById<KHTextView>(view, R.id.note)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.note)
                )

        val value = ViewBindings.findChildViewById<KHTextView>(view, R.id.value)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.value)
                )

        val description = ViewBindings.findChildViewById<KHTextView>(view, R.id.description)
                ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.description)
                )

        val note2 = ViewBindings.findChildViewById<KHTextView>(view, R.id.note2)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.note2)
                )

        // Arguments must follow the order of DepartmentLoader's constructor. The cast requires
        // activity_step_3 to have a LinearLayout root and throws ClassCastException otherwise.
        binding = DepartmentLoader(
                view as LinearLayout,
                optionOne,
                optionOne2,
                optionOne3,
                optionOne4,
                optionOne5,
                cardView,
                infoView,
                nextButton,
                header,
                note,
                value,
                description,
                note2
        )

        setContentView(binding.root)
        // requestImagePermission passes this field to ContextCompat permission checks, so it
        // relies on onCreate having run first.
        activity = this

        // A missing extra makes the cast on the next line throw, so this screen cannot open
        // without an AgencyApplication.
        val receivedData = intent.getSerializableExtra("AGENCY_APPLICATION")
        agencyApplication = receivedData as AgencyApplication

        val headerTitle = getString(R.string.doc_required_list_title)
        binding.contentBinding.titleText.setText(headerTitle)

        binding.infoView.hide()

        // Each clickable view gets its own Step3ClickListener, told apart by the integer: 0 for
        // back, 1 for next, then 2 to 6 for optionOne, optionOne4, optionOne2, optionOne5 and
        // optionOne3. The numbers do not follow the views' suffixes, so changing what a row does
        // means changing that integer.
        binding.contentBinding.backIcon.setOnClickListener(
                Step3ClickListener(
                        this,
                        0
                )
        )
        binding.nextButton.setOnClickListener(
                Step3ClickListener(
                        this,
                        1
                )
        )
        binding.optionOne.setOnClickListener(
                Step3ClickListener(
                        this,
                        2
                )
        )
        binding.optionOne4.setOnClickListener(
                Step3ClickListener(
                        this,
                        3
                )
        )
        binding.optionOne2.setOnClickListener(
                Step3ClickListener(
                        this,
                        4
                )
        )
        binding.optionOne5.setOnClickListener(
                Step3ClickListener(
                        this,
                        5
                )
        )
        binding.optionOne3.setOnClickListener(
                Step3ClickListener(
                        this,
                        6
                )
        )
        // All three text fields share FormTextWatcher selector 4, so an edit in any of them gets
        // the same handling.
        binding.note.addTextChangedListener(FormTextWatcher(this, 4))
        binding.note2.addTextChangedListener(FormTextWatcher(this, 4))
        binding.description.addTextChangedListener(FormTextWatcher(this, 4))

        disableNextButton()
    }

    /**
     * Returns unless all three flags are true, so (true, true, false) leaves infoView and dialogs
     * untouched. Only when all three hold does it hide infoView and call createDefaultAlertDialog
     * with the granted message and an OK button.
     */
    fun onCameraPermissionResult(
            isPermissionGranted: Boolean,
            isPermissionGranted2: Boolean,
            isPermissionGranted3: Boolean
    ) {
        if (!(isPermissionGranted && isPermissionGranted2 && isPermissionGranted3)) return

        binding.infoView.hide()

        createDefaultAlertDialog(
                getString(R.string.permission_title),
                getString(R.string.permission_granted),
                "OK",
                null
        )
    }

    /**
     * Goes straight to the picker when any one of the checked read permissions already returns 0
     * (PackageManager.PERMISSION_GRANTED). Otherwise it picks what to request by SDK level: on API
     * 34 and up it asks for READ_MEDIA_IMAGES and READ_MEDIA_VISUAL_USER_SELECTED together, on API
     * 33 only READ_MEDIA_IMAGES, and below that READ_EXTERNAL_STORAGE.
     */
    fun requestImagePermission() {
        // The checks are joined with OR, so on API 34 a grant of READ_MEDIA_VISUAL_USER_SELECTED
        // alone is enough to reach the picker.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        && ContextCompat.checkPermission(
                        activity,
                        Manifest.permission.READ_MEDIA_IMAGES
                ) == 0) ||
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                        && ContextCompat.checkPermission(
                        activity,
                        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                ) == 0) ||
                ContextCompat.checkPermission(
                        activity,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                ) == 0
        ) {
            launchImagePicker()
        } else {
            // When a rationale is due, the user is sent to the settings dialog instead of being asked again
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // The rationale is checked against READ_MEDIA_IMAGES only, even though both media
                // permissions are requested in the else branch.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                                this,
                                Manifest.permission.READ_MEDIA_IMAGES
                        )
                ) {
                    showPermissionSettingsDialog()
                } else {
                    permissionLauncher.launch(
                            arrayOf(
                                    Manifest.permission.READ_MEDIA_IMAGES,
                                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                            )
                    )
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                                this,
                                Manifest.permission.READ_MEDIA_IMAGES
                        )
                ) {
                    showPermissionSettingsDialog()
                } else {
                    permissionLauncher.launch(
                            arrayOf(
                                    Manifest.permission.READ_MEDIA_IMAGES
                            )
                    )
                }
            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                                this,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                ) {
                    showPermissionSettingsDialog()
                } else {
                    permissionLauncher.launch(
                            arrayOf(
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                            )
                    )
                }
            }
        }
    }


    fun launchImagePicker() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "*/*"
            putExtra(
                    Intent.EXTRA_MIME_TYPES,
                    arrayOf("image/*", "application/pdf")
            )
            addCategory(Intent.CATEGORY_OPENABLE)
        }
        pickImageLauncher.launch(intent)
    }

    /**
     * Like onCameraPermissionResult, it returns unless all three flags are true. Otherwise it
     * hides infoView and starts Step4Activity with the application under the key Step4Activity
     * reads, using REQUEST_CODE_NEXT so the reply reaches onActivityResult.
     */
    fun onSettingsPermissionResult(
            isPermissionGranted: Boolean,
            isPermissionGranted2: Boolean,
            isPermissionGranted3: Boolean
    ) {
        if (!(isPermissionGranted && isPermissionGranted2 && isPermissionGranted3)) return

        binding.infoView.hide()

        startActivityForResultWithExtras(
                Step4Activity::class.java,
                {
                    putSerializable(
                            "AGENCY_APPLICATION",
                            agencyApplication
                    )
                },
                REQUEST_CODE_NEXT
        )
    }

    /**
     * The Settings action opens this app's own details page, built from a package: URI with
     * packageName, through settingsLauncher. Nothing is shown when createAlertDialog returns null.
     */
    fun showPermissionSettingsDialog() {
        val alertDialog: Dialog? = createAlertDialog(
                getString(R.string.permission_title),
                "Camera",
                "Settings",
                {
                    val intent = Intent(
                            Settings
                                    .ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:$packageName")
                    )
                    settingsLauncher.launch(intent)
                }
        )
        if (alertDialog != null) {
            alertDialog.show()
        }
    }

    /**
     * Disabling the button does not change its look, so the card around it is recoloured to
     * color_5 at the same time; the two are kept in step here.
     */
    fun disableNextButton() {
        with(binding) {
            nextButton.isEnabled = false
            cardView.setCardBackgroundColor(
                    ContextCompat.getColor(
                            this@Step3Activity,
                            R.color.color_5
                    )
            )
        }
    }

    /**
     * Results under any other request code are ignored. A cancelled or non-OK return from
     * Step4Activity leaves this screen open.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_NEXT -> {
                // Only a RESULT_OK return from Step4Activity under this code makes this screen
                // report RESULT_OK and finish.
                if (resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }

            else -> {}
        }
    }
}
