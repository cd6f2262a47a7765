package app.selection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import app.listeners.ClickDispatcher;

import kh.gov.information.app.common.views.KHBTextView;

/**
 * The e-learning TV entry: one button that opens the education TV channel (ClickDispatcher kind
 * 14 reads the stream from remote config "e_learning_tv").
 */
public class SelectionFragment extends Fragment {

    public SelectionFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * inflater.getContext().getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        KHBTextView button = new KHBTextView(inflater.getContext(), null);
        button.setText("Krek education TV");
        button.setClickable(true);
        button.setOnClickListener(new ClickDispatcher(this, 14));
        root.addView(button);
        return root;
    }
}
