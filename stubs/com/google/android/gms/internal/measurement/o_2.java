// Stand-in for a Play Services measurement interpreter value (R8-renamed).
package com.google.android.gms.internal.measurement;

public class o_2 {
}
