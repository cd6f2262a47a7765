// Stand-in for a Google Mobile Ads GMS client (R8-renamed): holds the service binder proxy.
package com.google.android.gms.internal.ads;

public class co {
    public Object b;
}
