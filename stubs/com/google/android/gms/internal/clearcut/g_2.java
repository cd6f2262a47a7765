// Stand-in for a Play Services clearcut flag reader (R8-renamed): gives one flag value.
package com.google.android.gms.internal.clearcut;

public interface g_2 {
    Object o();
}
