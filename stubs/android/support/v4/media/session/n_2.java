// Stand-in for the GMS Vision barcode detector (R8 placed it under this package): wraps the detector backend.
package android.support.v4.media.session;

import vision.ScannerInitializer;

public final class n_2 {
    public final ScannerInitializer backend;
    public final int kind;

    public n_2(ScannerInitializer backend, int kind) {
        this.backend = backend;
        this.kind = kind;
    }
}
