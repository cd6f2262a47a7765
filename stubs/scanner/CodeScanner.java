// Stand-in for the code-scanner library's CodeScanner. The camera is a device: the preview only keeps its state,
// and a run hands the scanner a code's text through decode(String), which reaches the decode callback on the
// main thread as a ZXing Result.
package scanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.budiyev.android.codescanner.CodeScannerView;
import com.budiyev.android.codescanner.DecodeCallback;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class CodeScanner {
    public static final List ALL_FORMATS = Collections.unmodifiableList(Arrays.asList(BarcodeFormat.values()));

    public final Object lock = new Object();
    public final Context context;
    public final CodeScannerView scannerView;
    public int cameraIndex = -1;
    public volatile boolean isInitialized;
    public volatile boolean isPreviewing;
    public List formats = ALL_FORMATS;
    public DecoderHolder decoderHolder;
    public AutoFocusMode autoFocusMode = AutoFocusMode.SAFE;
    public boolean autoFocusEnabled = true;
    public boolean flashEnabled;
    public ScanMode scanMode = ScanMode.SINGLE;
    public Object decodeCallback;
    public Object errorCallback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public CodeScanner(Context context, CodeScannerView scannerView) {
        this.context = context;
        this.scannerView = scannerView;
    }

    public void startPreview() {
        synchronized (lock) {
            if (!isInitialized) {
                decoderHolder = new DecoderHolder(new ReaderConfig(formats, decodeCallback));
                isInitialized = true;
            }
            // Previewing begins at once here, while the library first opens the camera on a
            // background thread.
            isPreviewing = true;
        }
    }

    public void stopPreview() {
        synchronized (lock) {
            isPreviewing = false;
        }
    }

    public void updatePreviewSize(int width, int height) {
        synchronized (lock) {
            if (isInitialized) {
                isPreviewing = true;
            }
        }
    }

    public void updateAutoFocus(boolean enabled) {
        autoFocusEnabled = enabled;
    }

    public void setAutoFocusEnabled(boolean enabled) {
        synchronized (lock) {
            autoFocusEnabled = enabled;
        }
    }

    public void setFlashEnabled(boolean enabled) {
        synchronized (lock) {
            flashEnabled = enabled;
        }
    }

    public void releaseResources() {
        synchronized (lock) {
            isPreviewing = false;
            isInitialized = false;
            decoderHolder = null;
        }
    }

    // What the camera would give when it sees a code with this text. Ignored while the preview is not running.
    public void decode(String text) {
        Object callback;
        synchronized (lock) {
            if (!isPreviewing || scanMode == ScanMode.PREVIEW) {
                return;
            }
            if (scanMode == ScanMode.SINGLE) {
                isPreviewing = false;
            }
            // After startPreview, a newly assigned decodeCallback loses to the holder's non-null
            // one, whereas the library passes a new callback to its running decoder.
            callback = decoderHolder != null && decoderHolder.config.callback != null ? decoderHolder.config.callback : decodeCallback;
        }
        // Always QR_CODE, whatever formats holds, while the library decodes only the listed
        // formats and reports the one it found.
        Result result = new Result(text, text.getBytes(StandardCharsets.UTF_8), null, BarcodeFormat.QR_CODE);
        mainHandler.post(() -> deliver(callback, result));
    }

    private static void deliver(Object callback, Result result) {
        if (callback instanceof DecodeCallback) {
            ((DecodeCallback) callback).onDecoded(result);
        }
    }
}
