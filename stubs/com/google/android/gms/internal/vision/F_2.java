// Stand-in for a Google Mobile Vision clearcut log-event message (R8-renamed).
package com.google.android.gms.internal.vision;

public class F_2 {
}
