// Stand-in for a Google Mobile Ads internal listener (R8-renamed): told of an app event (name, data).
package com.google.android.gms.internal.ads;

public interface Bi {
    void i(String name, String data);
}
