/*
 * Each instance plays exactly one role, chosen by the constructor that builds it and recorded in
 * typeId. The two object slots are filled with whatever that role needs, and every method casts
 * them to the types it expects. A method called on an instance built for a different role
 * therefore fails at the cast. The roles shown include: tracking a fetch for a chunk holder;
 * forwarding media load events to handler-backed listeners; preparing caption track outputs;
 * parsing Retrofit responses into lists reported through a ToggleCallback; driving the region,
 * district, commune and village pickers of a Step2Activity form; and reading and writing the
 * Preference table of a WorkDatabase.
 */
package app.ui.support;

import media.Format;
import media.FormatBuilder;
import media.MimeTypes;

import A4.ErrorEventRunnable;

import F1.TrackGroupArray;

import H2.CachePolicy;
import H2.ChunkEventListener;
import H2.ChunkHolder;

import I0.ListenerSet;

import O2.RingBuffer;

import media.extractor.TrackOutput;

import android.animation.Animator;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseIntArray;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.work.impl.WorkDatabase;

import com.google.android.gms.internal.ads.A_2;
import com.google.android.gms.internal.ads.Ac;
import com.google.android.gms.internal.ads.Ax;
import com.google.android.gms.internal.ads.Bk;
import com.google.android.gms.internal.ads.Bl;
import com.google.android.gms.internal.ads.Is;
import com.google.android.gms.internal.ads.La_2;
import com.google.android.gms.internal.ads.NG;
import com.google.android.gms.internal.ads.No;
import com.google.android.gms.internal.ads.P_2;
import com.google.android.gms.internal.ads.QH;
import com.google.android.gms.internal.ads.Sc;
import com.google.android.gms.internal.ads.TG;
import com.google.android.gms.internal.ads.Tp;
import com.google.android.gms.internal.ads.WG;
import com.google.android.gms.internal.ads.XE;
import com.google.android.gms.internal.ads.YG;
import com.google.android.gms.internal.ads.ZE;
import com.google.android.gms.internal.ads.ZG;
import com.google.android.gms.internal.ads.Zc;
import com.google.android.gms.internal.ads.a3_2;
import com.google.android.gms.internal.ads.aH;
import com.google.android.gms.internal.ads.b3_2;
import com.google.android.gms.internal.ads.c3_2;
import com.google.android.gms.internal.ads.LibraryStore;
import com.google.android.gms.internal.ads.fG;
import com.google.android.gms.internal.ads.ja_2;
import com.google.android.gms.internal.ads.jn;
import com.google.android.gms.internal.ads.m0_2;
import com.google.android.gms.internal.ads.tl;
import com.google.android.gms.internal.ads.ul;
import com.google.android.gms.internal.ads.ux;
import com.google.android.gms.internal.ads.vx;
import com.google.android.gms.internal.ads.w_2;
import com.google.android.gms.internal.ads.xq;
import com.google.android.gms.internal.ads.xr;
import com.google.android.gms.internal.measurement.C_2;
import com.google.gson.Gson;

import common.Preconditions;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kh.gov.information.app.common.models.news.News;
import kh.gov.information.app.ui.e_library.models.Book;
import kh.gov.information.app.ui.services.alcoholic.ad_agency.activities.Step2Activity;

import app.ui.binding.Step2Binding;
import api.LocationApi;
import app.login.AuthState;
import lanrimex.callbacks.Step2ResultCallback;
import address.Address;
import app.callbacks.ToggleCallback;
import app.version.MultiRoleAdapter;
import app.service.callbacks.Registry;
import checks.Checks;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds two values whose meaning depends on {@code typeId}; the same class serves
 * several unrelated callback roles.
 */
public final class MultiHolder implements com.bumptech.glide.load.data.d_2, b3_2, O2.Consumer, M3.MediationListener, ux, aH, fG, C_2, Callback, wa.Listener {

    /**
     * Set once by every constructor. onFailure and onResponse switch on it with cases 23 and 24
     * and a default branch; the other methods ignore it and rely on the slot contents instead.
     */
    public final int typeId;
    /**
     * Public and mutable. Most methods read it without a lock; createExtractor, t and i lock on
     * secondary instead.
     */
    public Object primary;
    public Object secondary;

    /**
     * With 18 both slots stay null. Any other value gets a fresh AtomicReference in primary and a
     * fresh x.Listeners in secondary.
     */
    public MultiHolder(int i) {
        this.typeId = i;
        switch (i) {
            case 18:
                break;
            default:
                this.primary = new AtomicReference();
                this.secondary = new x.Listeners();
                return;
        }
    }

    /**
     * The output array has one null slot per list entry. With typeId 10 it is a P_2 array, filled
     * by configureClosedCaptions and read by parseHeaderBlock. Any other id gives a TrackOutput
     * array, filled by configureCaptionTracks. The list is stored as given.
     */
    public MultiHolder(int i, List list) {
        this.typeId = i;
        switch (i) {
            case 10:
                this.primary = list;
                this.secondary = new P_2[list.size()];
                return;
            default:
                this.primary = list;
                this.secondary = new TrackOutput[list.size()];
                return;
        }
    }

    /**
     * Both animation constructors use typeId 28 and leave exactly one slot null: an Animator goes
     * in secondary, an Animation in primary. Which slot is non-null therefore tells which kind is
     * held.
     */
    public MultiHolder(Animator animator) {
        this.typeId = 28;
        this.primary = null;
        this.secondary = animator;
    }

