/*
 * Screens extend this fragment and put their setup in x, which onCreate calls after the
 * framework's own creation and after the host activity is stored.
 */
package fragments;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's screen fragments: keeps the host activity in {@link #activity} once created,
 * and hands creation to {@link #x(Bundle)}, the hook the screens override.
 */
public class BaseFragment extends Fragment {

    public Activity activity;

    public BaseFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An activity set before creation is kept; otherwise getActivity supplies it.
        if (activity == null) {
            activity = getActivity();
        }
        x(savedInstanceState);
    }

    /** Creation hook of the screens; the base does nothing more. */
    public void x(Bundle savedInstanceState) {
    }
}
