/*
 * Kotlin function reference bound to a MultiTouchViewPager; each call records the pager's new
 * scroll state in its isIdle flag.
 */
package references;

import kh.gov.information.app.helpers.imageviewer.common.pager.MultiTouchViewPager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Reference to the pager's scroll-state handler, handed to the page-change helper: the pager is
 * idle exactly when the scroll state is idle (0), which lets it intercept touches again.
 */
public final class ScrollStateChangedReference extends FunctionReferenceImpl implements Function1 {

    public ScrollStateChangedReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Unit invoke(Object state) {
        // The bound receiver is the object given at construction, and it must be a
        // MultiTouchViewPager or this cast throws.
        MultiTouchViewPager pager = (MultiTouchViewPager) getBoundReceiver();
        // Any other state, such as dragging or settling, marks the pager as busy.
        pager.isIdle = ((Number) state).intValue() == 0;
        return Unit.INSTANCE;
    }
}
