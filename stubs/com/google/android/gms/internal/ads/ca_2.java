// Stand-in for a Google Mobile Ads mediation adapter creator (R8-renamed): no mediation adapters are available.
package com.google.android.gms.internal.ads;

public class ca_2 {
}
