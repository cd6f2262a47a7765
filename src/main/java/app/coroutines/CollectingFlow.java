/*
 * Wraps an UpstreamFlow: each collect call hands the downstream collector to a new
 * CollectingEmitter, along with this flow and a fresh reference cell, and lets the upstream drive
 * it.
 */
package app.coroutines;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import support.ObjectRef;

import app.flow.CoroutineSentinels;

public final class CollectingFlow implements FlowCollector {
    public final FlowCollector upstream;
    public final Function2 reducer;
    public final Function1 transform;

    public CollectingFlow(UpstreamFlow source) {
        IdentityTransform identity = IdentityTransform.INSTANCE;
        ReducerOperation merge = ReducerOperation.INSTANCE;
        this.upstream = source;
        this.transform = identity;
        this.reducer = merge;
    }

    @Override
    public final Object collect(ValueEmitter collector, Continuation continuation) {
        // A new cell per call keeps separate collections apart; it starts at
        // CoroutineSentinels.nullMarker.
        ObjectRef ref = new ObjectRef(0);
        ref.element = CoroutineSentinels.nullMarker;
        CollectingEmitter inner = new CollectingEmitter(this, ref, collector);
        Object result = this.upstream.collect(inner, continuation);
        // The suspension marker is passed up so that the caller suspends; any other upstream
        // result becomes Unit.INSTANCE.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
