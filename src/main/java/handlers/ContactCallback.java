/*
 * Turns the outcome of a department load into the contacts screen. A failed load, or departments
 * that give no rows, leaves a message in the info view. Otherwise every Department returned by
 * DepartmentLoader.loadDepartments(null) becomes one pager page and one tab. contactsOf flattens
 * each department's additional blocks into Contact rows, and onToggled keeps each department's
 * rows as a page and also gathers all of them into activity.contacts. PageAdapter builds a
 * vertical list for each page, and TabLayoutMediator names each tab from the same tabs list, so
 * page and tab positions always match.
 */
package handlers;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import api.DepartmentLoader;
import app.adapters.MultiViewAdapter;
import app.callbacks.ToggleCallback;
import kh.gov.information.app.common.models.Additional;
import kh.gov.information.app.common.models.Data;
import kh.gov.information.app.common.models.Department;
import kh.gov.information.app.common.views.InfoView;
import kh.gov.information.app.ui.contacts.activities.ContactsActivity;
import kh.gov.information.app.ui.contacts.models.Contact;

/**
 * Result of loading the contacts department. On success each sub-department becomes a tab whose
 * page lists its contacts (the link entries of its additional data: label as name, the number or
 * address as content); on failure the screen shows a message.
 */
public final class ContactCallback implements ToggleCallback {

    private final ContactsActivity activity;

    public ContactCallback(ContactsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onToggled(boolean success) {
        InfoView infoView = (InfoView) activity.binding.infoView;
        if (!success) {
            infoView.showMessage("Empty!");
            return;
        }
        DepartmentLoader loader = DepartmentLoader.getInstance(activity);
        final List<Department> tabs = new ArrayList<>();
        // Items that are not a Department are dropped, so tab positions count departments only.
        for (Object item : loader.loadDepartments(null)) {
            if (item instanceof Department) {
                tabs.add((Department) item);
            }
        }
        final List<List<Object>> pages = new ArrayList<>();
        // activity.contacts is replaced, not added to, so a repeated callback does not double the
        // rows; it ends as all pages joined in tab order.
        activity.contacts = new ArrayList<>();
        for (Department tab : tabs) {
            List<Object> contacts = contactsOf(tab);
            // A department with no rows still adds an empty page here, which keeps pages and tabs
            // the same length.
            pages.add(contacts);
            activity.contacts.addAll(contacts);
        }
        // Departments exist but none gives a row: the same message as a failed load shows, and no
        // pager adapter is set.
        if (activity.contacts.isEmpty()) {
            infoView.showMessage("Empty!");
            return;
        }
        infoView.hide();
        ViewPager2 pager = (ViewPager2) activity.binding.pager;
        pager.setAdapter(new PageAdapter(activity, pages));
        // The lambda reads tabs by position; this is valid because pages and tabs were filled one
        // entry per department in the same order.
        new TabLayoutMediator((TabLayout) activity.binding.tabLayout, pager,
                (tab, position) -> tab.setText(tabs.get(position).getName(activity))).attach();
    }

    /**
     * A department's rows: each block's own text (a link's name, a text, or each item of a list)
     * under its label, if it has one; blocks with no text (images, delimiters) give no row.
     */
    public static List<Object> contactsOf(Department department) {
        List<Object> contacts = new ArrayList<>();
        List<Additional> additional = department.getAdditional();
        if (additional == null) {
            // A department without additional data gives an empty list, not null.
            return contacts;
        }
        for (Additional entry : additional) {
            Data data = entry.getData();
            if (data == null) {
                continue;
            }
            // Items win over name and text. A block with items ["a","b"] gives two rows; without
            // items, name is preferred to text, so a block with both a name and a text gives one
            // row holding the name.
            List<String> texts = !data.getItems().isEmpty() ? data.getItems()
                    : Collections.singletonList(data.getName() != null ? data.getName() : data.getText());
            for (String content : texts) {
                // Null or empty strings give no row, which is how blocks with neither name nor
                // text drop out.
                if (content == null || content.isEmpty()) {
                    continue;
                }
                // A missing label becomes an empty name rather than null.
                String name = data.getLabel() != null ? data.getLabel() : "";
                // Without an id, the row's index in the whole list is used, so the third row gets
                // "2"; with an id, every row from one block shares it.
                String id = data.getId() != null ? data.getId() : String.valueOf(contacts.size());
                contacts.add(new Contact(id, name, content));
            }
        }
        return contacts;
    }

    /** One page per tab: a list of that tab's contacts. */
    private static final class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final ContactsActivity activity;
        private final List<List<Object>> pages;

        PageAdapter(ContactsActivity activity, List<List<Object>> pages) {
            this.activity = activity;
            this.pages = pages;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each page is a RecyclerView that fills the page, since ViewPager2 requires its pages
            // to match the parent in both width and height.
            RecyclerView list = new RecyclerView(parent.getContext());
            list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            list.setLayoutManager(new LinearLayoutManager(parent.getContext()));
            return new RecyclerView.ViewHolder(list) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // A new MultiViewAdapter is made on every bind, so a recycled page view shows the rows
            // of the position it is bound to now.
            MultiViewAdapter adapter = new MultiViewAdapter(activity, 1);
            adapter.addAllItems(pages.get(position));
            ((RecyclerView) holder.itemView).setAdapter(adapter);
        }

        @Override
        public int getItemCount() {
            return pages.size();
        }
    }
}
