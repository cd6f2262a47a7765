// Stand-in for kotlinx-coroutines' JobSupport under its R8 name: a job with an atomically held parent handle.
package eb;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class k0_2 implements b0_2 {
    public static final AtomicReferenceFieldUpdater E = AtomicReferenceFieldUpdater.newUpdater(k0_2.class, Object.class, "parentHandle");

    private volatile Object parentHandle;
}
