// Stand-in for Google Mobile Ads' bundled ExoPlayer MediaSourceList.MediaSourceHolder (R8-renamed).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class ZE {
    public Object b = new Object();
    public List c = new ArrayList();
    public Object d = Integer.valueOf(0);
}
