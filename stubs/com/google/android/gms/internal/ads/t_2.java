// Stand-in for Google Mobile Ads' bundled ExoPlayer extension-extractor loader (R8-renamed): finds an optional extractor class by name.
package com.google.android.gms.internal.ads;

import java.lang.reflect.Constructor;

public class t_2 {
    private final String className;

    public t_2(String className) {
        this.className = className;
    }

    public Constructor a() throws ClassNotFoundException, NoSuchMethodException {
        return Class.forName(className).asSubclass(w_2.class).getConstructor(int.class);
    }
}
