package ib;

import eb.b0_2;
import eb.k0_2;
import eb.w_2;

import jb.s_2;

/**
 * Two-argument step shaped for folding over a coroutine context. It takes a running count and one
 * element of the emitting context, finds the element with the same key in the collector's context
 * (o_2.E), and counts matches. A mismatching non-job element drives the count to
 * Integer.MIN_VALUE. For the job key, it walks the emitting job's parents past s_2 scope
 * coroutines and throws unless it reaches the collector's job. This rejects emissions from any
 * coroutine other than the one collecting.
 */
public final class r_2 extends kotlin.jvm.internal.Lambda implements Ta.p_2 {
    public final o_2 D;

    public r_2(o_2 collector) {
        super(2);
        this.D = collector;
    }

    @Override // Ta.p_2
    public final Object invoke(Object obj, Object obj2) {
        // obj is the running count, and obj2 is the element currently being visited.
        int intValue = ((Number) obj).intValue();
        Ka.g_2 element = (Ka.g_2) obj2;
        Ka.h_2 key = element.getKey();
        Ka.g_2 collectElement = this.D.E.e(key);
        // Jobs are compared by ancestry rather than identity, because emitting inside a nested
        // scope yields a different job that is still a descendant.
        if (key == w_2.E) {
            b0_2 collectJob = (b0_2) collectElement;
            b0_2 emissionJob = (b0_2) element;
            // Walks up past scope coroutines to find the job that actually emits
            while (true) {
                // The walk ends with null when it runs off the top of the chain.
                if (emissionJob == null) {
                    emissionJob = null;
                    break;
                }
                // The walk stops at the collector's own job, or at the first job that is not an
                // s_2 scope; only s_2 jobs are skipped over.
                if (emissionJob == collectJob || !(emissionJob instanceof s_2)) {
                    break;
                }
                // k0_2.E.get reads the job's parent handle; a null handle means the job has no
                // parent, which ends the walk.
                eb.j_2 parentHandle = (eb.j_2) k0_2.E.get((k0_2) emissionJob);
                if (parentHandle != null) {
                    emissionJob = parentHandle.getParent();
                } else {
                    emissionJob = null;
                }
            }
            // Two nulls also pass, for example when neither context carries a job.
            if (emissionJob != collectJob) {
                throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                        + emissionJob + ", expected child of " + collectJob
                        + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                        .toString());
            }
            // A matching job adds to the count only when the collector has one, so two job-less
            // contexts leave the count unchanged.
            return collectJob != null ? intValue + 1 : intValue;
        }
        // Every other element must be the very same instance. A mismatch returns
        // Integer.MIN_VALUE, which later increments keep negative.
        return element != collectElement ? Integer.MIN_VALUE : intValue + 1;
    }
}
