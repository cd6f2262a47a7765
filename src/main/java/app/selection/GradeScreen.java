/*
 * Fragment built entirely in code: a vertical column holding the grade spinner, the TV button, and
 * a frame where the course grid and the info view overlap. onCreateView reads a Menu from the
 * "data" argument and converts its child menus to Grade objects for the spinner. Spinner
 * selections go to a SelectionHandler that holds this screen. onGradeSelected shows loading and
 * queues the subjects request with a MultiHolder holding this screen and the shared LibraryStore.
 * onToggled then reads the courses from that store and puts a HomeAdapter on the grid.
 */
package app.selection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ToggleCallback;
import app.listeners.ClickDispatcher;
import app.ui.menu.GradeAdapter;
import app.ui.menu.HomeAdapter;
import app.util.MultiHolder;

import com.google.android.gms.internal.ads.LibraryStore;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import kh.gov.information.app.common.views.InfoView;
import kh.gov.information.app.common.views.KHBTextView;
import kh.gov.information.app.ui.e_learning.models.Grade;
import kh.gov.information.app.ui.main.models.Menu;

/**
 * One e-learning tab: a spinner of the tab's grades (the category's child menus), the e-learning
 * TV button and the grid of the courses of the chosen grade (GET v1/grades/{id}, "courses").
 */
public class GradeScreen extends Fragment implements ToggleCallback {

    /** The screen's views. */
    public static final class Views {
        public Object root;
        public Object spinnerView;
        public Object recyclerView;
        public Object infoView;
    }

    /**
     * Set in onCreateView. Until then, onGradeSelected and onToggled return early.
     */
    public Views repository;

    /**
     * Read from the arguments on every onCreateView. It is null when "data" is missing or not a
     * Menu, which leaves the spinner empty.
     */
    public Menu category;

    public GradeScreen() {
    }

    public static GradeScreen of(Object category) {
        GradeScreen screen = new GradeScreen();
        Bundle args = new Bundle();
        // A category that is not Serializable is dropped, leaving the arguments empty, so the
        // screen later shows no grades.
        if (category instanceof java.io.Serializable) {
            args.putSerializable("data", (java.io.Serializable) category);
        }
        screen.setArguments(args);
        return screen;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        Object data = args != null ? args.getSerializable("data") : null;
        category = data instanceof Menu ? (Menu) data : null;

        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        AppCompatSpinner spinner = new AppCompatSpinner(inflater.getContext(), null);
        root.addView(spinner);
        // The e-learning TV button opens the education channel (ClickDispatcher kind 14 reads the
        // stream from remote config "e_learning_tv").
        KHBTextView tvButton = new KHBTextView(inflater.getContext(), null);
        tvButton.setText(kh.gov.information.app.R.string.caption_krek_education_tv);
        tvButton.setClickable(true);
        tvButton.setOnClickListener(new ClickDispatcher(this, 14));
        root.addView(tvButton);
        FrameLayout body = new FrameLayout(inflater.getContext());
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
        body.addView(recyclerView);
        InfoView infoView = new InfoView(inflater.getContext(), null);
        // Added after the recycler view, so the info view is drawn on top of the grid.
        body.addView(infoView);
        // Height 0 with weight 1 lets the frame take all the space left below the spinner and the
        // button.
        root.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        repository = new Views();
        repository.root = root;
        repository.spinnerView = spinner;
        repository.recyclerView = recyclerView;
        repository.infoView = infoView;

        List grades = grades();
        // The adapter gets the same list that the empty check below tests.
        spinner.setAdapter(new GradeAdapter(grades));
        spinner.setOnItemSelectedListener(new SelectionHandler(this, 0));
        if (grades.isEmpty()) {
            // With no grades no request is ever made, so the message is shown at once.
            infoView.showMessage("Empty");
        }
        return root;
    }

    private List grades() {
        ArrayList list = new ArrayList();
        if (category == null || category.getChild() == null) {
            return list;
        }
        // Each child is written to JSON and read back as a Grade, so fields with matching names
        // carry over whatever the child's runtime type is.
        Gson gson = new Gson();
        for (Object child : category.getChild()) {
            list.add(gson.fromJson(gson.toJson(child), Grade.class));
        }
        return list;
    }

    /** Loads the courses of the grade. */
    public void onGradeSelected(Grade grade) {
        // A grade without an id cannot be requested, so the grid and info view keep whatever they
        // showed before.
        if (repository == null || grade == null || grade.getId() == null) {
            return;
        }
        ((InfoView) repository.infoView).showLoading();
        // Created here as well, so the request has a store even if no other screen made one first.
        if (LibraryStore.instance == null) {
            LibraryStore.instance = new LibraryStore();
        }
        Db.ApiClient.getClient().getSubjects(grade.getId()).enqueue(new MultiHolder(LibraryStore.instance, this, 0, false));
    }

    @Override
    public void onToggled(boolean ok) {
        // Guards a reply that arrives before any view was built or after the fragment left its
        // activity.
        if (repository == null || getActivity() == null) {
            return;
        }
        InfoView infoView = (InfoView) repository.infoView;
        // ok only reports success; the list itself is read from the shared store's courses field.
        List courses = LibraryStore.instance != null ? (List) LibraryStore.instance.courses : null;
        // A failed call, a null list and an empty list all end in the same "Empty" message.
        if (!ok || courses == null || courses.isEmpty()) {
            infoView.showMessage("Empty");
            return;
        }
        // The grid gets its own ArrayList copy, so later changes to the store's list do not reach
        // this adapter.
        infoView.hide();
        ((RecyclerView) repository.recyclerView).setAdapter(new HomeAdapter(new ArrayList<Object>(courses), requireActivity()));
    }
}
