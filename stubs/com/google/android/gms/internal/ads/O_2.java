// Stand-in for Google Mobile Ads' bundled ExoPlayer TrackOutput.CryptoData (R8-renamed).
package com.google.android.gms.internal.ads;

public class O_2 {
}
