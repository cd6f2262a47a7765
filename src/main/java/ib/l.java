package ib;

/**
 * Shared no-op continuation: resumeWith discards any result, and getContext always returns
 * Ka.j_2.D.
 */
public final class l implements Ka.d_2 {
    public static final l D = new l();

    @Override // Ka.d_2
    public final Ka.i_2 getContext() {
        return Ka.j_2.D;
    }

    @Override // Ka.d_2
    public final void resumeWith(Object obj) {
    }
}
