package app.pages;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kh.gov.information.app.common.views.InfoView;

/**
 * Page of the live tabs beyond the TV and radio lists (argument "position"): nothing is
 * published for these tabs yet, so the page shows the info view's empty message.
 */
public class PageFragment extends Fragment {

    public int position;

    public PageFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Bundle args = getArguments();
        position = args != null ? args.getInt("position", 0) : 0;
        InfoView infoView = new InfoView(inflater.getContext(), null);
        infoView.setGravity(Gravity.CENTER);
        infoView.showMessage("Empty");
        return infoView;
    }
}
