// Stand-in for a Google Mobile Ads video listener dispatcher (R8-renamed).
package com.google.android.gms.internal.ads;

public class fD extends Si {
}
