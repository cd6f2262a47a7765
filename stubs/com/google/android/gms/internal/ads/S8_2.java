// Stand-in for a Google Mobile Ads internal request callback (R8-renamed).
package com.google.android.gms.internal.ads;

public class S8_2 {
}
