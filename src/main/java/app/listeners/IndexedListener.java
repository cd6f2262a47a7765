/*
 * Dispatches callbacks by kind: each instance keeps the screen or state it was made for in
 * capture, and the branch for its kind casts it. A capture of the wrong type therefore throws
 * ClassCastException when the callback arrives. Load-result kinds ignore everything except the
 * success flag and read their data from shared holders, DepartmentLoader.getInstance and the
 * single LibraryStore. Those holders must already hold the answer when onToggled runs. Each
 * interface method returns at once for kinds that are not its own.
 */
package app.listeners;

import android.app.Activity;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import api.DepartmentLoader;

import app.adapters.MultiViewAdapter;
import app.callbacks.ToggleCallback;
import app.department.DepartmentFragment;
import app.elibrary.LibraryAdapter;
import app.login.AuthState;
import app.news.adapter.NewsDetailAdapter;
import app.news.ui.DepartmentNewsFragment;
import app.ui.binding.InfoRecyclerBinding;
import app.screens.AuthorsFragment;
import app.screens.BooksFragment;
import app.screens.CategoriesFragment;
import app.screens.LibraryHomeFragment;

import com.google.android.gms.internal.ads.LibraryStore;
import com.google.android.material.navigation.NavigationBarView;
import com.google.gson.Gson;

import config.RemoteConfig;

import configurators.TabConfigurator;

import java.util.ArrayList;
import java.util.List;

import handlers.ContactCallback;

import kh.gov.information.app.base.BaseActivity;
import kh.gov.information.app.common.models.Additional;
import kh.gov.information.app.common.models.Data;
import kh.gov.information.app.common.models.Department;
import kh.gov.information.app.common.models.news.News;
import kh.gov.information.app.common.views.InfoView;
import kh.gov.information.app.ui.news.models.detail.NewsContent;
import kh.gov.information.app.ui.news.models.detail.NewsDelimiter;
import kh.gov.information.app.ui.news.models.detail.NewsHeader;
import kh.gov.information.app.ui.news.models.detail.NewsImage;
import kh.gov.information.app.ui.news.models.detail.NewsLink;
import kh.gov.information.app.ui.news.models.detail.NewsList;
import kh.gov.information.app.ui.news.models.detail.NewsVideo;
import kh.gov.information.app.ui.department.activities.DepartmentDetailActivity;
import kh.gov.information.app.ui.e_learning.fragments.ELearningFragment;
import kh.gov.information.app.ui.e_library.activities.ELibraryActivity;
import kh.gov.information.app.ui.main.models.Menu;
import kh.gov.information.app.ui.structure.activities.StructureDetailActivity;

import oauth.AuthorizationException;
import oauth.TokenResponseCallback;

import ob.w_2;

import org.json.JSONArray;
import org.json.JSONObject;

import structure.StructureItemsFragment;

import tasks.ResultListener;
import tasks.TaskResult;

import widget.TokenState;

/**
 * One listener class for many screens; {@code kind} picks the role.
 *
 * <p>Load results (onToggled): 0 structure person, 2 structure rows, 3 department news,
 * 13 department contacts, 18 department detail (its content rows), 22 authors, 23 books page, 24 book categories,
 * 25 e-library home. Success fills the screen's list from the shared store and hides the info
 * view; failure shows the error there. 19: remote config fetched, the e-learning tabs are set up.
 * 21: bottom navigation selects the e-library page. 5: the refreshed token is applied to the
 * captured AuthState. 15: a player event carrying its time and stats. 26: the extractor factory
 * over the captured extractors.
 */
