// Stand-in for the Google Mobile Vision barcode native handle: holds the context and options; no native detector is loaded.
package vision;

import android.content.Context;

import com.google.android.gms.internal.vision.A0_2;

public class ScannerInitializer {
    public final Context context;
    public final A0_2 options;

    public ScannerInitializer(Context context, A0_2 options) {
        this.context = context;
        this.options = options;
    }
}
