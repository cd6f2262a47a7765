/*
 * Runs a code-scanning screen on a CodeScannerView, with two buttons, a back button, a title and
 * an info view. onCreate binds the views, wires the click listeners, then calls
 * requestCameraPermission. That call starts the scanner at once when the camera permission is
 * held, shows a rationale dialog, or asks for the permission through a launcher. startScanner
 * builds and configures the CodeScanner, and onResume and onPause then start and stop its preview
 * while the permission is held. Results from other activities come back through five launchers
 * registered in the constructor.
 */
package kh.gov.information.app.ui.services.activities;

import vision.ScannerInitializer;

import scanner.AutoFocusMode;
import scanner.CodeScanner;
import scanner.DecoderHolder;
import scanner.ReaderConfig;
import scanner.ScanMode;

import data.DataRepository;

import androidx.core.app.ActivityCompat;

import com.google.zxing.DecodeHintType;

import androidx.core.content.ContextCompat;

import checks.Checks;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.playback.DispatchHandler;
import app.scan.listeners.ScanActivityClickListener;
import app.scan.listeners.ScanActivityResultHandler;
import app.scan.listeners.ScanSettingsDialogHandler;
import app.ui.support.ContentBinding;
import app.utils.AndroidUtils;

import com.budiyev.android.codescanner.CodeScannerView;
import com.google.android.gms.internal.vision.A0_2;

import androidx.activity.result.ActivityResultLauncher;

import contracts.ResultContract;

import java.util.AbstractMap;
import java.util.EnumMap;
import java.util.List;
import java.util.Objects;

import kh.gov.information.app.R;
import kh.gov.information.app.base.BaseActivity;
import kh.gov.information.app.common.views.InfoView;
import kh.gov.information.app.common.views.KHBTextView;
import kh.gov.information.app.common.views.KHMoulTextView;

import androidx.viewbinding.ViewBindings;

public final class ScanActivity extends BaseActivity {
    public static final int MODE_DEFAULT = 0;
    /**
     * Holds the inflated views; set in onCreate, and every method that reads it throws if it is
     * still null.
     */
    public DataRepository binding;
    /**
     * Stays null until startScanner runs; onResume and onPause check for null, so before then they
     * do nothing.
     */
    public CodeScanner codeScanner;
    public android.support.v4.media.session.n_2 permissionHelper;
    public final ActivityResultLauncher scanLauncher;
    public final ActivityResultLauncher cameraPermissionLauncher;
    public final ActivityResultLauncher settingsLauncher;
    public final ActivityResultLauncher pickImageLauncher;
    public final ActivityResultLauncher cameraLauncher;

    /**
     * The launchers are registered during construction because the AndroidX result API requires
     * registration before the activity starts; registering later throws. Four share
     * ScanActivityResultHandler, told apart by the index passed with this activity, while the
     * camera launcher uses a DispatchHandler.
     */
    public ScanActivity() {
        int i = 2;
        ResultContract scanContract = new ResultContract(i);
        this.scanLauncher = registerForActivityResult(new ScanActivityResultHandler(this, 1), scanContract);
        ResultContract permissionContract = new ResultContract(1);
        this.cameraPermissionLauncher = registerForActivityResult(new ScanActivityResultHandler(this, 2), permissionContract);
        ResultContract settingsContract = new ResultContract(0);
        this.settingsLauncher = registerForActivityResult(new ScanActivityResultHandler(this, 3), settingsContract);
        ResultContract pickImageContract = new ResultContract(i);
        this.pickImageLauncher = registerForActivityResult(new ScanActivityResultHandler(this, 4), pickImageContract);
        ResultContract cameraContract = new ResultContract(i);
        this.cameraLauncher = registerForActivityResult(new DispatchHandler(24), cameraContract);
    }