    public MultiHolder(Animation animation) {
        this.typeId = 28;
        this.primary = animation;
        this.secondary = null;
    }

    /**
     * typeId 26 keeps the frame layout in primary and the binding in secondary.
     */
    public MultiHolder(LinearLayout linearLayout, FrameLayout frameLayout, ContentBinding contentBinding) {
        this.typeId = 26;
        this.primary = frameLayout;
        this.secondary = contentBinding;
    }

    /**
     * The first object goes to primary, the second to secondary, and typeId comes from the caller.
     */
    public MultiHolder(Object obj, Object obj2, int i, boolean z4) {
        this.typeId = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * The argument order is the reverse of the four-argument constructor: the first object lands
     * in secondary, the last in primary. For the Retrofit roles this puts the ToggleCallback,
     * which onFailure and onResponse read, in secondary.
     */
    public MultiHolder(Object obj, int i, Object obj2) {
        this.typeId = i;
        this.secondary = obj;
        this.primary = obj2;
    }

    /**
     * The PreferenceDao is built on the same database object. This lets getLongValue and
     * runInTransaction query and insert through one database.
     */
    public MultiHolder(WorkDatabase workDatabase) {
        this.typeId = 0;
        this.primary = workDatabase;
        this.secondary = new PreferenceDao(workDatabase, 1);
    }

    /**
     * The SparseIntArray starts empty and is the per-version cache that resolveStatusCode fills.
     * availability must be non-null; Preconditions checks it after the cache is created.
     */
    public MultiHolder(b4.Availability availability) {
        this.typeId = 22;
        this.primary = new SparseIntArray();
        Preconditions.checkNotNull(availability);
        this.secondary = availability;
    }

    /**
     * The flag starts false and becomes true once createExtractor sees ClassNotFoundException.
     * After that, every later call returns null without asking the factory again.
     */
    public MultiHolder(com.google.android.gms.internal.ads.t_2 extractorFactory) {
        this.typeId = 9;
        this.primary = extractorFactory;
        this.secondary = new AtomicBoolean(false);
    }

    /**
     * The ConcurrentHashMap is the store that putNonEmpty writes to. The executor holder in
     * secondary is what postPending dispatches through.
     */
    public MultiHolder(ul executorHolder) {
        this.typeId = 15;
        this.secondary = executorHolder;
        this.primary = new ConcurrentHashMap();
    }

    /**
     * Five n7.Item objects are built with indexes 0 to 4, each holding a reference back to this
     * instance. The constructor hands out this before it returns, so the items must not expect
     * other fields to be set at that moment.
     */
    public MultiHolder(messages.MessageReceiver holder) {
        this.typeId = 27;
        this.secondary = holder;
        ArrayList arrayList = new ArrayList();
        this.primary = arrayList;
        for (int i4 = 0; i4 < 5; i4++) {
            arrayList.add(new n7.Item(this, i4));
        }
    }

    /**
     * The map in secondary is wrapped by Collections.synchronizedMap, so single put and get calls
     * are serialized across threads. Iterating over it still needs an explicit lock on the map.
     */
    public MultiHolder(Registry registry) {
        this.typeId = 1;
        this.secondary = Collections.synchronizedMap(new HashMap());
        this.primary = registry;
    }

    /**
     * A failure is reported only while the task in primary is still the holder's currentLoad. If a
     * newer load has replaced it, the error is dropped silently. The report passes the holder's
     * cacheKey, the error, the task's fetcher and that fetcher's d() value.
     */
    @Override
    public void c(Exception error) {
        ChunkHolder holder = (ChunkHolder) this.secondary;
        L2.LoadTask task = (L2.LoadTask) this.primary;
        L2.LoadTask currentLoad = holder.currentLoad;
        if (currentLoad != null && currentLoad == task) {
            ChunkEventListener chunkEventListener = holder.listener;
            com.bumptech.glide.load.data.e_2 fetcher = task.fetcher;
            chunkEventListener.onFetchFailed(holder.cacheKey, error, fetcher, fetcher.d());
        }
    }

    /**
     * The same staleness check as c applies. Non-null data that the cache policy accepts for
     * fetcher.d() is parked in pendingData, and the listener is asked to reschedule. Everything
     * else goes straight to onFetchReady, including null data and data the policy rejects.
     */
    @Override
    public void f(Object data) {
        ChunkHolder holder = (ChunkHolder) this.secondary;
        L2.LoadTask task = (L2.LoadTask) this.primary;
        L2.LoadTask currentLoad = holder.currentLoad;
        if (currentLoad != null && currentLoad == task) {
            CachePolicy cachePolicy = holder.helper.cachePolicy;
            if (data != null && cachePolicy.isCacheable(task.fetcher.d())) {
                holder.pendingData = data;
                holder.listener.reschedule();
            } else {
                com.bumptech.glide.load.data.e_2 fetcher = task.fetcher;
                holder.listener.onFetchReady(task.sourceKey, data, fetcher, fetcher.d(), holder.cacheKey);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @Override
    public void applyBitmap(I2.ImageTarget imageTarget, Bitmap bitmap) {
        try {
            IOException iOException = ((b3.BatchRunnable) this.secondary).error;
            // With no recorded error the method does nothing. When the batch in secondary holds an
            // IOException, a non-null bitmap is first handed to imageTarget.put and only then is
            // the error thrown.
            if (iOException != null) {
                if (bitmap != null) {
                    imageTarget.put(bitmap);
                }
                throw iOException;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Writing markLimit while holding the buffer's own monitor makes the new value visible to any
     * thread that later locks the same buffer before reading it.
     */
    @Override
    public void resetMarkLimit() {
        RingBuffer ringBuffer = (RingBuffer) this.primary;
        synchronized (ringBuffer) {
            ringBuffer.markLimit = ringBuffer.buffer.length;
        }
    }

    /**
     * A null period yields Pair(timeline.d, null). Otherwise the first entry in timeline.c whose d
     * matches the period's d causes the period to be rebuilt through a(...) with Pair(timeline.b,
     * period.a). No match returns null, and b, e, g, l and m treat null as "do not dispatch".
     * Example: for entries with d = 5 and 7, a period with d = 7 is rebuilt; one with d = 9 gives
     * null.
     */
    public Pair resolveWindowPeriod(WG windowPeriod) {
        ZE timeline = (ZE) this.primary;
        WG windowPeriod2 = null;
        if (windowPeriod != null) {
            int i4 = 0;
            while (true) {
                if (i4 >= timeline.c.size()) {
                    break;
                }
                if (((WG) timeline.c.get(i4)).d == windowPeriod.d) {
                    windowPeriod2 = windowPeriod.a(Pair.create(timeline.b, windowPeriod.a));
                    break;
                }
                i4++;
            }
            if (windowPeriod2 == null) {
                return null;
            }
        }
        return Pair.create(timeline.d, windowPeriod2);
    }

    /**
     * Locks the same object that i locks, so clearing H cannot interleave with i's update.
     */
    @Override
    public void t(Throwable th) {
        synchronized (this.secondary) {
            ((QH) this.secondary).H = null;
        }
    }

    /**
     * Under the lock on the QH held in secondary, i clears H, pushes the xr from primary onto the
     * front of deque G, and calls e() only when D equals 1.
     */
    @Override
    public void i(Object result) {
        synchronized (this.secondary) {
            QH pool = (QH) this.secondary;
            pool.H = null;
            ((ArrayDeque) pool.G).addFirst((xr) this.primary);
            if (pool.D == 1) {
                pool.e();
            }
        }
    }

    /**
     * The stored Ac is returned after the update, so callers get back the same instance they can
     * keep working with.
     */
    @Override
    public Ac h(com.google.android.gms.internal.measurement.o_2 params) {
        String name = (String) this.secondary;
        Ac ac = (Ac) this.primary;
        ac.v(name, params);
        return ac;
    }

    /**
     * For each format in primary, a new id is generated before it is read, and a track of type 3
     * is requested for it. The sample MIME type must be cea-608 or cea-708, otherwise Verify
     * rejects it with the message shown. A null format id falls back to desiredTracks.formatId.
     * The output receives a new Format copying the normalized MIME, selection flags, language,
     * accessibility channel and initialization data, and is then stored at the same index.
     * Example: two formats yield two tracks with successive ids in slots 0 and 1.
     */
    public void configureCaptionTracks(media.extractor.TrackOutputProvider provider, TrackGroupArray desiredTracks) {
        for (int i4 = 0; i4 < ((TrackOutput[]) this.secondary).length; i4++) {
            desiredTracks.generateNewId();
            desiredTracks.checkIdGenerated();
            TrackOutput output = provider.track(desiredTracks.trackId, 3);
            Format format = (Format) ((List) this.primary).get(i4);
            String str = format.sampleMimeType;
            boolean isCaption = "application/cea-608".equals(str) || "application/cea-708".equals(str);
            mediautil.Verify.checkArgument("Invalid closed caption MIME type provided: " + str, isCaption);
            String str2 = format.id;
            if (str2 == null) {
                desiredTracks.checkIdGenerated();
                str2 = desiredTracks.formatId;
            }
            FormatBuilder formatBuilder = new FormatBuilder();
            formatBuilder.id = str2;
            formatBuilder.sampleMimeType = MimeTypes.normalize(str);
            formatBuilder.selectionFlags = format.selectionFlags;
            formatBuilder.language = format.language;
            formatBuilder.accessibilityChannel = format.accessibilityChannel;
            formatBuilder.initializationData = format.initializationData;
            output.format(new Format(formatBuilder));
            ((TrackOutput[]) this.secondary)[i4] = output;
        }
    }

    /**
     * This follows the same steps as configureCaptionTracks with the P_2 and m0_2 types. The built
     * format always takes trackGroupArray.formatId; it never uses the caption format's own id.
     */
    public void configureClosedCaptions(com.google.android.gms.internal.ads.y_2 extractorOutput, TrackGroupArray trackGroupArray) {
        for (int i4 = 0; i4 < ((P_2[]) this.secondary).length; i4++) {
            trackGroupArray.advanceId();
            trackGroupArray.verifyIdGenerated();
            P_2 output = extractorOutput.u(trackGroupArray.trackId, 3);
            m0_2 captionFormat = (m0_2) ((List) this.primary).get(i4);
            String str = captionFormat.m;
            A_2.W("Invalid closed caption MIME type provided: ".concat(String.valueOf(str)), "application/cea-608".equals(str) || "application/cea-708".equals(str));
            com.google.android.gms.internal.ads.G_2 captionFormatBuilder = new com.google.android.gms.internal.ads.G_2();
            trackGroupArray.verifyIdGenerated();
            captionFormatBuilder.a = trackGroupArray.formatId;
            captionFormatBuilder.f(str);
            captionFormatBuilder.e = captionFormat.e;
            captionFormatBuilder.d = captionFormat.d;
            captionFormatBuilder.D = captionFormat.E;
            captionFormatBuilder.n = captionFormat.o;
            output.d(new m0_2(captionFormatBuilder));
            ((P_2[]) this.secondary)[i4] = output;
        }
    }

    /**
     * Logs the URL kept in primary together with the error text. It then passes null to the
     * consumer in secondary, so that consumer sees null when loading fails.
     */
    @Override
    public void a(c3_2 urlError) {
        String details = urlError.toString();
        K3.Log.warn("Failed to load URL: " + (String) this.primary + "\n" + details);
        ((J3.Consumer) this.secondary).accept(null);
    }

    /**
     * Each event is posted through xq.g to each registered pair's handler, carrying the pair's
     * listener. The trailing integer separates the event kinds here: canceled 0, completed 1,
     * started 2. Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed
     * during the loop do not disturb it.
     */
    public void notifyLoadCanceled(NG loadEventInfo, TG mediaLoadData) {
        Iterator<ZG> it = ((CopyOnWriteArrayList) this.secondary).iterator();
        while (it.hasNext()) {
            ZG handlerAndListener = it.next();
            xq.g(handlerAndListener.a, new YG(this, handlerAndListener.b, loadEventInfo, mediaLoadData, 0));
        }
    }

    public void notifyLoadCompleted(NG loadEventInfo, TG mediaLoadData) {
        Iterator<ZG> it = ((CopyOnWriteArrayList) this.secondary).iterator();
        while (it.hasNext()) {
            ZG handlerAndListener = it.next();
            xq.g(handlerAndListener.a, new YG(this, handlerAndListener.b, loadEventInfo, mediaLoadData, 1));
        }
    }

    /**
     * Load errors carry the IOException and the boolean through to ErrorEventRunnable, with kind
     * 2.
     */
    public void notifyLoadError(NG loadEventInfo, TG mediaLoadData, IOException iOException, boolean z4) {
        Iterator<ZG> it = ((CopyOnWriteArrayList) this.secondary).iterator();
        while (it.hasNext()) {
            ZG handlerAndListener = it.next();
            xq.g(handlerAndListener.a, new ErrorEventRunnable(this, handlerAndListener.b, loadEventInfo, mediaLoadData, iOException, z4, 2));
        }
    }

    public void notifyLoadStarted(NG loadEventInfo, TG mediaLoadData) {
        Iterator<ZG> it = ((CopyOnWriteArrayList) this.secondary).iterator();
        while (it.hasNext()) {
            ZG handlerAndListener = it.next();
            xq.g(handlerAndListener.a, new YG(this, handlerAndListener.b, loadEventInfo, mediaLoadData, 2));
        }
    }

    /**
     * Upstream discards carry only the media load data, wrapped in an h_2 with kind 13.
     */
    public void notifyUpstreamDiscarded(TG mediaLoadData) {
        Iterator<ZG> it = ((CopyOnWriteArrayList) this.secondary).iterator();
        while (it.hasNext()) {
            ZG handlerAndListener = it.next();
            xq.g(handlerAndListener.a, new com.google.android.gms.internal.ads.h_2(this, handlerAndListener.b, mediaLoadData, 13));
        }
    }

    /**
     * Every branch null-checks both arguments, then reports false to the ToggleCallback in
     * secondary when one is present. Only case 24 does more: it first replaces LibraryStore.books
     * with an empty list, so readers find no books rather than the result of an earlier call.
     */
    @Override
    public void onFailure(Call request, Throwable t) {
        switch (typeId) {
            case 23:
                Checks.checkParameterNotNull(request, "call");
                Checks.checkParameterNotNull(t, "t");
                ToggleCallback toggleCallback = (ToggleCallback) this.secondary;
                if (toggleCallback != null) {
                    toggleCallback.onToggled(false);
                    return;
                }
                return;
            case 24:
                Checks.checkParameterNotNull(request, "call");
                Checks.checkParameterNotNull(t, "t");
                LibraryStore bookParser = (LibraryStore) this.primary;
                bookParser.getClass();
                bookParser.books = new ArrayList();
                ToggleCallback toggleCallback2 = (ToggleCallback) this.secondary;
                if (toggleCallback2 != null) {
                    toggleCallback2.onToggled(false);
                    return;
                }
                return;
            default:
                Checks.checkParameterNotNull(request, "call");
                Checks.checkParameterNotNull(t, "t");
                ToggleCallback toggleCallback3 = (ToggleCallback) this.secondary;
                if (toggleCallback3 != null) {
                    toggleCallback3.onToggled(false);
                    return;
                }
                return;
        }
    }

    /**
     * primary is the TextView whose picker produced the selection, and secondary is the
     * Step2Activity owning the form. The view id picks one of five branches: regionText,
     * regionInput, districtInput, communeInput or villageInput. Only the first selected Address is
     * used.
     */
    @Override
    public void onItemsSelected(List selectedItems) {
        Checks.checkParameterNotNull(selectedItems, "selectedItems");
        // An empty selection changes nothing in any field.
        if (selectedItems.isEmpty()) {
            return;
        }
        TextView textView = (TextView) this.primary;
        int id = textView.getId();
        Step2Activity activity = (Step2Activity) this.secondary;
        Step2Binding step2Binding = activity.binding;
        // Each read of activity.binding is null-checked through Checks.throwUninitialized before
        // use.
        if (step2Binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        String tag;
        // For regionText, the text and the stored tag both come from the first address; the tag is
        // applied by the shared setTag at the end.
        if (id == step2Binding.regionText.getId()) {
            Step2Binding step2Binding2 = activity.binding;
            if (step2Binding2 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            step2Binding2.regionText.setText(((Address) selectedItems.get(0)).name);
            Step2Binding step2Binding3 = activity.binding;
            if (step2Binding3 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            tag = ((Address) selectedItems.get(0)).id;
            textView = step2Binding3.regionText;
        } else {
            int id2 = textView.getId();
            Step2Binding step2Binding3 = activity.binding;
            if (step2Binding3 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            // An empty selectedRegion id means nothing was chosen yet, so the pick is simply
            // stored. Re-picking the same region returns without saving. A different region also
            // resets selectedDistrict to a blank Address, clears the district field's tag and
            // text, restores its hint from a string resource, and clears the commune. Example:
            // region "" then A stores A; A then B clears district and commune; A then A does
            // nothing.
            if (id2 == step2Binding3.regionInput.getId()) {
                if (Checks.areEqual(activity.selectedRegion.id, "")) {
                    if (selectedItems.isEmpty()) {
                        return;
                    }
                    activity.selectedRegion = (Address) selectedItems.get(0);
                    textView.setText(activity.selectedRegion.name);
                    textView.setTag(activity.selectedRegion.id);
                } else {
                    if (Checks.areEqual(activity.selectedRegion.id, ((Address) selectedItems.get(0)).id)) {
                        return;
                    }
                    activity.selectedRegion = (Address) selectedItems.get(0);
                    textView.setText(activity.selectedRegion.name);
                    textView.setTag(activity.selectedRegion.id);
                    activity.selectedDistrict = new Address(null, null, null, false, null, false, 127);
                    Step2Binding step2Binding4 = activity.binding;
                    if (step2Binding4 == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    step2Binding4.districtInput.setTag("");
                    Step2Binding step2Binding5 = activity.binding;
                    if (step2Binding5 == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    step2Binding5.districtInput.setText("");
                    Step2Binding step2Binding6 = activity.binding;
                    if (step2Binding6 == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    String hint = activity.getString(2132017534);
                    step2Binding6.districtInput.setHint(hint);
                    activity.clearCommune();
                }
                // Both the first pick and a changed region reach this save; an unchanged region
                // returned earlier.
                Step2Activity.saveApplication(activity, activity.selectedRegion);
                return;
            }
            int id3 = textView.getId();
            Step2Binding step2Binding7 = activity.binding;
            if (step2Binding7 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            // A first district pick stores it, shows the loading indicator and requests communes
            // for the region and district. Step2ResultCallback with 2 receives the result.
            // Changing an already chosen district clears the commune but requests nothing, and the
            // same id is ignored.
            if (id3 == step2Binding7.districtInput.getId()) {
                if (Checks.areEqual(activity.selectedDistrict.id, "")) {
                    if (!selectedItems.isEmpty()) {
                        activity.selectedDistrict = (Address) selectedItems.get(0);
                        textView.setText(activity.selectedDistrict.name);
                        textView.setTag(activity.selectedDistrict.id);
                        Address selectedRegion = activity.selectedRegion;
                        Address selectedDistrict = activity.selectedDistrict;
                        Step2Binding step2Binding8 = activity.binding;
                        if (step2Binding8 == null) {
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                        step2Binding8.loadingIndicator.show();
                        String str = (String) new AuthState(activity).tokenType;
                        // LocationApi.instance is created lazily on first use and reused on later
                        // calls.
                        if (LocationApi.instance == null) {
                            LocationApi.instance = new LocationApi();
                        }
                        LocationApi locationApi = LocationApi.instance;
                        if (locationApi == null) {
                            Checks.throwUninitialized("mInstance");
                            throw null;
                        }
                        locationApi.fetchCommunes(str, selectedRegion, selectedDistrict, new Step2ResultCallback(activity, 2));
                        return;
                    }
                    return;
                }
                if (!Checks.areEqual(activity.selectedDistrict.id, ((Address) selectedItems.get(0)).id)) {
                    activity.selectedDistrict = (Address) selectedItems.get(0);
                    textView.setText(activity.selectedDistrict.name);
                    textView.setTag(activity.selectedDistrict.id);
                    activity.clearCommune();
                }
                return;
            }
            int id4 = textView.getId();
            Step2Binding step2Binding9 = activity.binding;
            if (step2Binding9 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            // Communes mirror districts. A first pick fetches villages for region, district and
            // commune through Step2ResultCallback with 4, while a changed commune only clears the
            // village.
            if (id4 == step2Binding9.communeInput.getId()) {
                if (Checks.areEqual(activity.selectedCommune.id, "")) {
                    if (!selectedItems.isEmpty()) {
                        activity.selectedCommune = (Address) selectedItems.get(0);
                        textView.setText(activity.selectedCommune.name);
                        textView.setTag(activity.selectedCommune.id);
                        Address selectedRegion2 = activity.selectedRegion;
                        Address selectedDistrict2 = activity.selectedDistrict;
                        Address selectedCommune = activity.selectedCommune;
                        Step2Binding step2Binding10 = activity.binding;
                        if (step2Binding10 == null) {
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                        step2Binding10.loadingIndicator.show();
                        String str2 = (String) new AuthState(activity).tokenType;
                        if (LocationApi.instance == null) {
                            LocationApi.instance = new LocationApi();
                        }
                        LocationApi locationApi2 = LocationApi.instance;
                        if (locationApi2 == null) {
                            Checks.throwUninitialized("mInstance");
                            throw null;
                        }
                        locationApi2.fetchVillages(str2, selectedRegion2, selectedDistrict2, selectedCommune, new Step2ResultCallback(activity, 4));
                        return;
                    }
                    return;
                }
                if (!Checks.areEqual(activity.selectedCommune.id, ((Address) selectedItems.get(0)).id)) {
                    activity.selectedCommune = (Address) selectedItems.get(0);
                    textView.setText(activity.selectedCommune.name);
                    textView.setTag(activity.selectedCommune.id);
                    activity.clearVillage();
                }
                return;
            }
            int id5 = textView.getId();
            Step2Binding step2Binding11 = activity.binding;
            if (step2Binding11 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            // Any other view id, or an empty selection, ends here without touching the form.
            if (id5 != step2Binding11.villageInput.getId() || selectedItems.isEmpty()) {
                return;
            }
            activity.selectedVillage = (Address) selectedItems.get(0);
            // The tag first: the form's text watcher reads it when the text changes.
            textView.setTag(activity.selectedVillage.id);
            textView.setText(activity.selectedVillage.name);
            tag = activity.selectedVillage.id;
        }
        // Only the regionText and village branches reach this shared line; every other branch has
        // already returned.
        textView.setTag(tag);
    }

    /**
     * The int argument is not read. A period that resolveWindowPeriod cannot match drops the
     * event; otherwise an XE of kind 0 is posted to the handler of the ListenerSet in secondary.
     */
    @Override
    public void b(int i4, WG windowPeriod, NG loadEventInfo, TG mediaLoadData) {
        Pair resolveWindowPeriod = resolveWindowPeriod(windowPeriod);
        if (resolveWindowPeriod != null) {
            ((Tp) (Bl) ((ListenerSet) this.secondary).handler).b(new XE(this, resolveWindowPeriod, loadEventInfo, mediaLoadData, 0));
        }
    }

    /**
     * Same as b, but the XE carries kind 2.
     */
    @Override
    public void e(int i4, WG windowPeriod, NG loadEventInfo, TG mediaLoadData) {
        Pair resolveWindowPeriod = resolveWindowPeriod(windowPeriod);
        if (resolveWindowPeriod != null) {
            ((Tp) (Bl) ((ListenerSet) this.secondary).handler).b(new XE(this, resolveWindowPeriod, loadEventInfo, mediaLoadData, 2));
        }
    }

    /**
     * Same resolution as b, posting an h_2 of kind 11 with only the media load data.
     */
    @Override
    public void g(int i4, WG windowPeriod, TG mediaLoadData) {
        Pair resolveWindowPeriod = resolveWindowPeriod(windowPeriod);
        if (resolveWindowPeriod != null) {
            ((Tp) (Bl) ((ListenerSet) this.secondary).handler).b(new com.google.android.gms.internal.ads.h_2(this, resolveWindowPeriod, mediaLoadData, 11));
        }
    }

    /**
     * Same resolution as b, posting an ErrorEventRunnable of kind 1 that carries the IOException
     * and the boolean.
     */
    @Override
    public void l(int i4, WG windowPeriod, NG loadEventInfo, TG mediaLoadData, IOException iOException, boolean z4) {
        Pair resolveWindowPeriod = resolveWindowPeriod(windowPeriod);
        if (resolveWindowPeriod != null) {
            ((Tp) (Bl) ((ListenerSet) this.secondary).handler).b(new ErrorEventRunnable(this, resolveWindowPeriod, loadEventInfo, mediaLoadData, iOException, z4, 1));
        }
    }

    /**
     * Same as b, but the XE carries kind 1.
     */
    @Override
    public void m(int i4, WG windowPeriod, NG loadEventInfo, TG mediaLoadData) {
        Pair resolveWindowPeriod = resolveWindowPeriod(windowPeriod);
        if (resolveWindowPeriod != null) {
            ((Tp) (Bl) ((ListenerSet) this.secondary).handler).b(new XE(this, resolveWindowPeriod, loadEventInfo, mediaLoadData, 1));
        }
    }

    /**
     * Each branch reads the body once as a string, which consumes the OkHttp ResponseBody. Any
     * exception while reading or parsing is caught and reported as false.
     */
    @Override
    public void onResponse(Call call, Response response) {
        switch (typeId) {
            case 23:
                ToggleCallback toggleCallback = (ToggleCallback) this.secondary;
                Checks.checkParameterNotNull(call, "call");
                Checks.checkParameterNotNull(response, "response");
                try {
                    Object body = response.body();
                    Checks.checkNotNull(body);
                    String string = ((ResponseBody) body).string();
                    // Case 23 hands the raw body text to a3_2.a along with the a3_2 in primary,
                    // and reports true if that returns normally.
                    a3_2.a((a3_2) this.primary, string);
                    if (toggleCallback != null) {
                        toggleCallback.onToggled(true);
                        return;
                    }
                    return;
                } catch (Exception e4) {
                    if (toggleCallback != null) {
                        toggleCallback.onToggled(false);
                        return;
                    }
                    return;
                }
            case 24:
                ToggleCallback toggleCallback2 = (ToggleCallback) this.secondary;
                LibraryStore bookParser = (LibraryStore) this.primary;
                Checks.checkParameterNotNull(call, "call");
                Checks.checkParameterNotNull(response, "response");
                try {
                    bookParser.getClass();
                    // Case 24 clears the list before parsing. A response without a "books" array
                    // therefore still reports true, and leaves an empty list.
                    bookParser.books = new ArrayList();
                    Object body2 = response.body();
                    Checks.checkNotNull(body2);
                    JSONArray optJSONArray = new JSONObject(((ResponseBody) body2).string()).optJSONArray("books");
                    if (optJSONArray != null) {
                        int length = optJSONArray.length();
                        for (int i4 = 0; i4 < length; i4++) {
                            JSONObject optJSONObject = optJSONArray.optJSONObject(i4);
                            Checks.checkExpressionNotNull(optJSONObject, "optJSONObject(...)");
                            Book book = LibraryStore.parseBook(bookParser, optJSONObject);
                            // Entries that LibraryStore.parseBook cannot turn into a Book are skipped, not treated
                            // as failure.
                            if (book != null) {
                                ((List) bookParser.books).add(book);
                            }
                        }
                    }
                    if (toggleCallback2 != null) {
                        toggleCallback2.onToggled(true);
                        return;
                    }
                    return;
                } catch (Exception e5) {
                    if (toggleCallback2 != null) {
                        toggleCallback2.onToggled(false);
                        return;
                    }
                    return;
                }
            default:
                ToggleCallback toggleCallback3 = (ToggleCallback) this.secondary;
                data.DataRepository dataRepository = (data.DataRepository) this.primary;
                Checks.checkParameterNotNull(call, "call");
                Checks.checkParameterNotNull(response, "response");
                try {
                    Object body3 = response.body();
                    Checks.checkNotNull(body3);
                    // The default case uses getJSONArray, which throws when "posts" is missing.
                    // newsList is replaced only after that succeeds, so such a failure keeps the
                    // previous list and reports false.
                    JSONArray jSONArray = new JSONObject(((ResponseBody) body3).string()).getJSONArray("posts");
                    dataRepository.newsList = new ArrayList();
                    int length2 = jSONArray.length();
                    for (int i5 = 0; i5 < length2; i5++) {
                        JSONObject jSONObject = jSONArray.getJSONObject(i5);
                        Checks.checkNotNull(jSONObject);
                        News news = null;
                        // A Gson failure on a single post is swallowed; that post is left out, and
                        // the rest of the array continues.
                        try {
                            news = ((Gson) dataRepository.gson).fromJson(jSONObject.toString(), News.class);
                        } catch (Exception e6) {
                        }
                        if (news != null) {
                            ((List) dataRepository.newsList).add(news);
                        }
                    }
                    if (toggleCallback3 != null) {
                        toggleCallback3.onToggled(true);
                        return;
                    }
                    return;
                } catch (Exception e7) {
                    if (toggleCallback3 != null) {
                        toggleCallback3.onToggled(false);
                        return;
                    }
                    return;
                }
        }
    }

    /**
     * Nothing happens when n() is below 9. Three fields are read in order: two via q() and one via
     * v(). They must equal 434, 1195456820 and 3; only then is the block, with its timestamp,
     * passed to La_2.j with the P_2 outputs built by the list constructor.
     */
    public void parseHeaderBlock(long timestamp, No scratchBits) {
        if (scratchBits.n() < 9) {
            return;
        }
        int q6 = scratchBits.q();
        int q8 = scratchBits.q();
        int v10 = scratchBits.v();
        if (q6 != 434 || q8 != 1195456820 || v10 != 3) {
            return;
        }
        La_2.j(timestamp, scratchBits, (P_2[]) this.secondary);
    }

    /**
     * The lookup runs under the flag's monitor, so concurrent callers cannot both record a missing
     * class. The constructor is not cached: each call asks the factory again while the flag is
     * false. ClassNotFoundException sets the flag and yields null; any other lookup failure is
     * wrapped in a RuntimeException.
     */
    public w_2 createExtractor(Object... args) {
        Constructor constructor;
        synchronized (this.secondary) {
            constructor = null;
            if (!((AtomicBoolean) this.secondary).get()) {
                try {
                    constructor = ((com.google.android.gms.internal.ads.t_2) this.primary).a();
                } catch (ClassNotFoundException e4) {
                    ((AtomicBoolean) this.secondary).set(true);
                } catch (Exception e5) {
                    throw new RuntimeException("Error instantiating extension", e5);
                }
            }
        }
        if (constructor == null) {
            return null;
        }
        // The constructor is invoked outside the lock with the caller's arguments, and any failure
        // there is wrapped in an IllegalStateException.
        try {
            return (w_2) constructor.newInstance(args);
        } catch (Exception e4) {
            throw new IllegalStateException("Unexpected error creating extractor", e4);
        }
    }

    /**
     * Runs a tl holding this instance on executor b of the ul in secondary, so the work happens on
     * that executor's thread.
     */
    public void postPending() {
        ((ul) this.secondary).b.execute(new tl(this, 0));
    }

    /**
     * The adapter class name, code, message and domain are logged first. The callback in primary
     * is then told three times, in order: d3 with the error parcel, Q0 with code and message, and
     * A with the code. A RemoteException from any of them skips the remaining calls and is logged.
     */
    @Override
    public void reportMediationError(a4.LoadError error) {
        ja_2 mediationCallback = (ja_2) this.primary;
        try {
            String canonicalName = ((M3.MediationAdapter) this.secondary).getClass().getCanonicalName();
            int code = error.code;
            String message = (String) error.message;
            K3.Log.debug(canonicalName + "failed to load mediation ad: ErrorCode = " + code + ". ErrorMessage = " + message + ". ErrorDomain = " + (String) error.domain);
            mediationCallback.d3(error.toParcel());
            mediationCallback.Q0(code, message);
            mediationCallback.A(code);
        } catch (RemoteException e4) {
            K3.Log.error("", e4);
        }
    }

    /**
     * Results are cached by required version, with -1 marking "not cached". On a miss, a cached
     * greater version whose value is 0 makes the answer 0 without querying. Otherwise
     * checkAvailability decides, and either way the result is stored under the requested version.
     * Example: with cache {12000: 0}, a request for 11000 returns 0 at once, while 13000 triggers
     * a query. A stored -1 is indistinguishable from a miss and is re-queried every time.
     */
    public int resolveStatusCode(Context context, c4.GmsClient client) {
        SparseIntArray sparseIntArray;
        int i4;
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(client);
        int j3 = client.getRequiredVersion();
        SparseIntArray sparseIntArray2 = (SparseIntArray) this.primary;
        int i10 = sparseIntArray2.get(j3, -1);
        if (i10 == -1) {
            int i11 = 0;
            while (true) {
                if (i11 >= sparseIntArray2.size()) {
                    i11 = -1;
                    break;
                }
                int keyAt = sparseIntArray2.keyAt(i11);
                if (keyAt <= j3 || sparseIntArray2.get(keyAt) != 0) {
                    i11++;
                } else {
                    break;
                }
            }
            if (i11 == -1) {
                i4 = ((b4.Availability) this.secondary).checkAvailability(context, j3);
                sparseIntArray = (SparseIntArray) this.primary;
            } else {
                i4 = 0;
                sparseIntArray = (SparseIntArray) this.primary;
            }
            sparseIntArray.put(j3, i4);
            return i4;
        }
        return i10;
    }

    /**
     * Both outcomes are posted to the handler in secondary rather than run inline. Status 0 posts
     * a MessageTask with the adapter, 20 and the mailbox value; any other status posts a
     * MessageRunnable carrying that status.
     */
    public void handleResult(S.Message mailbox) {
        int status = mailbox.status;
        Handler handler = (Handler) this.secondary;
        MultiRoleAdapter customizeAdapter = (MultiRoleAdapter) this.primary;
        if (status == 0) {
            handler.post(new u5.MessageTask(customizeAdapter, 20, mailbox.value));
        } else {
            handler.post(new S.MessageRunnable(status, 0, customizeAdapter));
        }
    }

    /**
     * The key binds to the single placeholder. No row, or a SQL NULL in long_value, returns null.
     * The finally block closes the cursor and releases the query even if reading throws.
     */
    public Long getLongValue(String key) {
        S1.SqlQuery query = S1.SqlQuery.acquire(1, "SELECT long_value FROM Preference where `key`=?");
        query.bindString(1, key);
        WorkDatabase workDatabase = (WorkDatabase) this.primary;
        workDatabase.b();
        Long result = null;
        Cursor cursor = workDatabase.n(query, null);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * insert runs between c() and k(). p() is reached only when insert returns normally, and k()
     * runs in the finally block whether or not insert throws.
     */
    public void runInTransaction(Preference preference) {
        WorkDatabase workDatabase = (WorkDatabase) this.primary;
        workDatabase.b();
        workDatabase.c();
        try {
            ((PreferenceDao) this.secondary).insert(preference);
            workDatabase.p();
        } finally {
            workDatabase.k();
        }
    }

    /**
     * requireNonNull fails fast on a missing host before any task is built. The Sc task is
     * submitted through Zc.b. A vx wrapping the Bk for source is added as the future's listener,
     * and the dispatcher itself serves as that listener's executor.
     */
    public void subscribeToSource(Is source) {
        jn host = (jn) this.primary;
        Objects.requireNonNull(host);
        Sc taskRunnable = new Sc(host, 4);
        Ax taskDispatcher = (Ax) this.secondary;
        u5.TaskFuture future = ((Zc) taskDispatcher).b(taskRunnable);
        Bk taskCallback = new Bk(source, 7);
        future.addListener(new vx(future, 0, taskCallback), taskDispatcher);
    }

    /**
     * TextUtils.isEmpty covers both null and "", so a null value never reaches
     * ConcurrentHashMap.put, which rejects nulls. A repeated key overwrites the earlier value.
     */
    public void putNonEmpty(String key, String value) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }
        ((ConcurrentHashMap) this.primary).put(key, value);
    }

    /**
     * The cast to T is erased at run time, so the original Throwable is thrown unchanged and
     * unwrapped. The RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
