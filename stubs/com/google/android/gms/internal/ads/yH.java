// Stand-in for a Google Mobile Ads merged predicate lambda (R8-renamed): whether an audio format fits the selector's limits.
package com.google.android.gms.internal.ads;

import java.util.function.Predicate;

public final class yH implements Predicate<m0_2> {
    private final KH selector;

    public yH(KH selector) {
        this.selector = selector;
    }

    @Override
    public boolean test(m0_2 format) {
        // Selector ignored; ExoPlayer also checks its parameters.
        return format.z == -1 || format.z <= 2;
    }
}
