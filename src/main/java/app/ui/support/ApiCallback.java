/*
 * Each instance takes one role, chosen at construction. Kinds 23 and 24 parse a Retrofit response
 * body, kind 29 handles an option pick, -1 holds the screen binding and -2 is the download
 * registry. For the parsing kinds, onResponse reads the body as text and writes the parsed result
 * into primary. report() then passes success or failure to secondary; any exception during parsing
 * counts as failure. The registry keeps its tasks in a map keyed by a hash of URL and path.
 */
package app.ui.support;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import address.Address;

import app.callbacks.ToggleCallback;

import app.ui.binding.FormCardBinding;

import com.google.android.gms.internal.ads.LibraryStore;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kh.gov.information.app.ui.e_library.models.BookAut;

import kh.gov.information.app.ui.services.alcoholic.ad_agency.activities.Step1Activity;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import shared.DataManager;

import wa.Listener;

/**
 * Holds values whose meaning depends on {@code kind}; one class for several roles:
 * <ul>
 * <li>24: callback of the author list: "authors" into the e-library store's {@code h}.</li>
 * <li>23: callback of a saved agency application: its id (under "saved_application", "data"
 * or at the root) becomes DataManager.applicationId.</li>
 * <li>29: option-sheet callback of Step 1: the picked option's name into the target field's text
 * and its code (or id) into the field's tag.</li>
 * <li>The EBooks screen binding (root, fragment container, toolbar binding).</li>
 * <li>The download task registry of the file download service: tasks by id with their state
 * and bytes; the instance is also the lock of that registry.</li>
 * </ul>
 * Callbacks then tell the listener true or false.
 */
public final class ApiCallback implements Callback<ResponseBody>, Listener {

    /**
     * The three-argument constructor takes the kind from the caller; the other constructors fix it
     * at -1 and -2.
     */
    public final int kind;
    /**
     * Depending on kind, primary is the store, the DataManager or the target TextView, and
     * secondary is the result callback or the Step1Activity.
     */
    public Object primary;
    public Object secondary;

    // EBooks binding role.
    public Object root;
    public Object container;
    public Object contentBinding;

    // Download registry role.
    public Object pool;
    public Object records;
    /**
     * Created for every instance, whatever its kind.
     */
    private final Map<Integer, Task> tasks = new HashMap<>();

    public ApiCallback(Object primary, int kind, Object secondary) {
        this.primary = primary;
        this.kind = kind;
        this.secondary = secondary;
    }

    public ApiCallback(LinearLayout root, FrameLayout container, ContentBinding contentBinding) {
        this.kind = -1;
        this.root = root;
        this.container = container;
        this.contentBinding = contentBinding;
    }

    /** An empty download registry (its pool and record store are attached by the service). */
    public ApiCallback() {
        this.kind = -2;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            // Retrofit leaves body() null for responses that are not successful, so such a
            // response is turned into an exception and reaches the failure path.
            ResponseBody body = response.body();
            if (body == null) {
                throw new IllegalStateException("empty body");
            }
            // string() consumes the body, so it can be read only once.
            String text = body.string();
            switch (kind) {
                case 24: {
                    LibraryStore store = (LibraryStore) primary;
                    ArrayList authors = new ArrayList();
                    // The new list is published before parsing starts, so a reader may see it
                    // while it is filling up.
                    store.authors = authors;
                    JSONArray array = new JSONObject(text).optJSONArray("authors");
                    // Uses the store's Gson when it has one, otherwise a default instance.
                    Gson gson = store.gson instanceof Gson ? (Gson) store.gson : new Gson();
                    if (array != null) {
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject item = array.optJSONObject(i);
                            if (item == null) {
                                continue;
                            }
                            // A malformed author is skipped rather than failing the whole list.
                            // For example, three entries where the second fails to map give two
                            // authors and still report true.
                            try {
                                BookAut author = gson.fromJson(item.toString(), BookAut.class);
                                if (author != null) {
                                    authors.add(author);
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    }
                    break;
                }
                case 23: {
                    JSONObject root = new JSONObject(text);
                    // Looks for the object under saved_application, then data, then the root
                    // itself. For example, {"data":{"id":"42"}} gives the id "42".
                    JSONObject saved = root.optJSONObject("saved_application");
                    if (saved == null) {
                        saved = root.optJSONObject("data");
                    }
                    if (saved == null) {
                        saved = root;
                    }
                    // optString also turns a numeric id into text. A missing or empty id counts as
                    // failure and leaves applicationId unchanged.
                    String id = saved.optString("id", "");
                    if (id.isEmpty()) {
                        throw new IllegalStateException("no application id");
                    }
                    ((DataManager) primary).applicationId = id;
                    break;
                }
                default:
                    // Any other kind returns here without calling report(), so its secondary is
                    // told nothing.
                    return;
            }
            report(true);
        } catch (Exception e) {
            // On failure the authors are reset to an empty list, so the store never keeps a
            // partial list from this response.
            if (kind == 24 && primary instanceof LibraryStore) {
                ((LibraryStore) primary).authors = new ArrayList();
            }
            report(false);
        }
    }

    /**
     * Network and conversion failures are reported as false without touching primary.
     */
    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        report(false);
    }

