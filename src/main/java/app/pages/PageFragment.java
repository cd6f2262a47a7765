/*
 * PodcastListFragment subclass that only records its tab position from the arguments; the parent
 * class builds the view.
 */
package app.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import podcasts.PodcastListFragment;

/**
 * Page of the live tabs beyond the TV and radio lists (argument "position"): the podcast
 * stations of the remote configuration, each opening its episodes.
 */
public class PageFragment extends PodcastListFragment {

    public int position;

    public PageFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Missing arguments and a missing key both give 0. The field is set before
        // super.onCreateView runs, so the parent's view code already sees it.
        position = args != null ? args.getInt("position", 0) : 0;
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
