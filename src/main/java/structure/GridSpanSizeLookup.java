/*
 * Gives grid RecyclerViews a span size for each position, chosen by the item's view type. The kind
 * field picks the screen type that owner is cast to and the mapping from view type to span count.
 * Kinds 0 to 4 each have their own case, and any other value falls through to
 * DepartmentNewsFragment. Every case reads the owner's adapter at layout time, so that adapter
 * must already be set.
 */
package structure;

import app.ui.menu.HomeAdapter;

import kotlin.jvm.internal.Intrinsics;

import app.ui.fragments.DepartmentNewsFragment;

import home.HomeGridScreen;

import app.adapters.MultiViewAdapter;

import kh.gov.information.app.ui.department.activities.DepartmentsActivity;
import kh.gov.information.app.ui.department.activities.LDepartmentsActivity;
import kh.gov.information.app.ui.news.NewsFragment;

public final class GridSpanSizeLookup extends androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup {
    /**
     * Must match owner's runtime type, or the cast in getSpanSize throws a ClassCastException.
     */
    public final int kind;

    public final Object owner;

    public GridSpanSizeLookup(Object owner, int paramInt) {
        super();
        this.kind = paramInt;
        this.owner = owner;
    }

    /**
     * A returned span larger than the host grid's span count makes GridLayoutManager throw, so
     * each mapping must fit the grid it is attached to.
     */
    @Override
    public final int getSpanSize(int paramInt) {
        Object mAdapter;
        switch(kind) {
            // View type 2 takes one of StructureItemsFragment's 3 columns; any other type fills
            // the whole row.
            case 0:
                mAdapter = ((StructureItemsFragment)owner).adapter;
                if (mAdapter != null) {
                    return ((MultiViewAdapter)mAdapter).getItemViewType(paramInt) == 2 ? 1 : 3;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            // View type 1 spans 3; all others span 1.
            case 1:
                mAdapter = ((DepartmentsActivity)owner).adapter;
                if (mAdapter != null) {
                    return ((MultiViewAdapter)mAdapter).getItemViewType(paramInt) == 1 ? 3 : 1;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            // View type 1 spans 6; all others span 1.
            case 2:
                mAdapter = ((LDepartmentsActivity)owner).adapter;
                if (mAdapter != null) {
                    return ((MultiViewAdapter)mAdapter).getItemViewType(paramInt) == 1 ? 6 : 1;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            // View type 1 spans 1; all others span 2.
            case 3:
                mAdapter = ((HomeGridScreen)owner).adapter;
                if (mAdapter != null) {
                    return ((HomeAdapter)mAdapter).getItemViewType(paramInt) != 1 ? 2 : 1;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            // View type 1 spans 1; all others span 4.
            case 4:
                mAdapter = ((NewsFragment)owner).adapter;
                if (mAdapter != null) {
                    return ((HomeAdapter)mAdapter).getItemViewType(paramInt) != 1 ? 4 : 1;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
        }
        // Reached for any kind outside 0 to 4, negatives included: view type 1 spans 1, all others
        // span 2.
        mAdapter = ((DepartmentNewsFragment)owner).adapter;
        if (mAdapter != null) {
            return ((MultiViewAdapter)mAdapter).getItemViewType(paramInt) != 1 ? 2 : 1;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
