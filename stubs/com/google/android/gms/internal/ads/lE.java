// Stand-in for a Google Mobile Ads list item type (R8-renamed).
package com.google.android.gms.internal.ads;

public class lE {
}