public final class IndexedListener implements ToggleCallback, ResultListener, NavigationBarView.OnItemSelectedListener,
        TokenResponseCallback {

    /** Remote config key of the e-learning tabs: {"status":1,"data":[Menu…]}. */
    public static final String E_LEARNING_KEY = "e_learning";

    /**
     * The screen, fragment or state object the kind works on; each branch casts it to its own
     * type.
     */
    public final Object capture;
    public final Object second;
    public final int kind;

    public IndexedListener(Object capture, int kind) {
        this(capture, null, kind);
    }

    public IndexedListener(Object capture, Object second, int kind) {
        this.capture = capture;
        this.second = second;
        this.kind = kind;
    }

    /**
     * A true ok hides the view and false shows the message; a null view, as when the binding is
     * gone, is skipped.
     */
    private static void info(InfoView view, boolean ok, String message) {
        if (view == null) {
            return;
        }
        if (ok) {
            view.hide();
        } else {
            view.showMessage(message);
        }
    }

    private static DepartmentLoader loader(Activity activity) {
        return DepartmentLoader.getInstance(activity);
    }

    /**
     * Creates the shared store on first use, so every kind reads the same instance.
     */
    private static LibraryStore store() {
        if (LibraryStore.instance == null) {
            LibraryStore.instance = new LibraryStore();
        }
        return LibraryStore.instance;
    }

    /**
     * The adapter gets a fresh copy of the list, so later changes to the store's list don't reach
     * it; a null list leaves the adapter empty.
     */
    private static void fill(MultiViewAdapter adapter, List list) {
        if (adapter == null) {
            return;
        }
        ArrayList items = new ArrayList();
        if (list != null) {
            items.addAll(list);
        }
        adapter.items = items;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onToggled(boolean ok) {
        // Only IllegalStateException is caught, which requireActivity throws for a detached
        // fragment; other exceptions, such as a ClassCastException from a capture of the wrong
        // type, still propagate.
        try {
            toggled(ok);
        } catch (IllegalStateException ignored) {
            // The screen went away before the answer arrived.
        }
    }

    private void toggled(boolean ok) {
        switch (kind) {
            case 0: {
                StructureDetailActivity activity = (StructureDetailActivity) capture;
                if (ok) {
                    // The loader's user is taken only when it is a User; otherwise the activity
                    // keeps its previous user.
                    Object user = loader(activity).user;
                    if (user instanceof kh.gov.information.app.common.models.User) {
                        activity.user = (kh.gov.information.app.common.models.User) user;
                    }
                    if (activity.binding != null && activity.user != null) {
                        // showContent creates the adapter on the first answer and hands it back,
                        // and storing it lets later answers reuse the same adapter.
                        activity.adapter = showContent(activity, activity.binding, activity.adapter, activity.user.getContent());
                    }
                }
                // The info view follows ok alone, so a success with no user still hides it and
                // leaves the list as it was.
                info(activity.binding != null ? activity.binding.infoView : null, ok, "Empty!");
                return;
            }
            case 2: {
                StructureItemsFragment fragment = (StructureItemsFragment) capture;
                if (ok) {
                    Object rows = loader(fragment.requireActivity()).items;
                    fill(fragment.adapter, rows instanceof List ? (List) rows : null);
                }
                info(fragment.binding != null ? fragment.binding.infoView : null, ok, "Empty!");
                return;
            }
            case 3: {
                DepartmentNewsFragment fragment = (DepartmentNewsFragment) capture;
                // Only the emptiness of the loader's news list is checked here; this branch puts
                // nothing in an adapter, and an empty list shows "Empty!" even on success.
                boolean any = ok && !loader(fragment.requireActivity()).getNewsList().isEmpty();
                info(fragment.binding != null ? fragment.binding.infoView : null, any, "Empty!");
                return;
            }
            case 13: {
                DepartmentFragment fragment = (DepartmentFragment) capture;
                if (ok) {
                    Object loaded = loader(fragment.requireActivity()).department;
                    if (loaded instanceof Department) {
                        fragment.department = (Department) loaded;
                    }
                    // With no department at all, fill empties the list.
                    fill(fragment.adapter, fragment.department != null ? ContactCallback.contactsOf(fragment.department) : null);
                }
                info(fragment.binding != null ? fragment.binding.infoView : null, ok, "Empty!");
                return;
            }
            case 18: {
                DepartmentDetailActivity activity = (DepartmentDetailActivity) capture;
                if (ok) {
                    Object loaded = loader(activity).department;
                    if (loaded instanceof Department) {
                        activity.department = (Department) loaded;
                    }
                    if (activity.binding != null && activity.department != null) {
                        // The department's additional entries are the content blocks turned into
                        // rows.
                        activity.contentAdapter = showContent(activity, activity.binding, activity.contentAdapter,
                                activity.department.getAdditional());
                    }
                }
                info(activity.binding != null ? activity.binding.infoView : null, ok, "Empty!");
                return;
            }
            case 22: {
                AuthorsFragment fragment = (AuthorsFragment) capture;
                if (ok) {
                    fill(fragment.adapter, (List) store().authors);
                }
                InfoView view = fragment.binding != null ? (InfoView) fragment.binding.infoView : null;
                info(view, ok, "Empty!");
                return;
            }
            case 23: {
                BooksFragment fragment = (BooksFragment) capture;
                // The loading flag is cleared on success and on failure alike.
                fragment.loading = false;
                List books = (List) store().books;
                if (ok) {
                    // An empty page marks the list as exhausted.
                    if (books == null || books.isEmpty()) {
                        fragment.exhausted = true;
                    } else {
                        // Appends the page and announces only the inserted range: 20 rows held
                        // plus a page of 10 gives notifyItemRangeInserted(20, 10).
                        int start = fragment.items.size();
                        fragment.items.addAll(books);
                        if (fragment.adapter != null) {
                            fragment.adapter.notifyItemRangeInserted(start, books.size());
                        }
                    }
                }
                // A failed page shows "Empty!" even when earlier pages are listed, while a
                // successful empty page with earlier rows hides the info view.
                boolean any = ok && !fragment.items.isEmpty();
                info(fragment.binding != null ? fragment.binding.infoView : null, any, "Empty!");
                return;
            }
            case 24: {
                CategoriesFragment fragment = (CategoriesFragment) capture;
                if (ok) {
                    fill(fragment.adapter, (List) store().bookCategories);
                }
                info(fragment.binding != null ? fragment.binding.infoView : null, ok, "Empty!");
                return;
            }
            case 25: {
                LibraryHomeFragment fragment = (LibraryHomeFragment) capture;
                if (ok && fragment.binding != null) {
                    // A new LibraryAdapter is built on every successful answer from a copy of the
                    // store's home rows.
                    ArrayList home = new ArrayList((List) store().homeRows);
                    fragment.adapter = new LibraryAdapter(home, fragment.requireActivity());
                    fragment.binding.recyclerView.setAdapter(fragment.adapter);
                }
                info(fragment.binding != null ? fragment.binding.infoView : null, ok, "Empty!");
                return;
            }
            default:
        }
    }

    /**
     * Content rows (a department's or a person's), drawn by a NewsDetailAdapter in a detail screen's
     * list; the adapter is made on the first answer and returned.
     */
    private static NewsDetailAdapter showContent(BaseActivity activity, InfoRecyclerBinding binding,
            NewsDetailAdapter adapter, List<Additional> additional) {
        if (adapter == null) {
            // The adapter is made with an empty News; the layout manager and the adapter are set
            // on the list only this once.
            adapter = new NewsDetailAdapter(activity, new News(), activity.getSupportFragmentManager());
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            binding.recyclerView.setAdapter(adapter);
        }
        ArrayList rows = new ArrayList();
        int images = 0;
        // A null list gives no rows, and setItems below still replaces any earlier rows with none.
        for (Additional entry : additional != null ? additional : new ArrayList<Additional>()) {
            Data data = entry.getData();
            String type = entry.getType() != null ? entry.getType() : "";
            // Entries without data are skipped, except delimiters, which need none; a missing or
            // unknown type adds nothing.
            if (data == null && !type.equals("delimiter")) {
                continue;
            }
            switch (type) {
                case "paragraph":
                    rows.add(new NewsContent(data.getText()));
                    break;
                case "header":
                    rows.add(new NewsHeader(data.getText()));
                    break;
                case "delimiter":
                    rows.add(new NewsDelimiter("**********"));
                    break;
                case "list":
                    if (data.getItems() != null) {
                        // Each string of a list block becomes its own row.
                        for (String item : data.getItems()) {
                            rows.add(new NewsList(item));
                        }
                    }
                    break;
                case "image":
                    // Images are numbered from 0 in order of appearance, counting only images: the
                    // third image gets 2 even with paragraphs between.
                    rows.add(new NewsImage(data.getUrl(), images++));
                    break;
                case "linkTool":
                    // linkTool takes its target from the link field, while link_field below takes
                    // it from url.
                    rows.add(new NewsLink(data.getLabel(), data.getName(), data.getLink()));
                    break;
                case "link_field":
                    rows.add(new NewsLink(data.getLabel(), data.getName(), data.getUrl()));
                    break;
                case "embed":
                    // embed plays its source, while facebook below plays its url; both become
                    // NewsVideo rows.
                    rows.add(new NewsVideo(data.getSource()));
                    break;
                case "facebook":
                    rows.add(new NewsVideo(data.getUrl()));
                    break;
                default:
                    break;
            }
        }
        adapter.setItems(rows);
        return adapter;
    }

    /** Kind 19: remote config fetched; the e-learning tabs come from {@link #E_LEARNING_KEY}. */
    @Override
    public void onResult(TaskResult task) {
        if (kind != 19) {
            return;
        }
        ELearningFragment fragment = (ELearningFragment) capture;
        ArrayList categories = new ArrayList();
        // Any error while reading or parsing is swallowed, so a malformed config ends as no tabs
        // and shows "Empty".
        try {
            String text = RemoteConfig.getInstance().getString(E_LEARNING_KEY);
            if (text != null && !text.isEmpty()) {
                JSONObject root = new JSONObject(text);
                Object data = root.opt("data");
                // data may be the tab array itself or an object whose "child" array holds the
                // tabs; anything else gives no tabs.
                JSONArray array = data instanceof JSONArray ? (JSONArray) data
                        : data instanceof JSONObject ? ((JSONObject) data).optJSONArray("child") : null;
                Gson gson = new Gson();
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        // Each element is turned back into text and read by Gson into a Menu.
                        categories.add(gson.fromJson(array.getJSONObject(i).toString(), Menu.class));
                    }
                }
            }
        } catch (Exception ignored) {
        }
        // The binding is checked only after parsing; a fragment without a binding shows nothing.
        if (fragment.binding == null) {
            return;
        }
        InfoView infoView = (InfoView) fragment.binding.infoView;
        if (categories.isEmpty()) {
            if (infoView != null) {
                infoView.showMessage("Empty");
            }
            return;
        }
        if (infoView != null) {
            infoView.hide();
        }
        // setupTabs is reached only with at least one tab.
        fragment.setupTabs(categories);
    }

    /** Kind 21: the bottom navigation item picks the pager page of the same index. */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Other kinds report the item as not handled.
        if (kind != 21) {
            return false;
        }
        ELibraryActivity activity = (ELibraryActivity) capture;
        if (activity.binding == null) {
            return false;
        }
        ViewPager2 pager = (ViewPager2) activity.binding.pager;
        android.view.Menu menu = ((NavigationBarView) activity.binding.bottomNavigation).getMenu();
        // Matching is by menu position: the n-th menu item shows pager page n without a scroll
        // animation, so the third item (index 2) shows page 2.
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getItemId() == item.getItemId()) {
                pager.setCurrentItem(i, false);
                return true;
            }
        }
        return false;
    }

    /**
     * Kind 5: answer of a token refresh. A response is applied to the stored token state and kept
     * as after sign-in (its access token becomes the AuthState's token); an error clears it.
     */
    @Override
    public void onTokenRequestCompleted(w_2 response, AuthorizationException exception) {
        // Ignored unless this is a kind-5 listener made with an AuthState.
        if (kind != 5 || !(capture instanceof AuthState)) {
            return;
        }
        AuthState state = (AuthState) capture;
        // A null response, or one without an access token, only empties tokenType and leaves the
        // token state untouched; the exception is not looked at on this path.
        if (response == null || response.getAccessToken() == null) {
            state.tokenType = "";
            return;
        }
        TokenState tokens = (TokenState) state.authState;
        // The token state is updated first, and then the state, the tokens and the response are
        // passed together to TabConfigurator.keep.
        tokens.update(response, exception);
        TabConfigurator.keep(state, tokens, response);
    }
}
