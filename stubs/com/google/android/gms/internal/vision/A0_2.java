// Stand-in for Google Mobile Vision barcode detector options (R8-renamed): the barcode formats (0 = all).
package com.google.android.gms.internal.vision;

public class A0_2 {
    public int D;
}
