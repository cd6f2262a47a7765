/*
 * Groups many unrelated roles in one class: the constructor sets a type number, and that role
 * decides what the two untyped slots first and second hold. Each method casts those slots to the
 * objects its role needs. The roles include polynomial arithmetic over a GaloisField929 with
 * coefficients stored highest degree first, saving and loading an installation record as JSON,
 * turning Retrofit responses into province, user or course data reported through a ToggleCallback,
 * layout bounds checks, Glide RequestManager caching per Lifecycle, and several remote callbacks.
 * The methods i, t, onFailure, onResponse and toString switch on type, so the holder must have
 * been built by the constructor for that role. Some slots are filled lazily on first use: the span
 * builder, the installation file and the unmodifiable map.
 */
package app.util;

import adlog.MediationLog;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.u_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import api.DepartmentLoader;
import api.LocationApi;

import app.callbacks.ToggleCallback;
import app.math.field.GaloisField929;
import app.recycler.LayoutHelper;
import app.ui.support.ContentBinding;

import appset.IdInfoSource;

import binding.ClientHolder;

import bounds.ViewBoundsChecker;

import builders.InstallationBuilder;

import checks.Checks;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.internal.ads.A_2;
import com.google.android.gms.internal.ads.Ac;
import com.google.android.gms.internal.ads.Bi;
import com.google.android.gms.internal.ads.G_2;
import com.google.android.gms.internal.ads.Jb_2;
import com.google.android.gms.internal.ads.Js;
import com.google.android.gms.internal.ads.Mb_2;
import com.google.android.gms.internal.ads.N4_2;
import com.google.android.gms.internal.ads.P4_2;
import com.google.android.gms.internal.ads.P_2;
import com.google.android.gms.internal.ads.R6_2;
import com.google.android.gms.internal.ads.S8_2;
import com.google.android.gms.internal.ads.U6_2;
import com.google.android.gms.internal.ads.b7_2;
import com.google.android.gms.internal.ads.bd;
import com.google.android.gms.internal.ads.bv;
import com.google.android.gms.internal.ads.c7_2;
import com.google.android.gms.internal.ads.co;
import com.google.android.gms.internal.ads.LibraryStore;
import com.google.android.gms.internal.ads.h9;
import com.google.android.gms.internal.ads.he;
import com.google.android.gms.internal.ads.ja_2;
import com.google.android.gms.internal.ads.lE;
import com.google.android.gms.internal.ads.m0_2;
import com.google.android.gms.internal.ads.mE;
import com.google.android.gms.internal.ads.ri;
import com.google.android.gms.internal.ads.sa_2;
import com.google.android.gms.internal.ads.ux;
import com.google.android.gms.internal.ads.y_2;
import com.google.android.gms.internal.ads.z5_2;
import com.google.android.gms.internal.measurement.C_2;
import com.google.android.gms.internal.measurement.a2_2;
import com.google.gson.Gson;

import common.ConnectionCallbacks;
import common.Preconditions;

import config.ErrorDetails;
import ads.AdsRegistry;

import appcore.AppInstance;

import dispatch.PostTask;

import emoji.SpanCallback;
import emoji.SpanInfo;
import emoji.SpanWrapper;
import emoji.SpannableBuilder;

import extractor.TrackIdGenerator;

import factory.RequestFactory;

import androidx.fragment.app.FragmentManager;

import installation.InstallationEntry;
import installation.InstallationStatus;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kh.gov.information.app.common.models.User;
import kh.gov.information.app.ui.e_learning.models.Course;

import loading.Parser;

import logging.ErrorInfo;
import logging.Logger;

import manager.LifecycleAdapter;
import manager.RemoveListener;

import ads.AdLoadError;

import nodes.TreeNode;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import parsing.MainPlaylist;
import parsing.MediaPlaylist;
import parsing.ParserFactory;

import address.Address;

import playback.PendingAction;

import remote.RemoteSender;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import scheduling.CleanupTask;

import tasks.TaskResult;
import tasks.TaskSource;

import text.Strings;

import threading.Threads;

/**
 * Multi-purpose holder: {@link #type} selects the role, and {@link #first} and
 * {@link #second} hold the objects that role works on.
 */
