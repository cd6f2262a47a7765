// Stand-in for a Google Mobile Ads (GASS) error-report message (R8-renamed): the fields set through static setters.
package com.google.android.gms.internal.ads;

public final class z3_2 {
    String packageName;
    long time;
    int sequence;
    String stackTrace;
    String exceptionClass;
    String detail;
    String extra;

    public static oC z() {
        return new oC(new z3_2());
    }

    public static void F(z3_2 message, String value) {
        message.packageName = value;
    }

    public static void A(z3_2 message, long value) {
        message.time = value;
    }

    public static void G(z3_2 message, int value) {
        message.sequence = value;
    }

    public static void B(z3_2 message, String value) {
        message.stackTrace = value;
    }

    public static void C(z3_2 message, String value) {
        message.exceptionClass = value;
    }

    public static void D(z3_2 message, String value) {
        message.detail = value;
    }

    public static void E(z3_2 message, String value) {
        message.extra = value;
    }

    @Override
    public String toString() {
        return "package=" + packageName + " time=" + time + " seq=" + sequence + " exception=" + exceptionClass
                + " detail=" + detail + " extra=" + extra;
    }
}
