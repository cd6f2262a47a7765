// Stand-in for Play Services base ClientSettings as found in the ads package (R8-renamed).
package com.google.android.gms.internal.ads;

public class W6_2 {
}
