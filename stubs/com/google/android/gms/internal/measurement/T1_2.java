// Stand-in for a Play Services measurement Gservices query failure (R8-renamed).
package com.google.android.gms.internal.measurement;

public class T1_2 extends Exception {
    public T1_2(String message) {
        super(message);
    }
}
