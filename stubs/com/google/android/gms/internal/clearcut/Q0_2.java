// Stand-in for the Play Services clearcut copy of Gservices (R8-renamed): boolean flags cached per version; there is no provider, so raw values are null.
package com.google.android.gms.internal.clearcut;

import android.content.ContentResolver;
import android.net.Uri;

import java.util.HashMap;
import java.util.regex.Pattern;

public final class Q0_2 {
    public static final Uri a = Uri.parse("content://com.google.android.gsf.gservices");
    public static final Pattern c = Pattern.compile("^(1|true|t|on|yes|y)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern d = Pattern.compile("^(0|false|f|off|no|n)$", Pattern.CASE_INSENSITIVE);
    public static final HashMap g = new HashMap();
    public static Object k = new Object();
    private static ContentResolver resolver;

    private Q0_2() {
    }

    public static synchronized void c(ContentResolver contentResolver) {
        if (resolver != contentResolver) {
            resolver = contentResolver;
            g.clear();
            k = new Object();
        }
    }

    public static synchronized Object a(HashMap cache, String key, Object defaultValue) {
        if (cache.containsKey(key)) {
            Object value = cache.get(key);
            return value != null ? value : defaultValue;
        }
        return null;
    }

    /**
     * This stub always returns null, where Gservices would query its content provider for the
     * key's current value.
     */
    public static String b(ContentResolver contentResolver, String key) {
        return null;
    }

    public static synchronized void d(Object version, HashMap cache, String key, Object value) {
        if (version == k) {
            cache.put(key, value);
        }
    }
}