    public final void requestCameraPermission() {
        // A result of 0 is PERMISSION_GRANTED, so an already granted camera goes straight to the
        // scanner.
        if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == 0) {
            startScanner();
            return;
        }
        // The rationale path applies after an earlier denial; the dialog's handler, built with
        // index 0, decides what happens when the user acts on it.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.CAMERA")) {
            String string = getString(R.string.camera_permission);
            Checks.checkNotNullExpressionValue(string, "getString(...)");
            String string2 = getString(R.string.camera_permission_rationale);
            Checks.checkNotNullExpressionValue(string2, "getString(...)");
            String string3 = getString(R.string.grant_permission);
            Checks.checkNotNullExpressionValue(string3, "getString(...)");
            Dialog createAlertDialog = AndroidUtils.createAlertDialog(this, string, string2, string3, new ScanSettingsDialogHandler(this, 0));
            // If no dialog could be built, nothing is shown and no permission request is made on
            // this path.
            if (createAlertDialog != null) {
                createAlertDialog.show();
                return;
            }
            return;
        }
        // Otherwise the system request is shown, and its answer arrives at the handler registered
        // for cameraPermissionLauncher.
        this.cameraPermissionLauncher.launch("android.permission.CAMERA");
    }

    /**
     * Each call replaces codeScanner with a new one bound to the scanner view; settings that touch
     * a running decoder are changed under the scanner's lock.
     */
    public final void startScanner() {
        List list = CodeScanner.ALL_FORMATS;
        DataRepository dataRepository = this.binding;
        if (dataRepository != null) {
            CodeScannerView codeScannerView = (CodeScannerView) dataRepository.scannerView;
            this.codeScanner = new CodeScanner(this, codeScannerView);
            synchronized (this.codeScanner.lock) {
                // cameraIndex becomes -1 unless it already is; if the scanner is initialized, the
                // preview is stopped and, when it had been running, the preview size is recomputed
                // from the view's current width and height.
                if (this.codeScanner.cameraIndex != -1) {
                    this.codeScanner.cameraIndex = -1;
                    if (this.codeScanner.isInitialized) {
                        boolean isPreviewing = this.codeScanner.isPreviewing;
                        this.codeScanner.stopPreview();
                        if (isPreviewing) {
                            this.codeScanner.updatePreviewSize(codeScannerView.getWidth(), codeScannerView.getHeight());
                        }
                    }
                }
            }
            CodeScanner codeScanner = this.codeScanner;
            if (codeScanner != null) {
                synchronized (codeScanner.lock) {
                    Objects.requireNonNull(list);
                    // The new format list also goes into the live decoder's POSSIBLE_FORMATS hint
                    // and is reapplied to the reader, so an initialized scanner uses it without
                    // being rebuilt.
                    codeScanner.formats = (List) list;
                    if (codeScanner.isInitialized) {
                        DecoderHolder decoderHolder = codeScanner.decoderHolder;
                        if (decoderHolder != null) {
                            ReaderConfig readerConfig = decoderHolder.config;
                            EnumMap enumMap = readerConfig.hints;
                            ((AbstractMap) enumMap).put((Object) DecodeHintType.POSSIBLE_FORMATS, (Object) list);
                            readerConfig.reader.setHints(enumMap);
                        }
                    }
                }
                CodeScanner codeScanner2 = this.codeScanner;
                if (codeScanner2 != null) {
                    AutoFocusMode autoFocusMode = AutoFocusMode.SAFE;
                    synchronized (codeScanner2.lock) {
                        Objects.requireNonNull(autoFocusMode);
                        // Autofocus mode SAFE is stored and applied at once only when the scanner
                        // is initialized and autofocus is already on.
                        codeScanner2.autoFocusMode = autoFocusMode;
                        if (codeScanner2.isInitialized && codeScanner2.autoFocusEnabled) {
                            codeScanner2.updateAutoFocus(true);
                        }
                    }
                    CodeScanner codeScanner3 = this.codeScanner;
                    if (codeScanner3 != null) {
                        ScanMode scanMode = ScanMode.SINGLE;
                        Objects.requireNonNull(scanMode);
                        // Single scan mode is set without taking the lock, unlike the other
                        // settings here.
                        codeScanner3.scanMode = scanMode;
                        CodeScanner codeScanner4 = this.codeScanner;
                        if (codeScanner4 != null) {
                            codeScanner4.setAutoFocusEnabled(true);
                            CodeScanner codeScanner5 = this.codeScanner;
                            if (codeScanner5 != null) {
                                codeScanner5.setFlashEnabled(false);
                                CodeScanner codeScanner6 = this.codeScanner;
                                if (codeScanner6 != null) {
                                    ScanActivityResultHandler fVar = new ScanActivityResultHandler(this, 0);
                                    synchronized (codeScanner6.lock) {
                                        // The decode callback is stored and, if a decoder exists,
                                        // pushed into its config so results reach this activity
                                        // through the handler with index 0.
                                        codeScanner6.decodeCallback = fVar;
                                        if (codeScanner6.isInitialized) {
                                            DecoderHolder decoderHolder2 = codeScanner6.decoderHolder;
                                            if (decoderHolder2 != null) {
                                                decoderHolder2.config.callback = fVar;
                                            }
                                        }
                                    }
                                    CodeScanner codeScanner7 = this.codeScanner;
                                    if (codeScanner7 != null) {
                                        // Errors go to another ScanActivityResultHandler built
                                        // with the same index 0.
                                        codeScanner7.errorCallback = new ScanActivityResultHandler(this, 0);
                                        // The preview starts only when the camera permission is
                                        // held; otherwise the scanner stays configured but idle
                                        // until onResume sees the permission.
                                        if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == 0) {
                                            CodeScanner codeScanner8 = this.codeScanner;
                                            if (codeScanner8 != null) {
                                                codeScanner8.startPreview();
                                                return;
                                            }
                                            return;
                                        }
                                        return;
                                    }
                                    Checks.throwUninitializedPropertyAccessException("codeScanner");
                                    throw null;
                                }
                                Checks.throwUninitializedPropertyAccessException("codeScanner");
                                throw null;
                            }
                            Checks.throwUninitializedPropertyAccessException("codeScanner");
                            throw null;
                        }
                        Checks.throwUninitializedPropertyAccessException("codeScanner");
                        throw null;
                    }
                    Checks.throwUninitializedPropertyAccessException("codeScanner");
                    throw null;
                }
                Checks.throwUninitializedPropertyAccessException("codeScanner");
                throw null;
            }
            Checks.throwUninitializedPropertyAccessException("codeScanner");
            throw null;
        }
        Checks.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Opens a picker over MediaStore's external images; the chosen image comes back through
     * pickImageLauncher's handler.
     */
    public final void pickImage() {
        Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        this.pickImageLauncher.launch(intent);
    }

    public final void showCameraSettingsDialog() {
        String string = getString(R.string.camera_permission);
        Checks.checkNotNullExpressionValue(string, "getString(...)");
        // The dialog text here is the literal strings "Camera" and "Settings"; its handler is
        // built with index 1.
        Dialog createAlertDialog = AndroidUtils.createAlertDialog(this, string, "Camera", "Settings", new ScanSettingsDialogHandler(this, 1));
        if (createAlertDialog != null) {
            createAlertDialog.show();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        A0_2 options;

        super.onCreate(bundle);

        // Inflate layout
        View inflate = getLayoutInflater().inflate(R.layout.activity_scan, null, false);
        // i tracks the id being looked up so the final exception names the missing view.
        int i = R.id.firstButton;
        KHBTextView kHBTextView = (KHBTextView) ViewBindings.findChildViewById(inflate, R.id.firstButton);
        if (kHBTextView != null) {
            i = R.id.secondButton;
            KHBTextView kHBTextView2 = (KHBTextView) ViewBindings.findChildViewById(inflate, R.id.secondButton);
            if (kHBTextView2 != null) {
                i = R.id.infoView;
                InfoView infoView = (InfoView) ViewBindings.findChildViewById(inflate, R.id.infoView);
                if (infoView != null) {
                    i = R.id.scannerView;
                    CodeScannerView codeScannerView = (CodeScannerView) ViewBindings.findChildViewById(inflate, R.id.scannerView);
                    if (codeScannerView != null) {
                        i = R.id.content;
                        View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.content);
                        if (findChildViewById != null) {
                            ContentBinding bind = ContentBinding.bind(findChildViewById);
                            LinearLayout linearLayout = (LinearLayout) inflate;
                            // The repository keeps the root, both buttons, the info view, the
                            // scanner view and the bound content header for later use through
                            // binding.
                            this.binding = new DataRepository(linearLayout, kHBTextView, kHBTextView2, infoView, codeScannerView, bind, 20);
                            setContentView(linearLayout);
                            // Stores this activity in the activity field held by the base class.
                            this.activity = this;

                            // Setup UI elements
                            String title = getIntent().getStringExtra("title");
                            // A missing "title" extra shows an empty title instead of null.
                            if (title == null) {
                                title = "";
                            }
                            DataRepository dataRepository = this.binding;
                            if (dataRepository != null) {
                                ((KHMoulTextView) ((ContentBinding) dataRepository.content).titleText).setText(title);
                                DataRepository dataRepository2 = this.binding;
                                if (dataRepository2 != null) {
                                    ((InfoView) dataRepository2.infoView).hide();
                                    DataRepository dataRepository3 = this.binding;
                                    if (dataRepository3 != null) {
                                        ((ImageView) ((ContentBinding) dataRepository3.content).backButton).setOnClickListener(new ScanActivityClickListener(this, 0));
                                        DataRepository dataRepository4 = this.binding;
                                        if (dataRepository4 != null) {
                                            ScanActivityClickListener gVar = new ScanActivityClickListener(this, 1);
                                            ((KHBTextView) dataRepository4.firstButton).setOnClickListener(gVar);
                                            DataRepository dataRepository5 = this.binding;
                                            if (dataRepository5 != null) {
                                                ScanActivityClickListener gVar2 = new ScanActivityClickListener(this, 2);
                                                ((KHBTextView) dataRepository5.secondButton).setOnClickListener(gVar2);

                                                // Setup vision options and permissions
                                                options = new A0_2();
                                                options.D = 0;
                                                // The options object is passed to
                                                // ScannerInitializer, and that helper is wrapped
                                                // into permissionHelper before the permission flow
                                                // starts.
                                                ScannerInitializer helper = new ScannerInitializer(this, options);
                                                permissionHelper = new android.support.v4.media.session.n_2(helper, 9);
                                                // This comes last because startScanner reads
                                                // binding, so the views and listeners must already
                                                // exist.
                                                requestCameraPermission();
                                                return;
                                            }
                                            Checks.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        Checks.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Checks.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Checks.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Checks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
            }
        }
        // Reached when any of the five required views is absent; the message names the first
        // missing one.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Restarts the preview only with the permission held, a scanner already built and no
        // preview running, so returning to the screen resumes scanning without a second start.
        if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == 0 && this.codeScanner != null) {
            CodeScanner codeScanner = this.codeScanner;
            if (codeScanner != null) {
                if (!codeScanner.isPreviewing) {
                    CodeScanner codeScanner2 = this.codeScanner;
                    if (codeScanner2 != null) {
                        codeScanner2.startPreview();
                        return;
                    } else {
                        Checks.throwUninitializedPropertyAccessException("codeScanner");
                        throw null;
                    }
                }
                return;
            }
            Checks.throwUninitializedPropertyAccessException("codeScanner");
            throw null;
        }
    }

    @Override
    public final void onPause() {
        // The preview is stopped before super.onPause while the activity leaves the foreground;
        // onResume starts it again.
        if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == 0 && this.codeScanner != null) {
            CodeScanner codeScanner = this.codeScanner;
            if (codeScanner != null) {
                codeScanner.stopPreview();
            } else {
                Checks.throwUninitializedPropertyAccessException("codeScanner");
                throw null;
            }
        }
        super.onPause();
    }
}
