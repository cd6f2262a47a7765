/*
 * Takes an image delivered to this target, decodes a barcode in it with ZXing, and passes a
 * successful result to ScanActivityResultHandler.onDecoded, the same path a camera scan takes.
 * Anything that is not a Bitmap is treated as a failed load. A bitmap without a decodable code
 * shows a toast instead.
 */
package imaging;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

import app.scan.listeners.ScanActivityResultHandler;
import kh.gov.information.app.ui.services.activities.ScanActivity;
import targets.ResourceTarget;

/**
 * Receives the image picked on the scan screen: reads the QR code in it and opens what it points
 * to in the web screen (as a camera scan does); an image without a readable code says so.
 */
public final class ScanBitmapTarget extends ResourceTarget {

    private final ScanActivity activity;
    private final int kind;

    public ScanBitmapTarget(ScanActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onResourceLoaded(Object resource) {
        if (!(resource instanceof Bitmap)) {
            onLoadFailed();
            return;
        }
        Result result = decode((Bitmap) resource);
        // A result whose text is empty counts as no code found.
        if (result == null || result.getText() == null || result.getText().isEmpty()) {
            Toast.makeText(activity, "No QR code found in this image", Toast.LENGTH_SHORT).show();
            return;
        }
        // Decoded the same way as a camera scan: the scanner's decode callback opens it.
        new ScanActivityResultHandler(activity, 0).onDecoded(result);
    }

    @Override
    public void onLoadFailed() {
        Toast.makeText(activity, "The image can't be read", Toast.LENGTH_SHORT).show();
    }

    /**
     * Static and package-private, so it needs no activity; it returns null instead of throwing
     * when no code is found.
     */
    static Result decode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The ARGB pixels are copied row by row, with the stride equal to the width; a 100x50
        // bitmap needs 5000 ints.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // TRY_HARDER trades decoding speed for a better chance of finding the code in a photo.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        // MultiFormatReader tries every format it supports, not only QR.
        MultiFormatReader reader = new MultiFormatReader();
        try {
            // HybridBinarizer turns the luminance into black and white using local thresholds,
            // which copes with uneven lighting.
            return reader.decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels))), hints);
        } catch (NotFoundException e) {
            return null;
        }
    }
}
