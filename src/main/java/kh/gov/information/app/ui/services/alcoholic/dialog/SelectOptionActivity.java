/*
 * Shows a list of options received through the launching intent and, when the user leaves with
 * back, returns the items whose selected flag is set. onCreate inflates the layout, builds the
 * view holder, reads and normalises the incoming OptionSelection, and attaches an OptionAdapter to
 * the list. onBackPressed reads that same adapter's items to build the result. The adapter field
 * is the shared state: onBackPressed depends on onCreate having assigned it, and fails through
 * Checks.throwUninitialized otherwise.
 */
package kh.gov.information.app.ui.services.alcoholic.dialog;

import lists.ListUtils;

import checks.Checks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.news.listeners.ActionClickListener;
import app.ui.support.ContentBinding;
import app.ui.support.Dispatcher;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import callbacks.ResultCallback;

import kh.gov.information.app.base.BaseActivity;

import androidx.viewbinding.ViewBindings;

import options.OptionSelection;

import adapters.OptionAdapter;

/**
 * Lists the options passed in "EXTRA_OPTIONS_LIST" and hands the checked ones back as
 * "EXTRA_SELECTED_OPTION" when the user presses back (a pick presses back).
 */
public final class SelectOptionActivity extends BaseActivity {
    /** Read when a click handler first touches this class; the screen is started with its caller's own codes. */
    public static final int REQUEST_CODE = 0;
    /**
     * Holds the root layout, the RecyclerView (primary) and the toolbar binding (secondary); set
     * once in onCreate and read back for each later view access.
     */
    public Dispatcher binding;
    /**
     * Assigned near the end of onCreate; its items list is both what the list shows and what
     * onBackPressed filters into the result.
     */
    public OptionAdapter adapter;

    @Override
    public final void onBackPressed() {
        OptionAdapter optionAdapter = this.adapter;
        if (optionAdapter != null) {
            // Back is the only path here that sets a result. -1 is Activity.RESULT_OK, so the
            // caller always gets a success code, with the checked items only (none when nothing
            // was picked; the caller then keeps its field).
            ArrayList selectedItems = ListUtils.toArrayList(optionAdapter.items);
            // Keeps only elements whose selected flag is true: items A (selected), B, C (selected)
            // leave [A, C]. Each element is cast to address.Address, so a list holding another
            // type throws ClassCastException here.
            selectedItems.removeIf(item -> !((address.Address) item).selected);
            Intent intent = new Intent();
            // The result is wrapped in an OptionSelection, the same type onCreate accepts from
            // "EXTRA_OPTIONS_LIST", so the caller gets back the shape it sent.
            intent.putExtra("EXTRA_SELECTED_OPTION", new OptionSelection(selectedItems));
            // setResult comes before finish so the intent is delivered with the closing activity.
            setResult(RESULT_OK, intent);
            finish();
            super.onBackPressed();
            return;
        }
        // Reached only when back is pressed before onCreate has assigned the adapter; the throw
        // null ends the branch even if the helper were to return.
        Checks.throwUninitialized("adapter");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent; before each child lookup i4 is set to the id being sought, so
        // the exception at the end names whichever view is absent.
        View inflate = getLayoutInflater().inflate(2131558445, null, false);
        int i4 = 2131362340;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362340);
        if (recyclerView != null) {
            i4 = 2131362512;
            View findChildView = ViewBindings.findChildViewById(inflate, 2131362512);
            if (findChildView != null) {
                ContentBinding bind = ContentBinding.bind(findChildView);
                LinearLayout linearLayout = (LinearLayout) inflate;
                // Later code reaches the list and the toolbar only through this holder's primary
                // and secondary fields.
                this.binding = new Dispatcher(linearLayout, recyclerView, bind);
                setContentView((View) linearLayout);
                Dispatcher dispatcher = this.binding;
                if (dispatcher != null) {
                    ((ImageView) ((ContentBinding) dispatcher.secondary).actionView).setOnClickListener(new ActionClickListener(this, 12));
                    // The extra is used only if it is an OptionSelection; a missing extra or
                    // another type falls back to an empty selection, and a null items list becomes
                    // an empty list, so the adapter never gets null and the screen opens empty.
                    Serializable serializableExtra = getIntent().getSerializableExtra("EXTRA_OPTIONS_LIST");
                    OptionSelection optionSelection = null;
                    if (serializableExtra instanceof OptionSelection) {
                        optionSelection = (OptionSelection) serializableExtra;
                    }
                    if (optionSelection == null) {
                        optionSelection = new OptionSelection(new ArrayList());
                    }
                    List arrayList = optionSelection.items;
                    if (arrayList == null) {
                        arrayList = new ArrayList();
                    }
                    this.adapter = new OptionAdapter(arrayList, false, (FragmentActivity) getActivity());
                    Dispatcher dispatcher2 = this.binding;
                    if (dispatcher2 != null) {
                        ((RecyclerView) dispatcher2.primary).setLayoutManager(new LinearLayoutManager(getActivity(), 1, false));
                        Dispatcher dispatcher3 = this.binding;
                        if (dispatcher3 != null) {
                            OptionAdapter optionAdapter = this.adapter;
                            if (optionAdapter != null) {
                                ((RecyclerView) dispatcher3.primary).setAdapter(optionAdapter);
                                OptionAdapter optionAdapter2 = this.adapter;
                                if (optionAdapter2 != null) {
                                    // The adapter's listener is set only after the adapter is
                                    // attached to the list; it is a ResultCallback built from this
                                    // activity and the code 22.
                                    optionAdapter2.listener = new ResultCallback(this, 22);
                                    return;
                                } else {
                                    Checks.throwUninitialized("adapter");
                                    throw null;
                                }
                            } else {
                                Checks.throwUninitialized("adapter");
                                throw null;
                            }
                        } else {
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                    } else {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                } else {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
            }
        }
        // Reached when the RecyclerView or the toolbar child is missing; getResourceName turns i4
        // into the resource name of the lookup that failed.
        throw new NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(i4));
    }
}