    /**
     * If secondary is not a ToggleCallback, including when it is null, no one is told.
     */
    private void report(boolean ok) {
        if (secondary instanceof ToggleCallback) {
            ((ToggleCallback) secondary).onToggled(ok);
        }
    }

    @Override
    public void onItemsSelected(List selectedItems) {
        // Only the first selected item is used. A null or empty selection, another kind, or a
        // target that is not a TextView changes nothing.
        if (kind != 29 || selectedItems == null || selectedItems.isEmpty() || !(primary instanceof TextView)) {
            return;
        }
        // The items are cast to Address. The code is stored in the tag when it is non-empty;
        // otherwise the id is.
        Address option = (Address) selectedItems.get(0);
        TextView field = (TextView) primary;
        // The tag first: the form's text watchers read it when the text changes.
        field.setTag(option.code != null && !option.code.isEmpty() ? option.code : option.id);
        field.setText(option.name);
        // The pick becomes Step 1's record of that level; a changed level clears the ones below.
        if (secondary instanceof Step1Activity) {
            Step1Activity step1 = (Step1Activity) secondary;
            FormCardBinding form = step1.binding;
            // The levels go from firstLabel to thirdLabel to secondLabel to noteText. Each branch
            // runs only when the pick is a different object from the stored record, so picking the
            // same object again keeps the levels below it.
            if (field == form.firstLabel && option != step1.rootRecord) {
                step1.rootRecord = option;
                // The middle record becomes a fresh Address, and its field is cleared in both tag
                // and text; clearInnerField() takes care of the levels below.
                step1.middleRecord = new Address(null, null, null, false, null, false, 127);
                form.thirdLabel.setTag("");
                form.thirdLabel.setText("");
                step1.clearInnerField();
            } else if (field == form.thirdLabel && option != step1.middleRecord) {
                step1.middleRecord = option;
                step1.clearInnerField();
            } else if (field == form.secondLabel && option != step1.innerRecord) {
                step1.innerRecord = option;
                step1.clearLeafField();
            } else if (field == form.noteText) {
                step1.leafRecord = option;
            }
        }
    }

    // Download registry role.

    private static final class Task {
        final String url;
        final String path;
        boolean running = true;
        long soFarBytes;

        Task(String url, String path) {
            this.url = url;
            this.path = path;
        }
    }

    /**
     * The same URL and path always map to the same id; for example, one URL with two paths gives
     * two entries.
     */
    private static int taskId(String url, String path) {
        return (url + "|" + path).hashCode();
    }

    /**
     * A new pair, or a call with forceReload, stores a fresh task with zero bytes. Otherwise the
     * existing task is marked running again and keeps its byte count.
     */
    public synchronized void enqueueTask(String url, String path, boolean pathAsDirectory, int callbackInterval,
                                         int minInterval, int retryTimes, boolean forceReload, Object config,
                                         boolean wifiRequired) {
        int id = taskId(url, path);
        Task task = tasks.get(id);
        if (task == null || forceReload) {
            tasks.put(id, new Task(url, path));
        } else {
            task.running = true;
        }
    }

    /**
     * An unknown id reads as 0 bytes.
     */
    public synchronized long getSoFarBytes(int id) {
        Task task = tasks.get(id);
        return task == null ? 0L : task.soFarBytes;
    }

    /**
     * An id that was never enqueued counts as over, so a caller polling it stops at once.
     */
    public synchronized boolean isTaskOver(int id) {
        Task task = tasks.get(id);
        return task == null || !task.running;
    }

    /**
     * Null gives false; otherwise the result is true when any registered task is still running.
     */
    public synchronized boolean isTaskRunning(Object taskModel) {
        if (taskModel == null) {
            return false;
        }
        for (Task task : tasks.values()) {
            if (task.running) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an unknown task or one that is already paused, so true means this call did
     * the pausing.
     */
    public synchronized boolean pauseTask(int id) {
        Task task = tasks.get(id);
        if (task == null || !task.running) {
            return false;
        }
        task.running = false;
        return true;
    }

    /**
     * Tasks are kept and only marked paused; calling enqueueTask again with the same URL and path
     * resumes one.
     */
    public synchronized void pauseAllTasks() {
        for (Task task : tasks.values()) {
            task.running = false;
        }
    }
}
