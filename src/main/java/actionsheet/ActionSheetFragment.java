/*
 * Shows a dialog over a list of Address options read from the fragment arguments. The options' own
 * selected flags are the state that is shared between the list and the OK button. onCreateDialog
 * first seeds the list's checks from those flags. Single-choice taps go straight to deliver and
 * then dismiss. Multiple-choice taps only flip the flags, and the OK button later gathers the
 * flagged options into one list for deliver.
 */
package actionsheet;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import address.Address;

import java.util.ArrayList;
import java.util.List;

import wa.Listener;

/**
 * Option picker sheet. Arguments: "options" (a Serializable list of Address) and "multiSelect".
 * A single-choice sheet reports the tapped option at once and closes; a multi-choice sheet
 * toggles options and reports the checked ones with its Done button. The answer goes to every
 * listener that is set ({@code callback}, {@code listener}, {@code selectionListener}).
 */
public class ActionSheetFragment extends DialogFragment {

    public Listener callback;
    public Listener listener;
    public Listener selectionListener;

    public ActionSheetFragment() {
    }

    /**
     * Copies only the Address entries of the "options" argument. Missing arguments, a value that
     * is not a list, or items of other types give an empty or shorter list rather than a cast
     * error.
     */
    private List<Address> options() {
        Bundle args = getArguments();
        Object value = args != null ? args.getSerializable("options") : null;
        ArrayList<Address> list = new ArrayList<>();
        if (value instanceof List) {
            for (Object item : (List) value) {
                if (item instanceof Address) {
                    list.add((Address) item);
                }
            }
        }
        return list;
    }

    /**
     * Defaults to single choice when there are no arguments or the flag is absent.
     */
    private boolean multiSelect() {
        Bundle args = getArguments();
        return args != null && args.getBoolean("multiSelect", false);
    }

    /**
     * The listeners are called in the fixed order callback, listener, selectionListener. Each
     * receives the same list object, so a listener that changes the list changes what the later
     * ones see.
     */
    private void deliver(List selected) {
        if (callback != null) {
            callback.onItemsSelected(selected);
        }
        if (listener != null) {
            listener.onItemsSelected(selected);
        }
        if (selectionListener != null) {
            selectionListener.onItemsSelected(selected);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        Dialog dialog = new Dialog(context);
        List<Address> options = options();
        boolean multi = multiSelect();

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        ListView list = new ListView(context);
        list.setChoiceMode(multi ? ListView.CHOICE_MODE_MULTIPLE : ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(context,
                multi ? android.R.layout.simple_list_item_multiple_choice : android.R.layout.simple_list_item_1,
                options));
        // Options whose selected flag is already set start out checked in the ListView.
        for (int i = 0; i < options.size(); i++) {
            if (options.get(i).selected) {
                list.setItemChecked(i, true);
            }
        }
        list.setOnItemClickListener((parent, view, position, id) -> {
            Address option = options.get(position);
            if (multi) {
                // In multiple-choice mode the answer is kept in each Address's selected flag, not
                // in the ListView's checked positions, because the OK button reads the flags.
                option.selected = !option.selected;
                return;
            }
            // Single choice answers with a one-element list holding the tapped option and closes
            // straight away.
            ArrayList selected = new ArrayList();
            selected.add(option);
            deliver(selected);
            dismiss();
        });
        // A height of 0 with weight 1 gives the list the remaining height, which leaves room for
        // the OK button added below it.
        content.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        if (multi) {
            Button done = new Button(context);
            done.setText(android.R.string.ok);
            done.setOnClickListener((View view) -> {
                // Collects the flagged options in list order. If none are flagged, every listener
                // still receives an empty list before the dialog closes.
                ArrayList selected = new ArrayList();
                for (Address option : options) {
                    if (option.selected) {
                        selected.add(option);
                    }
                }
                deliver(selected);
                dismiss();
            });
            content.addView(done);
        }
        dialog.setContentView(content);
        return dialog;
    }
}
