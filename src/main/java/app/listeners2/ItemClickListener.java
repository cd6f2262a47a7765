/*
 * Click handler that picks its behaviour from type. Types 0 and 1 open an ad's link with a VIEW
 * intent started from the ad view's context. Any other type resolves the clicked view holder's
 * position and passes the adapter's item at that position to the adapter's click handler. owner
 * and item hold different classes depending on type, so the casts in onClick only hold when the
 * constructor gets a matching pair.
 */
package app.listeners2;

import androidx.recyclerview.widget.RecyclerView;
import R1.W_2;

import U2.p_2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ListItemAdapter;
import app.itemclicks.ItemClickHandler;

import kh.gov.information.app.common.models.Ad;
import kh.gov.information.app.common.views.AdView;

public final class ItemClickListener implements View.OnClickListener {
    public final int type;
    /**
     * An AdView for types 0 and 1, and a ListItemAdapter for every other type.
     */
    public final Object owner;
    /**
     * An Ad for types 0 and 1, and a W_2 view holder for every other type.
     */
    public final Object item;

    public ItemClickListener(Object obj, int i, Object obj2) {
        this.type = i;
        this.owner = obj;
        this.item = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Object obj = this.owner;
        Object obj2 = this.item;
        switch (i) {
            case 0:
                // The ad's getLinkTo() value is parsed as a URI, and whichever app handles VIEW
                // for it is started from the view's context.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(((Ad) obj2).getLinkTo()));
                ((AdView) obj).getContext().startActivity(intent);
                return;
            case 1:
                Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(((Ad) obj2).getLinkTo()));
                ((AdView) obj).getContext().startActivity(intent2);
                return;
            default:
                ListItemAdapter adapter = (ListItemAdapter) obj;
                ItemClickHandler clickHandler = adapter.listener;
                // With no handler registered, the click is dropped before any position lookup.
                if (clickHandler == null) {
                    return;
                }
                p_2 differ = adapter.differ;
                W_2 holder = (W_2) obj2;
                RecyclerView.Adapter bindingAdapter = holder.s;
                // Resolves the holder's position within its own adapter, or -1 when it has none
                int position = -1;
                if (bindingAdapter != null) {
                    RecyclerView recyclerView = holder.r;
                    if (recyclerView != null) {
                        RecyclerView.Adapter currentAdapter = recyclerView.P;
                        if (currentAdapter != null) {
                            int adapterPosition = recyclerView.H(holder);
                            // A position is kept only when the holder is still bound to the
                            // adapter the RecyclerView currently shows. Otherwise position stays
                            // -1.
                            if (adapterPosition != -1 && holder.s == currentAdapter) {
                                position = adapterPosition;
                            }
                        }
                    }
                }
                // position can still be -1 here when the holder is unbound or belongs to a
                // different adapter.
                clickHandler.onItemClick(differ.e(position));
                return;
        }
    }
}