public class MultiHolder implements IdInfoSource, ParserFactory, ConnectionCallbacks, RemoteSender, ri, ux, Js, C_2,
        Callback, SpanCallback {
    public static MultiHolder instance;
    /**
     * Fixed at construction; i, t, onFailure, onResponse and toString branch on it, and values
     * they do not list fall to their default branch.
     */
    public final int type;
    /**
     * Neither slot is typed, so a method called on a holder built for another role fails with a
     * ClassCastException or NullPointerException rather than a compile error.
     */
    public Object first;
    public Object second;

    /**
     * Type 28 leaves first null; every other value starts first as an empty HashMap, which
     * getOrCreateManager and getUnmodifiableMap expect.
     */
    public MultiHolder(int type) {
        this.type = type;
        switch (type) {
            case 28:
                return;
            default:
                first = new HashMap<>();
                return;
        }
    }

    private final void ignore(Throwable e) {}

    private static final SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("app_set_id_storage", 0);
    }

    /**
     * Stores the current wall-clock time in the private app set preferences; callers must handle
     * AppSetException when the write is not saved.
     */
    public static final void updateLastUsedTime(Context context) throws AppSetException {
        SharedPreferences preferences = getPreferences(context);
        long currentTimeMillis = System.currentTimeMillis();
        // commit() writes synchronously and returns false on failure, so the failure can be logged
        // and raised here instead of being lost, as it would be with apply().
        if (!preferences.edit().putLong("app_set_id_last_used_time", currentTimeMillis).commit()) {
            String packageName = String.valueOf(context.getPackageName());
            // String.valueOf never yields null, so the length check only decides whether the
            // package name is appended to the log message.
            Log.e("AppSet",
                    packageName.length() != 0 ? "Failed to store app set ID last used time for App ".concat(packageName)
                    : new String("Failed to store app set ID last used time for App "));
            throw new AppSetException("Failed to store the app set ID last used time.");
        }
    }

    /**
     * Subtracts by adding the additive inverse of each coefficient of other; both polynomials must
     * share an equal field or an IllegalArgumentException is thrown.
     */
    public MultiHolder subtract(MultiHolder other) {
        GaloisField929 otherField = (GaloisField929) other.first;
        if (!((GaloisField929) first).equals(otherField)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        // Subtracting the zero polynomial returns this same object, not a copy.
        if (other.isZero()) {
            return this;
        }
        int[] otherCoefficients = (int[]) other.second;
        int length = otherCoefficients.length;
        int[] negativeCoefficients = new int[length];
        for (int i = 0; i < length; i++) {
            // additive inverse in GF(929)
            negativeCoefficients[i] = (929 - otherCoefficients[i]) % 929;
        }
        // Building a new holder trims any leading zeros before add2 aligns the two coefficient
        // arrays.
        return add2(new MultiHolder(otherField, negativeCoefficients));
    }

    /**
     * The action runs later on the Handler's thread; if no Handler was stored in first, the action
     * is dropped without any error.
     */
    public void post(PendingAction action) {
        Handler handler = (Handler) first;
        if (handler != null) {
            handler.post(new PostTask(this, 16, action));
        }
    }

    /**
     * Adds to the second list; when the holder was built with a zero capacity for that list it
     * holds Collections.emptyList(), which throws UnsupportedOperationException on add.
     */
    public void addSecondary(lE item) {
        ((List) second).add(item);
    }

    /**
     * Requires the holder built from a list of formats, so the second array has exactly one slot
     * per format; slot i receives the track created for format i.
     */
    public void createTracks(y_2 output, TrackIdGenerator idGenerator) {
        P_2[] outputs = (P_2[]) second;
        for (int i = 0; i < outputs.length; i++) {
            // A fresh id is generated for every format before the track for it is requested from
            // output with that id and the value 3.
            idGenerator.generateNewId();
            idGenerator.checkInitialized();
            P_2 track = output.u(idGenerator.trackId, 3);
            m0_2 format = (m0_2) ((List) first).get(i);
            String mimeType = format.m;
            boolean isCea608 = "application/cea-608".equals(mimeType);
            boolean valid = true;
            // valid stays true only for the two caption types; it is passed with the message to
            // A_2.W together with the MIME type text.
            if (!isCea608 && !"application/cea-708".equals(mimeType)) {
                valid = false;
            }
            A_2.W("Invalid closed caption MIME type provided: ".concat(String.valueOf(mimeType)), valid);
            String id = format.a;
            // A format without its own id takes the generator's formatId instead.
            if (id == null) {
                idGenerator.checkInitialized();
                id = idGenerator.formatId;
            }
            // The new format copies only the id, the MIME type and four fields from the source
            // format; every other field keeps the builder's default.
            G_2 builder = new G_2();
            builder.a = id;
            builder.f(mimeType);
            builder.e = format.e;
            builder.d = format.d;
            builder.D = format.E;
            builder.n = format.o;
            track.d(new m0_2(builder));
            outputs[i] = track;
        }
    }

    /**
     * Adds to the first list; the same rule about a zero-capacity empty list applies here.
     */
    public void addPrimary(lE item) {
        ((List) first).add(item);
    }

    /**
     * Passes both lists as they are, so later additions to either list are seen by whatever holds
     * the result.
     */
    public mE build() {
        List secondList = (List) second;
        List firstList = (List) first;
        return new mE(firstList, secondList);
    }

    @Override
    public void sendToRemote() {
        // The binder comes from field b of the object in first; the parcel it creates receives the
        // value in second and is then passed to T4 with code 1.
        N4_2 binder = (c7_2) ((co) first).b;
        Parcel parcel = binder.t2();
        P4_2.e(parcel, (b7_2) second);
        binder.T4(parcel, 1);
    }

    @Override
    public TaskResult executeAsync() {
        // Returns the source's task at once; the IdFetchTask runs on the executor in second, which
        // the Context constructor's default branch creates as a single-thread executor.
        TaskSource source = new TaskSource();
        IdFetchTask task = new IdFetchTask(this, 0, source);
        ((ExecutorService) second).execute(task);
        return source.task;
    }

    @Override
    public boolean accept(CharSequence text, int start, int end, SpanInfo spanInfo) {
        // Spans whose flags contain bit 4 are passed over, but true is still returned so the
        // caller keeps offering further spans.
        if ((spanInfo.flags & 4) > 0) {
            return true;
        }
        // The builder is created only when the first span is accepted; plain text is wrapped in a
        // SpannableString so spans can be set on it, and getResult stays null if nothing is
        // accepted.
        if ((SpannableBuilder) first == null) {
            first = new SpannableBuilder(text instanceof Spannable ? (Spannable) text : new SpannableString(text));
        }
        SpanWrapper span = new SpanWrapper(spanInfo);
        ((SpannableBuilder) first).setSpan(span, start, end, 33);
        return true;
    }

    /**
     * Adds coefficient-wise after aligning both arrays at their lowest-degree end; a zero operand
     * returns the other operand itself without copying.
     */
    public MultiHolder add2(MultiHolder other) {
        GaloisField929 otherField = (GaloisField929) other.first;
        GaloisField929 field = (GaloisField929) first;
        if (!field.equals(otherField)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] smallerCoefficients = (int[]) second;
        int[] largerCoefficients = (int[]) other.second;
        // After the swap largerCoefficients is the longer array, so index i of the result meets
        // index i - lengthDiff of the shorter one.
        if (smallerCoefficients.length > largerCoefficients.length) {
            int[] temp = smallerCoefficients;
            smallerCoefficients = largerCoefficients;
            largerCoefficients = temp;
        }
        int[] sumDiff = new int[largerCoefficients.length];
        int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
        // The leading, higher-degree terms that only the longer polynomial has are copied
        // unchanged; for [1,2,3] plus [4,5], lengthDiff is 1, so the result is [1, add(2,4),
        // add(3,5)].
        System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);
        for (int i = lengthDiff; i < largerCoefficients.length; i++) {
            sumDiff[i] = field.add(smallerCoefficients[i - lengthDiff], largerCoefficients[i]);
        }
        return new MultiHolder(field, sumDiff);
    }

    /**
     * Appends one entry built by u_2.d from the name, "=" and the value text; toString for type 22
     * joins these entries in the order they were added.
     */
    public void addField(Object value, String name) {
        String entry = u_2.d(name, "=", String.valueOf(value));
        ((ArrayList) first).add(entry);
    }

    /**
     * Wraps the parser made by the delegate in first so that the list in second goes with it;
     * createDefaultParser wraps the delegate's default parser the same way.
     */
    @Override
    public Parser createParser(MainPlaylist mainPlaylist, MediaPlaylist mediaPlaylist) {
        return new a2_2(((ParserFactory) first).createParser(mainPlaylist, mediaPlaylist), (List) second, 6, false);
    }

    /**
     * x = 0 and x = 1 take shortcuts: the first returns the constant term and the second adds all
     * coefficients without any multiplication.
     */
    public int evaluateAt(int x) {
        if (x == 0) {
            return getCoefficient(0);
        }
        GaloisField929 field = (GaloisField929) first;
        int[] coefficients = (int[]) second;
        if (x == 1) {
            int result = 0;
            for (int i = 0; i < coefficients.length; i++) {
                result = field.add(result, coefficients[i]);
            }
            return result;
        }
        // Horner's scheme
        int result = coefficients[0];
        // For 2x + 3 at x = 4 the result starts at 2 and becomes add(multiply(4, 2), 3); each
        // further coefficient adds one more such step.
        for (int i = 1; i < coefficients.length; i++) {
            result = field.add(field.multiply(x, result), coefficients[i]);
        }
        return result;
    }

    /**
     * Null until accept has set at least one span.
     */
    @Override
    public Object getResult() {
        return (SpannableBuilder) first;
    }

    /**
     * Calls v on the object returned by o() with the key held in second, records that key as true
     * in the object's G map and returns it.
     */
    @Override
    public Ac h(com.google.android.gms.internal.measurement.o_2 value) {
        Ac copy = ((Ac) first).o();
        String key = (String) second;
        copy.v(key, value);
        ((HashMap) copy.G).put(key, Boolean.TRUE);
        return copy;
    }

    /**
     * Type 15 forwards the string in first and the object in second to A0; every other type hands
     * the file descriptor to the Jb_2 client in first.
     */
    @Override
    public void i(Object result) {
        switch (type) {
            case 15:
                ((he) result).A0((String) first, (S8_2) second);
                return;
            default:
                {
                    ParcelFileDescriptor descriptor = (ParcelFileDescriptor) result;
                    R6_2 flag = U6_2.S1;
                    // The flag value is unboxed, so the registry must hold a value for this flag
                    // or a NullPointerException is thrown here.
                    boolean enabled = (Boolean) AdsRegistry.instance.flags.get(flag);
                    Jb_2 client = (Jb_2) first;
                    try {
                        if (enabled) {
                            client.b5(descriptor, (Mb_2) second);
                            return;
                        }
                        client.Y(descriptor);
                    } catch (RemoteException e) {
                        // A RemoteException is logged and not rethrown, so the caller does not
                        // learn that the client call failed.
                        Logger.error("Service can't call client", e);
                    }
                    return;
                }
        }
    }

    @Override
    public void onConnected() {
        // A DeadObjectException is passed to setException() on first instead of propagating.
        try {
            ((bd) first).set((h9) ((z5_2) ((ClientHolder) second).client).v());
        } catch (DeadObjectException e) {
            ((bd) first).setException(e);
        }
    }

    /**
     * Passes the two strings stored in first and second to the listener in that order.
     */
    @Override
    public void k(Object listener) {
        ((Bi) listener).i((String) first, (String) second);
    }

    /**
     * Walks children from index from2 toward to, excluding to, and returns the first child that
     * matches acceptableBorderFlags; without such a child it returns the fallback view found with
     * the edge-switching flags, or null.
     */
    public View findMatchingView(int from2, int to, int acceptableBorderFlags, int acceptableEdgeSwitchingDirection) {
        LayoutHelper helper = (LayoutHelper) first;
        int start = helper.startAfterPadding();
        int end = helper.endAfterPadding();
        int diff = to > from2 ? 1 : -1;
        View invalidMatch = null;
        // The step is +1 or -1, so from2 = 5 and to = 0 visits children 5, 4, 3, 2 and 1; if from2
        // equals to, no child is visited and null is returned.
        for (int i = from2; i != to; i += diff) {
            View view = helper.getChildAt(i);
            int childStart = helper.getDecoratedStart(view);
            int childEnd = helper.getDecoratedEnd(view);
            // The checker in second is shared by every call and is fully overwritten for each
            // child, so earlier bounds never carry over.
            ViewBoundsChecker checker = (ViewBoundsChecker) second;
            checker.boundStart = start;
            checker.boundEnd = end;
            checker.viewStart = childStart;
            checker.viewEnd = childEnd;
            // A zero flag set disables that test, so callers can ask for only a strict match or
            // only a fallback match.
            if (acceptableBorderFlags != 0) {
                checker.mode = acceptableBorderFlags;
                if (checker.matches()) {
                    return view;
                }
            }
            // invalidMatch is overwritten on every fallback hit, so the last matching child in
            // walking order is returned, not the first.
            if (acceptableEdgeSwitchingDirection != 0) {
                checker.mode = acceptableEdgeSwitchingDirection;
                if (checker.matches()) {
                    invalidMatch = view;
                }
            }
        }
        return invalidMatch;
    }

    /**
     * Coefficients are kept highest degree first, so degree 0 is the last element; for [3, 1],
     * which is 3x + 1, getCoefficient(0) is 1 and getCoefficient(1) is 3.
     */
    public int getCoefficient(int degree) {
        int[] coefficients = (int[]) second;
        return coefficients[coefficients.length - 1 - degree];
    }

    /**
     * Creates the file object lazily inside a synchronized block with a second check, so
     * concurrent first calls build it once; its name embeds the app's persistence key.
     */
    public File getInstallationFile() {
        if ((File) first == null) {
            synchronized (this) {
                // Another thread may have set first while this one waited for the lock, so the
                // null check is repeated.
                if ((File) first == null) {
                    AppInstance app = (AppInstance) second;
                    app.checkNotDeleted();
                    File filesDir = app.context.getFilesDir();
                    String fileName = "PersistedInstallation." + ((AppInstance) second).getPersistenceKey() + ".json";
                    first = new File(filesDir, fileName);
                }
            }
        }
        return (File) first;
    }

    /**
     * The zero polynomial is stored as [0], so its degree is 0, the same as any constant.
     */
    public int getDegree() {
        return ((int[]) second).length - 1;
    }

    /**
     * The suspension cause is folded into the exception message so the future in first fails and
     * does not wait forever.
     */
    @Override
    public void onConnectionSuspended(int cause) {
        RuntimeException error = new RuntimeException(Strings.concat(cause, "onConnectionSuspended: "));
        ((bd) first).setException(error);
    }

    /**
     * Type 23 empties the province list, type 24 changes no stored data, and the default role
     * empties the course list; each then reports false to the callback when one is set.
     */
    @Override
    public void onFailure(Call call, Throwable t) {
        switch (type) {
            case 23:
                {
                    Checks.checkParameter(call, "call");
                    Checks.checkParameter(t, "t");
                    ArrayList list = new ArrayList<>();
                    LocationApi api = (LocationApi) first;
                    // A fresh empty list replaces any provinces from an earlier successful
                    // response.
                    api.provinces = list;
                    ToggleCallback callback = (ToggleCallback) second;
                    if (callback != null) {
                        callback.onToggled(false);
                    }
                    return;
                }
            case 24:
                {
                    Checks.checkParameter(call, "call");
                    Checks.checkParameter(t, "t");
                    ToggleCallback callback = (ToggleCallback) second;
                    if (callback != null) {
                        callback.onToggled(false);
                    }
                    return;
                }
            default:
                {
                    Checks.checkParameter(call, "call");
                    Checks.checkParameter(t, "t");
                    ArrayList list = new ArrayList<>();
                    ((LibraryStore) first).courses = list;
                    ToggleCallback callback = (ToggleCallback) second;
                    if (callback != null) {
                        callback.onToggled(false);
                    }
                    return;
                }
        }
    }

    /**
     * Each branch parses the response body as JSON and reports true only when parsing reaches the
     * end; any exception reports false, and a null callback is allowed.
     */
    @Override
    public void onResponse(Call call, Response response) {
        switch (type) {
            case 23:
                {
                    ToggleCallback callback = (ToggleCallback) second;
                    Checks.checkParameter(call, "call");
                    Checks.checkParameter(response, "response");
                    ArrayList list = new ArrayList<>();
                    LocationApi api = (LocationApi) first;
                    // The list is replaced before parsing, so if an entry fails part way, the
                    // provinces added before it stay in the list while false is reported.
                    api.provinces = list;
                    try {
                        Object body = response.body();
                        Checks.checkNotNull(body);
                        String string = ((ResponseBody) body).string();
                        JSONArray provincesArray = new JSONObject(string).getJSONArray("provinces");
                        Checks.checkExpression(provincesArray, "getJSONArray(...)");
                        int count = provincesArray.length();
                        for (int i = 0; i < count; i++) {
                            JSONObject jsonProvince = provincesArray.optJSONObject(i);
                            Checks.checkExpression(jsonProvince, "optJSONObject(...)");
                            Address address = LocationApi.parseAddress(api, jsonProvince);
                            api.provinces.add(address);
                        }
                        if (callback != null) {
                            callback.onToggled(true);
                        }
                    } catch (Exception e) {
                        if (callback != null) {
                            callback.onToggled(false);
                        }
                    }
                    return;
                }
            case 24:
                {
                    ToggleCallback callback = (ToggleCallback) second;
                    Checks.checkParameter(call, "call");
                    Checks.checkParameter(response, "response");
                    try {
                        Object body = response.body();
                        Checks.checkNotNull(body);
                        String string = ((ResponseBody) body).string();
                        // getJSONObject throws when the "user" key is absent, which sends control
                        // to the outer catch and reports false.
                        JSONObject jsonUser = new JSONObject(string).getJSONObject("user");
                        DepartmentLoader loader = (DepartmentLoader) first;
                        Checks.checkNotNull(jsonUser);
                        User user = null;
                        try {
                            user = ((Gson) loader.gson).fromJson(jsonUser.toString(), User.class);
                        } catch (Exception e) {
                            // a user that cannot be parsed is reported as a failure below
                        }
                        Checks.checkNotNull(user);
                        loader.user = user;
                        if (callback != null) {
                            callback.onToggled(true);
                        }
                    } catch (Exception e) {
                        if (callback != null) {
                            callback.onToggled(false);
                        }
                    }
                    return;
                }
            default:
                {
                    ToggleCallback callback = (ToggleCallback) second;
                    LibraryStore repository = (LibraryStore) first;
                    Checks.checkParameter(call, "call");
                    Checks.checkParameter(response, "response");
                    try {
                        // A new list is made for each response, so courses from an earlier call
                        // are not kept.
                        repository.courses = new ArrayList<>();
                        Object body = response.body();
                        Checks.checkNotNull(body);
                        String string = ((ResponseBody) body).string();
                        JSONArray coursesArray = new JSONObject(string).getJSONArray("courses");
                        int count = coursesArray.length();
                        for (int i = 0; i < count; i++) {
                            JSONObject jsonCourse = coursesArray.optJSONObject(i);
                            Checks.checkExpression(jsonCourse, "optJSONObject(...)");
                            Course course = null;
                            try {
                                course = ((Gson) repository.gson).fromJson(jsonCourse.toString(), Course.class);
                            } catch (Exception e) {
                                // courses that cannot be parsed are skipped
                            }
                            if (course != null) {
                                ((List) repository.courses).add(course);
                            }
                        }
                        if (callback != null) {
                            callback.onToggled(true);
                        }
                    } catch (Exception e) {
                        // Unlike the province branch, a failure discards the courses parsed so
                        // far, leaving an empty list.
                        repository.courses = new ArrayList<>();
                        if (callback != null) {
                            callback.onToggled(false);
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Keeps one RequestManager per Lifecycle in the map held by first; a second call with the same
     * lifecycle returns the cached manager and ignores the other arguments.
     */
    public RequestManager getOrCreateManager(Context context, Glide glide, Lifecycle lifecycle, FragmentManager host,
            boolean interactive) {
        Threads.assertMainThread();
        Threads.assertMainThread();
        HashMap managers = (HashMap) first;
        RequestManager existing = (RequestManager) managers.get(lifecycle);
        if (existing == null) {
            LifecycleAdapter lifecycleAdapter = new LifecycleAdapter(lifecycle);
            TreeNode requestManagerTreeNode = new TreeNode(this, host);
            existing = new RequestManager(glide, lifecycleAdapter, requestManagerTreeNode, context);
            managers.put(lifecycle, existing);
            // A RemoveListener built from this holder and the lifecycle is added to the adapter,
            // which keeps that lifecycle linked to this holder.
            lifecycleAdapter.addListener(new RemoveListener(this, lifecycle));
            // An interactive caller gets a manager that is started at once, without waiting for
            // the lifecycle to report a start.
            if (interactive) {
                existing.onStart();
            }
        }
        return existing;
    }

    @Override
    public Parser createDefaultParser() {
        return new a2_2(((ParserFactory) first).createDefaultParser(), (List) second, 6, false);
    }

    /**
     * Copies the HashMap in first once and caches the read-only copy in second; entries added to
     * first afterwards do not show in later results.
     */
    public synchronized Map getUnmodifiableMap() {
        if ((Map) second == null) {
            second = Collections.unmodifiableMap(new HashMap<>((HashMap) first));
        }
        return (Map) second;
    }

    /**
     * Serialises the entry to JSON under the keys that readEntry reads back; JSON and IO errors
     * are swallowed, so a failed save leaves the earlier file in place.
     */
    public void persist(InstallationEntry entry) {
        try {
            JSONObject json = new JSONObject();
            json.put("Fid", entry.fid);
            // The status is stored by ordinal, so reordering the InstallationStatus constants
            // would change how existing files are read back.
            json.put("Status", entry.status.ordinal());
            json.put("AuthToken", entry.authToken);
            json.put("RefreshToken", entry.refreshToken);
            json.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs);
            json.put("ExpiresInSecs", entry.expiresInSecs);
            json.put("FisError", entry.fisError);
            AppInstance app = (AppInstance) second;
            app.checkNotDeleted();
            // The data is written in full to a temporary file in the app's files directory first,
            // so a partly written file never takes the name readEntry reads.
            File tempFile = File.createTempFile("PersistedInstallation", "tmp", app.context.getFilesDir());
            FileOutputStream stream = new FileOutputStream(tempFile);
            stream.write(json.toString().getBytes("UTF-8"));
            stream.close();
            // A failed rename raises an IOException that the catch below swallows.
            if (!tempFile.renameTo(getInstallationFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException e) {
            // write failures are ignored
        }
    }

    /**
     * Type 15 ignores the error; other types send an ErrorInfo built from the error to the client
     * in first and log a RemoteException instead of throwing it.
     */
    @Override
    public void t(Throwable error) {
        switch (type) {
            case 15:
                break;
            default:
                try {
                    Jb_2 client = (Jb_2) first;
                    ErrorDetails details = A_2.e(error);
                    // The error's own message is sent unless bv.n returns true for it; in that
                    // case the message from the details returned by A_2.e is used, and the code
                    // always comes from those details.
                    String message = bv.n(error.getMessage()) ? details.message : error.getMessage();
                    client.q0(new ErrorInfo(message, details.code));
                    break;
                } catch (RemoteException e) {
                    Logger.error("Service can't call client", e);
                    break;
                }
        }
    }

    /**
     * Type 9 prints the polynomial, type 22 prints the target's simple class name with the stored
     * entries, and all other types use Object.toString.
     */
    @Override
    public String toString() {
        switch (type) {
            case 9:
                {
                    // Runs from the highest degree down and skips zero terms; [3, 0, 1] gives
                    // "3x^2 + 1", and " + " is only added once text has been written.
                    StringBuilder result = new StringBuilder(getDegree() * 8);
                    for (int degree = getDegree(); degree >= 0; degree--) {
                        int coefficient = getCoefficient(degree);
                        if (coefficient != 0) {
                            if (coefficient < 0) {
                                result.append(" - ");
                                coefficient = -coefficient;
                            } else if (result.length() > 0) {
                                result.append(" + ");
                            }
                            // A coefficient of 1 is left out except for the constant term, so [1,
                            // 1] prints as "x + 1".
                            if (degree == 0 || coefficient != 1) {
                                result.append(coefficient);
                            }
                            if (degree != 0) {
                                if (degree == 1) {
                                    result.append('x');
                                } else {
                                    result.append("x^");
                                    result.append(degree);
                                }
                            }
                        }
                    }
                    return result.toString();
                }
            case 22:
                {
                    StringBuilder stringBuilder = new StringBuilder(100);
                    // Needs the holder built from a target object, since second must be non-null
                    // here; entries [a=1, b=2] on a target of class Foo give "Foo{a=1, b=2}".
                    stringBuilder.append(second.getClass().getSimpleName());
                    stringBuilder.append('{');
                    ArrayList arrayList = (ArrayList) first;
                    int size = arrayList.size();
                    for (int i = 0; i < size; i++) {
                        stringBuilder.append((String) arrayList.get(i));
                        if (i < size - 1) {
                            stringBuilder.append(", ");
                        }
                    }
                    return stringBuilder.append('}').toString();
                }
            default:
                return super.toString();
        }
    }

    /**
     * Loads the child's decorated bounds and the padded layout bounds into the shared checker and
     * tests them with one fixed mode value.
     */
    public boolean isViewVisible(View child) {
        LayoutHelper helper = (LayoutHelper) first;
        int start = helper.startAfterPadding();
        int end = helper.endAfterPadding();
        int childStart = helper.getDecoratedStart(child);
        int childEnd = helper.getDecoratedEnd(child);
        ViewBoundsChecker checker = (ViewBoundsChecker) second;
        checker.boundStart = start;
        checker.boundEnd = end;
        checker.viewStart = childStart;
        checker.viewEnd = childEnd;
        checker.mode = 24579;
        return checker.matches();
    }

    /**
     * The constructor strips leading zeros, so only the zero polynomial [0] has a zero first
     * coefficient.
     */
    public boolean isZero() {
        return ((int[]) second)[0] == 0;
    }

    /**
     * Logs the mediation failure with the adapter's class name, then passes the error to the
     * listener in three forms.
     */
    @Override
    public void w(AdLoadError error) {
        ja_2 listener = (ja_2) first;
        String canonicalName = ((sa_2) second).D.getClass().getCanonicalName();
        int code = error.code;
        String message = (String) error.message;
        // If one listener call throws RemoteException, the calls after it are skipped and the
        // exception is only logged.
        try {
            MediationLog.info(canonicalName + "failed to load mediation ad: ErrorCode = " + code + ". ErrorMessage = "
                    + message + ". ErrorDomain = " + (String) error.domain);
            listener.d3(error.toAdError());
            listener.Q0(code, message);
            listener.A(code);
        } catch (RemoteException e) {
            MediationLog.error("", e);
        }
    }

    /**
     * Multiplies every coefficient by scalar with the field's multiply; 0 returns the field's zero
     * polynomial and 1 returns this same object.
     */
    public MultiHolder powerOf(int scalar) {
        GaloisField929 field = (GaloisField929) first;
        if (scalar == 0) {
            return field.zeroElement;
        }
        if (scalar == 1) {
            return this;
        }
        int[] coefficients = (int[]) second;
        int length = coefficients.length;
        int[] resultCoefficients = new int[length];
        for (int i = 0; i < length; i++) {
            resultCoefficients[i] = field.multiply(coefficients[i], scalar);
        }
        return new MultiHolder(field, resultCoefficients);
    }

    /**
     * Multiplies the two polynomials; both must share an equal field, and if either is zero the
     * result is the field's zero polynomial.
     */
    public MultiHolder multiply(MultiHolder other) {
        GaloisField929 otherField = (GaloisField929) other.first;
        GaloisField929 field = (GaloisField929) first;
        if (!field.equals(otherField)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (!isZero() && !other.isZero()) {
            int[] aCoefficients = (int[]) second;
            int aLength = aCoefficients.length;
            int[] bCoefficients = (int[]) other.second;
            int bLength = bCoefficients.length;
            // Degrees add, so lengths a and b give a + b - 1 coefficients; each pair of
            // coefficients i and j adds its product into slot i + j.
            int[] product = new int[aLength + bLength - 1];
            for (int i = 0; i < aLength; i++) {
                int aCoeff = aCoefficients[i];
                for (int j = 0; j < bLength; j++) {
                    int i2 = i + j;
                    product[i2] = field.add(product[i2], field.multiply(aCoeff, bCoefficients[j]));
                }
            }
            return new MultiHolder(field, product);
        }
        return field.zeroElement;
    }

    /**
     * Reads the whole installation file in 16 KB chunks and parses it as JSON; a missing,
     * unreadable or malformed file yields an entry built entirely from defaults.
     */
    public InstallationEntry readEntry() {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[16384];
        JSONObject json;
        try {
            try (FileInputStream input = new FileInputStream(getInstallationFile())) {
                while (true) {
                    int read = input.read(buffer, 0, 16384);
                    if (read < 0) {
                        json = new JSONObject(output.toString());
                        break;
                    }
                    output.write(buffer, 0, read);
                }
            }
        } catch (IOException | JSONException e) {
            // With an empty object, every optional lookup below falls back to its default.
            json = new JSONObject();
        }
        String fid = json.optString("Fid", null);
        InstallationStatus defaultStatus = InstallationStatus.ATTEMPT_MIGRATION;
        // A missing status gives the ordinal of ATTEMPT_MIGRATION; a stored ordinal outside the
        // enum's range throws ArrayIndexOutOfBoundsException in values()[status].
        int status = json.optInt("Status", defaultStatus.ordinal());
        String authToken = json.optString("AuthToken", null);
        String refreshToken = json.optString("RefreshToken", null);
        long tokenCreationEpochInSecs = json.optLong("TokenCreationEpochInSecs", 0L);
        long expiresInSecs = json.optLong("ExpiresInSecs", 0L);
        String fisError = json.optString("FisError", null);
        int marker = InstallationEntry.initMarker;
        InstallationBuilder builder = new InstallationBuilder(0);
        builder.tokenCreationEpochInSecs = 0L;
        // The defaults are set first and then overwritten by the values read, so the builder holds
        // a full set of fields before build().
        builder.setStatus(defaultStatus);
        builder.expiresInSecs = 0L;
        builder.fid = fid;
        builder.setStatus(InstallationStatus.values()[status]);
        builder.authToken = authToken;
        builder.refreshToken = refreshToken;
        builder.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        builder.expiresInSecs = expiresInSecs;
        builder.fisError = fisError;
        return builder.build();
    }

    /**
     * Type 19 holder for addPrimary, addSecondary and build; a capacity of 0 stores the immutable
     * Collections.emptyList(), so no items may be added to that list.
     */
    public MultiHolder(int firstCapacity, int secondCapacity) {
        type = 19;
        first = firstCapacity == 0 ? Collections.emptyList() : new ArrayList<>(firstCapacity);
        second = secondCapacity == 0 ? Collections.emptyList() : new ArrayList<>(secondCapacity);
    }

    /**
     * Type 6 holder for findMatchingView and isViewVisible; the checker starts with mode 0 and
     * every check overwrites it.
     */
    public MultiHolder(LayoutHelper helper) {
        type = 6;
        first = helper;
        ViewBoundsChecker checker = new ViewBoundsChecker();
        checker.mode = 0;
        second = checker;
    }

    /**
     * Type 7 holder whose first map is the RequestManager cache used by getOrCreateManager.
     */
    public MultiHolder(RequestFactory factory) {
        type = 7;
        first = new HashMap<>();
        second = factory;
    }

    /**
     * Type 4 keeps the context and a disk cache name, type 20 keeps only the context, and any
     * other type also creates the executors used by executeAsync and the daily cleanup.
     */
    public MultiHolder(Context context, int type) {
        this.type = type;
        switch (type) {
            case 4:
                first = context;
                second = "image_manager_disk_cache";
                return;
            case 20:
                first = context;
                return;
            default:
                {
                    ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();
                    second = Executors.newSingleThreadExecutor();
                    first = context;
                    // runs the cleanup task once a day
                    service.scheduleAtFixedRate(new CleanupTask(this, 16), 0L, 86400L, TimeUnit.SECONDS);
                    return;
                }
        }
    }

    /**
     * Type 26 keeps only the text view in first and the binding in second.
     */
    public MultiHolder(LinearLayout layout, TextView view, ContentBinding binding) {
        type = 26;
        first = view;
        second = binding;
    }

    /**
     * Type 9 polynomial; an empty coefficient array is rejected and leading zeros are stripped, so
     * [0, 0, 3, 1] is stored as [3, 1].
     */
    public MultiHolder(GaloisField929 field, int[] coefficients) {
        type = 9;
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        first = field;
        int length = coefficients.length;
        int firstNonZero = 1;
        // Arrays of length 1 and arrays without a leading zero are stored as given, without a
        // copy.
        if (length > 1 && coefficients[0] == 0) {
            // strip leading zero coefficients
            for (; firstNonZero < length && coefficients[firstNonZero] == 0; firstNonZero++) {}
            // An array of only zeros, such as [0, 0, 0], collapses to [0], the form isZero tests
            // for.
            if (firstNonZero == length) {
                second = new int[]{0};
            } else {
                int trimmedLength = length - firstNonZero;
                int[] trimmed = new int[trimmedLength];
                System.arraycopy(coefficients, firstNonZero, trimmed, 0, trimmedLength);
                second = trimmed;
            }
        } else {
            second = coefficients;
        }
    }

    /**
     * Type 22 holder: the target must not be null, and addField collects the entries that toString
     * prints after the target's class name.
     */
    public MultiHolder(Object target) {
        type = 22;
        Preconditions.checkNotNull(target);
        second = target;
        first = new ArrayList<>();
    }

    public MultiHolder(Object value, int type) {
        this.type = type;
        second = value;
    }

    /**
     * The arguments are stored in reverse order: the first argument goes to second and the third
     * goes to first.
     */
    public MultiHolder(Object secondValue, int type, Object firstValue) {
        this.type = type;
        second = secondValue;
        first = firstValue;
    }

    /**
     * Stores firstValue in first and secondValue in second; the flag is not stored.
     */
    public MultiHolder(Object firstValue, Object secondValue, int type, boolean flag) {
        this.type = type;
        first = firstValue;
        second = secondValue;
    }

    /**
     * Type 10 holder for createTracks; the output array has one slot per format, and each slot is
     * filled when its track is created.
     */
    public MultiHolder(List formats) {
        type = 10;
        first = formats;
        second = new P_2[formats.size()];
    }
}
