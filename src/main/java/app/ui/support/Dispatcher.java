/*
 * Holds many unrelated roles in one final class: every constructor sets kind, all but one fill the
 * untyped slots primary and secondary, and each method casts those slots to the types its own role
 * needs, so calling a method on an instance built for another role throws at the cast. The roles
 * include resolving rollout metadata against two config caches, reading program association
 * sections to register PMT readers, a bucketed decoder registry, fragment lifecycle relaying
 * through parent managers, completing a future from operation states, buffering offline pings,
 * filtering video tracks by viewport, and handling Retrofit responses that fill repositories and
 * report to a ToggleCallback. The methods i, t, onResponse and onFailure branch on kind, so the
 * same slot means different things per kind. getFlag works on a shared string cache whose token
 * lets it drop writes that were started before the cache was invalidated.
 */
package app.ui.support;

import adlog.MediationLog;
import adsclient.UrlScheduler;

import ads.AdLoadError;

import ads.AdsRegistry;

import adsinternal.AdServices;

import adsutil.AdLogger;
import adsutil.AdUtils;
import adsutil.MainHandler;
import adsutil.OfflineScheduler;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Point;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.x_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkDatabase;

import api.DepartmentLoader;

import app.callbacks.ToggleCallback;

import com.google.android.gms.internal.ads.Bw;
import com.google.android.gms.internal.ads.Du;
import com.google.android.gms.internal.ads.EH;
import com.google.android.gms.internal.ads.Fn;
import com.google.android.gms.internal.ads.HH;
import com.google.android.gms.internal.ads.Is;
import com.google.android.gms.internal.ads.JH;
import com.google.android.gms.internal.ads.Ks;
import com.google.android.gms.internal.ads.Mv;
import com.google.android.gms.internal.ads.Os;
import com.google.android.gms.internal.ads.Q0_2;
import com.google.android.gms.internal.ads.Qs;
import com.google.android.gms.internal.ads.R6_2;
import com.google.android.gms.internal.ads.Rd;
import com.google.android.gms.internal.ads.Sv;
import com.google.android.gms.internal.ads.Tl;
import com.google.android.gms.internal.ads.U6_2;
import com.google.android.gms.internal.ads.LibraryStore;
import com.google.android.gms.internal.ads.fD;
import com.google.android.gms.internal.ads.hm;
import com.google.android.gms.internal.ads.ja_2;
import com.google.android.gms.internal.ads.jj;
import com.google.android.gms.internal.ads.k3_2;
import com.google.android.gms.internal.ads.kw;
import com.google.android.gms.internal.ads.m0_2;
import com.google.android.gms.internal.ads.mF;
import com.google.android.gms.internal.ads.py;
import com.google.android.gms.internal.ads.sa_2;
import com.google.android.gms.internal.ads.ux;
import com.google.android.gms.internal.ads.vn;
import com.google.android.gms.internal.ads.x5_2;
import com.google.android.gms.internal.ads.xq;
import com.google.android.gms.internal.ads.yu;
import com.google.android.gms.internal.ads.zj;
import com.google.android.gms.internal.measurement.A2_2;
import com.google.android.gms.internal.measurement.Q1_2;
import com.google.android.gms.internal.measurement.S1_2;
import com.google.android.gms.internal.measurement.T1_2;
import com.google.android.gms.internal.measurement.a2_2;
import com.google.gson.Gson;

import configs.ConfigCacheClient;
import configs.ConfigContainer;

import dynamic.ObjectWrapper;

import errors.ClientException;

import executor.TaskExecutor;

import media.extractor.TrackOutputProvider;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import fragment.LifecycleCallbackHolder;

import androidx.work.impl.utils.futures.SettableFuture;

import gservices.GservicesCache;

import insets.InsetsApplier;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import kh.gov.information.app.ui.e_library.models.BookCat;
import kh.gov.information.app.ui.news.models.Station;

import checks.Checks;

import listener.ActivityListener;

import material.RelativePadding;

import media.BitArray;
import media.util.ParsableBytes;
import media.PmtReader;
import media.TimestampAdjuster;

import mediation.AdLoadCallback;

import okhttp3.ResponseBody;

import operation.FailureState;
import operation.Operation;
import operation.SuccessState;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import registry.DecoderEntry;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rollouts.RolloutAssignment;
import rollouts.RolloutAssignmentBuilder;
import rollouts.RolloutsState;

import storage.LocalStorage;

import ts.SectionPayloadReader;
import ts.SectionReader;
import ts.TrackGroupArray;
import ts.TsExtractor;

import util.MathUtils;

import androidx.core.view.WindowInsetsCompat;
import viewcompat.InsetsListener;

public final class Dispatcher implements SectionPayloadReader, UrlScheduler, InsetsListener, AdLoadCallback, ux, Is, yu, HH, Callback, Operation {
    /**
     * Chooses the branch taken by the int-only constructor and by i, t, onResponse and onFailure;
     * constructors without a kind argument hard-code their own value.
     */
    public final int kind;
    /**
     * Public, mutable role slots whose contents depend on the constructor used; reading one that
     * was never set, or after clear, gives null.
     */
    public Object primary, secondary;


    /**
     * With kind 27 the slots hold an x_2 and a SettableFuture and the state moves to IN_PROGRESS
     * at once; updateState must run after both assignments because it casts both slots. Any other
     * kind gets an ordered list of bucket names and a map from name to entry list, the storage
     * that listFor and findAssignable share.
     */
    public Dispatcher(int kind) {
        this.kind = kind;
        switch (this.kind) {
            case 27:
                primary = new x_2();
                secondary = new SettableFuture();
                updateState(Operation.IN_PROGRESS);
                break;
            default:
                primary = new ArrayList();
                secondary = new HashMap();
        }
    }

    /**
     * Sets only kind; both slots stay null until a caller assigns the public fields.
     */
    public Dispatcher(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * The first argument becomes primary and the third becomes secondary.
     */
    public Dispatcher(Object database, int kind, Object observer) {
        this.kind = kind;
        this.primary = database;
        this.secondary = observer;
    }

    /**
     * Argument order is reversed relative to the slots: the first argument becomes secondary and
     * the second becomes primary, so swapping them at a call site changes which object each method
     * casts.
     */
    public Dispatcher(Object secondaryValue, Object primaryValue, int kind, boolean flag) {
        this.kind = kind;
        this.primary = primaryValue;
        this.secondary = secondaryValue;
    }

    /**
     * For each index of the builder's SparseBooleanArray, looks up the key returned by
     * stateBuilder.a(i) in positions and appends that entry under the same key, so the new array
     * follows the builder's index order.
     */
    public Dispatcher(com.google.android.gms.internal.ads.j_2 stateBuilder, SparseArray positions) {
        this.kind = 19;
        primary = stateBuilder;
        SparseBooleanArray sparseBooleanArray = stateBuilder.a;
        SparseArray sparseArray = new SparseArray(sparseBooleanArray.size());
        for (int i = 0; i < sparseBooleanArray.size(); i++) {
            int keyAt = stateBuilder.a(i);
            mF position = (mF) positions.get(keyAt);
            // getClass on the looked-up entry throws NullPointerException when positions has no
            // entry for a key, so construction fails instead of storing a null.
            position.getClass();
            sparseArray.append(keyAt, position);
        }
        secondary = sparseArray;
    }

    /**
     * Keeps the application context rather than the given one, so a short-lived context such as an
     * Activity is not retained; a() later reads both slots.
     */
    public Dispatcher(Context context) {
        this.kind = 18;
        Q0_2 settings = new Q0_2(5);
        primary = context.getApplicationContext();
        secondary = settings;
    }

    /**
     * Kind 26 keeps the RecyclerView in primary and the adapter in secondary.
     */
    public Dispatcher(LinearLayout layout, RecyclerView view, ContentBinding adapter) {
        this.kind = 26;
        primary = view;
        secondary = adapter;
    }

    /**
     * Kind 0 pairs the WorkDatabase with an EntityAdapter built over the same database, so both
     * slots refer to one database.
     */
    public Dispatcher(WorkDatabase database) {
        this.kind = 0;
        primary = database;
        secondary = new EntityAdapter(database, 3);
    }

    /**
     * The four-byte scratch BitArray matches one program entry of a program association section,
     * so parsePackets refills and rereads it for each entry instead of allocating.
     */
    public Dispatcher(TsExtractor tsPayloadReader) {
        this.kind = 2;
        secondary = tsPayloadReader;
        primary = new BitArray(new byte[4], 4, 0, (byte) 0);
    }


    /**
     * Both references are weak, so this instance does not keep the activity or listener from being
     * garbage collected, and code reading the slots must handle get() returning null. The activity
     * is null-checked before storing, the listener is not.
     */
    public Dispatcher(Activity activity, ActivityListener listener) {
        this.kind = 29;
        Checks.checkNotNullParameter(activity, "activity");

        this.primary = new WeakReference<>(activity);
        this.secondary = new WeakReference<>(listener);
    }


    /**
     * A CopyOnWriteArrayList lets callbacks be added or removed while a dispatch loop runs: each
     * loop walks a snapshot and cannot hit ConcurrentModificationException.
     */
    public Dispatcher(FragmentManager manager) {
        this.kind = 28;
        this.primary = new CopyOnWriteArrayList();
        this.secondary = manager;
    }

    private final void ignoreError(Throwable e) {}


    /**
     * Builds one assignment per rollout, taking the value of its first affected key from primary's
     * cache, then secondary's cache, then the empty string. For example, {rolloutId: r1,
     * variantId: v1, affectedParameterKeys: [k1, k2]} with primary configs {k1: on} logs a warning
     * about k2 and yields (r1, v1, k1, on) stamped with the container's fetch time. An empty
     * metadata array yields a state with no assignments.
     */
    public RolloutsState parseRollouts(ConfigContainer rolloutsGlobalConfigContainer)
            throws ClientException {
        JSONArray rolloutsArray = rolloutsGlobalConfigContainer.rolloutMetadata;
        long rolloutsGlobalConfigTimestampInMilliS = rolloutsGlobalConfigContainer.fetchTime;
        HashSet parsedRollouts = new HashSet<>();
        // A JSONException on any entry aborts the whole parse with ClientException, so no partial
        // RolloutsState is returned.
        for (int i = 0; i < rolloutsArray.length(); i++) {
            try {
                JSONObject rollout = rolloutsArray.getJSONObject(i);
                String rolloutId = rollout.getString("rolloutId");
                JSONArray affectedParameterKeysArray = rollout.getJSONArray("affectedParameterKeys");

                if (affectedParameterKeysArray.length() > 1) {
                    Log.w(
                            "FirebaseRemoteConfig",
                            String.format(
                                    "Rollout has multiple affected parameter keys."
                                            + "Only the first key will be included in RolloutsState. "
                                            + "rolloutId: %s, affectedParameterKeys: %s",
                                    rolloutId, affectedParameterKeysArray));
                }
                // optString with a fallback gives an empty key when the keys array is empty,
                // instead of throwing.
                String parameterKey = affectedParameterKeysArray.optString(0, "");

                // Primary's cache is consulted first and secondary's only when primary gives no
                // value; a cache with nothing stored is skipped.
                ConfigContainer activeContainer = ((ConfigCacheClient) this.primary).getCached();
                String defaultValue = null;
                String parameterValue;
                if (activeContainer != null) {
                    try {
                        // getString throws for an absent key, which is mapped to null so the next
                        // source is tried.
                        parameterValue = activeContainer.configs.getString(parameterKey);
                    } catch (JSONException e) {
                        parameterValue = null;
                    }
                } else {
                    parameterValue = null;
                }
                if (parameterValue == null) {
                    ConfigContainer defaultsContainer = ((ConfigCacheClient) this.secondary).getCached();
                    if (defaultsContainer != null) {
                        try {
                            defaultValue = defaultsContainer.configs.getString(parameterKey);
                        } catch (JSONException e) {
                            // a missing default leaves the value empty
                        }
                    }
                    if (defaultValue != null) {
                        parameterValue = defaultValue;
                    } else {
                        // With no value in either cache the assignment still gets a non-null empty
                        // string.
                        parameterValue = "";
                    }
                }

                int version = RolloutAssignment.VERSION;
                RolloutAssignmentBuilder builder = new RolloutAssignmentBuilder();
                if (rolloutId == null) {
                    throw new NullPointerException("Null rolloutId");
                }
                builder.rolloutId = rolloutId;
                String variantId = rollout.getString("variantId");
                if (variantId == null) {
                    throw new NullPointerException("Null variantId");
                }
                builder.variantId = variantId;
                if (parameterKey == null) {
                    throw new NullPointerException("Null parameterKey");
                }
                builder.parameterKey = parameterKey;
                builder.parameterValue = parameterValue;
                // All assignments from one call share the container's fetch time as their template
                // version; bit 0 of setFlags is set right after.
                builder.templateVersion = rolloutsGlobalConfigTimestampInMilliS;
                builder.setFlags |= 1;
                parsedRollouts.add(builder.build());
            } catch (JSONException e) {
                throw new ClientException("Exception parsing rollouts metadata to create RolloutsState.", e);
            }
        }
        return new RolloutsState(parsedRollouts);
    }


    /**
     * Parses a program association section: the table id must be 0 and bit 0x80 of the next byte,
     * the section syntax indicator, must be set, otherwise nothing happens. After six more header
     * bytes, each four bytes hold a 16-bit program number, three reserved bits and a 13-bit PID;
     * for example 14 bytes left give 3 entries and the last 2 bytes are not read.
     */
    @Override
    public void parsePackets(ParsableBytes data) {
        if (data.readUnsignedByte() != 0) {
            return;
        }
        if ((data.readUnsignedByte() & 128) == 0) {
            return;
        }
        data.skipBytes(6);
        int programCount = data.bytesLeft() / 4;
        for (int i = 0; i < programCount; i++) {
            BitArray parser = (BitArray) primary;
            data.readBytes(parser.data, 0, 4);
            parser.setPosition(0);

            int programNumber = parser.readBits(16);
            parser.skipBits(3);
            // Program number 0 carries a network PID rather than a program map PID, so its 13 bits
            // are skipped and no reader is registered.
            if (programNumber == 0) {
                parser.skipBits(13);
            } else {
                int pid = parser.readBits(13);
                TsExtractor tsPayloadReader = (TsExtractor) secondary;
                // A PID that already has a reader keeps it, so a repeated entry neither adds a
                // second reader nor raises remainingPmtCount again.
                if (tsPayloadReader.payloadReaders.get(pid) == null) {
                    tsPayloadReader.payloadReaders.put(
                            pid, new SectionReader(new PmtReader((TsExtractor) secondary, pid)));
                    tsPayloadReader.remainingPmtCount++;
                }
            }
        }
        // Unless the extractor's mode is 2, whatever reader is registered under PID 0 is removed
        // once the section has been handled.
        TsExtractor tsPayloadReader = (TsExtractor) secondary;
        if (tsPayloadReader.mode != 2) {
            tsPayloadReader.payloadReaders.remove(0);
        }
    }

    @Override
    public void onSegment(TimestampAdjuster segment, TrackOutputProvider trackOutput,
                          TrackGroupArray selecteTrackGroup) {

    }


    /**
     * Returns the mutable entry list for a bucket name, registering the name on first use; the
     * name list keeps first-registration order, which findAssignable follows. Callers add entries
     * to the returned list directly, and synchronization keeps the name list and map in step.
     */
    public synchronized List listFor(String str) {
        if (!((ArrayList) primary).contains(str)) {
            ((ArrayList) primary).add(str);
        }
        List list = (List) ((HashMap) secondary).get(str);
        if (list == null) {
            list = new ArrayList();
            ((HashMap) secondary).put(str, list);
        }
        return list;
    }

    /**
     * Collects resource classes of entries whose data class is a supertype of dataClass and whose
     * resource class is a subtype of resourceClass, walking buckets in registration order and
     * keeping only the first occurrence of each class. For example, an entry from Object to String
     * matches a query for Integer and CharSequence, so String is returned.
     */
    public synchronized ArrayList findAssignable(Class dataClass, Class resourceClass) {
        ArrayList arrayList = new ArrayList();
        for (String str : (ArrayList<String>) primary) {
            List list = (List) ((HashMap) secondary).get(str);
            if (list == null) {
                continue;
            } else {
                for (DecoderEntry entry : (List<DecoderEntry>) list) {
                    if (entry.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.resourceClass) && !arrayList.contains(entry.resourceClass)) {
                        arrayList.add(entry.resourceClass);
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Hands the applier a fresh copy of the initial padding each call, so changes the applier
     * makes to the copy leave the stored values intact for the next inset pass.
     */
    @Override
    public WindowInsetsCompat applyInsets(View view, WindowInsetsCompat insets) {
        RelativePadding padding = new RelativePadding();
        RelativePadding initialPadding = ((RelativePadding) this.secondary);
        padding.start = initialPadding.start;
        padding.top = initialPadding.top;
        padding.end = initialPadding.end;
        padding.bottom = initialPadding.bottom;
        return ((InsetsApplier) this.primary).apply(view, insets, padding);
    }

    /**
     * Kind 14 passes primary as a View plus the argument to secondary's m, kind 15 sets P on the
     * argument and passes primary as a String to secondary.G.b, and every other kind posts an Os
     * wrapping primary to the executor reached through secondary.I.c.
     */
    @Override
    public void i(Object obj) {
        switch (kind) {
            case 14:
                Fn videoMediaView = (Fn) obj;
                zj omidVideoHandler = (zj) this.secondary;
                omidVideoHandler.m((View) this.primary, videoMediaView);
                break;
            case 15:
                ((Tl) obj).P = true;
                ((hm) this.secondary).G.b((String) this.primary);
                break;
            default:
                Ks mediaView = (Ks) this.primary;
                x5_2 videoLifecycleCallbacks = (x5_2) this.secondary;
                Qs session = (Qs) videoLifecycleCallbacks.I;
                fD executor = session.c;
                // getClass makes a null executor fail with NullPointerException before anything is
                // posted.
                executor.getClass();
                executor.t1(new Os(mediaView, 0));
        }

    }

    /**
     * Creates a new Bw on each call from the application context and a py copied from three fields
     * of the Q0_2 in secondary, so it reflects those fields as they are when called.
     */
    @Override
    public Du a() {
        py loaderConfig = new py(null, ((Q0_2) this.secondary).D, ((Q0_2) this.secondary).E, false, (a2_2) ((Q0_2) this.secondary).F);
        Context context = (Context) this.primary;
        return new Bw(context, loaderConfig);
    }

    /**
     * Methods that dereference a slot throw NullPointerException afterwards; only paths that touch
     * nothing but the ToggleCallback tolerate a null secondary.
     */
    public void clear() {
        this.primary = null;
        this.secondary = null;
    }


    /**
     * Looks up the string for key in a shared cache: a hit returns the stored entry even when it
     * is null, a key under a known prefix is answered only from a one-time bulk load of all
     * prefixed entries, and any other key is queried singly from the ContentResolver and then
     * cached. The first call creates the cache and registers a content observer; if the
     * invalidated flag is set, every cache is cleared and a new token issued before the lookup.
     */
    public Object getFlag() {
        a2_2 clearcutLogger = (a2_2) this.primary;
        String key = (String) this.secondary;

        ContentResolver contentResolver = ((Context) clearcutLogger.E).getContentResolver();

        GservicesCache gservicesDelegateSupplier = Q1_2.a;

        // A missing ContentResolver is raised as an error before the shared lock is taken, not
        // treated as a cache miss.
        if (contentResolver == null) {
            gservicesDelegateSupplier.getClass();
            throw new IllegalStateException("ContentResolver needed with GservicesDelegateSupplier.init()");
        }

        Object token;
        String string;
        synchronized (gservicesDelegateSupplier) {
            if (((HashMap) gservicesDelegateSupplier.values) == null) {
                ((AtomicBoolean) gservicesDelegateSupplier.invalidated).set(false);
                // Capacity 16 with load factor 1.0 lets sixteen entries fit before the map
                // resizes.
                gservicesDelegateSupplier.values = new HashMap(16, 1.0f);
                // Each new token object marks a cache generation; a single-key result fetched
                // under an older token is not stored.
                gservicesDelegateSupplier.token = new Object();
                // Registered only when the cache is first created, with descendants included, so
                // changes under that URI reach an observer built over this cache.
                contentResolver.registerContentObserver(S1_2.a, true, new com.google.android.gms.internal.clearcut.c_2(gservicesDelegateSupplier, 1));
            } else if (((AtomicBoolean) gservicesDelegateSupplier.invalidated).getAndSet(false)) {
                ((HashMap) gservicesDelegateSupplier.values).clear();
                ((HashMap) gservicesDelegateSupplier.booleanCache).clear();
                ((HashMap) gservicesDelegateSupplier.intCache).clear();
                ((HashMap) gservicesDelegateSupplier.longCache).clear();
                ((HashMap) gservicesDelegateSupplier.floatCache).clear();
                // Clearing every map together with a new token and preloaded set to false makes
                // the next prefixed lookup bulk-load again.
                gservicesDelegateSupplier.token = new Object();
                gservicesDelegateSupplier.preloaded = false;
            }
            token = gservicesDelegateSupplier.token;
            string = null;
            // containsKey rather than a null test means a stored null counts as a known miss and
            // is returned without another query.
            if (((HashMap) gservicesDelegateSupplier.values).containsKey(key)) {
                String cached = (String) ((HashMap) gservicesDelegateSupplier.values).get(key);
                if (cached != null) {
                    string = cached;
                }
                return string;
            }
            String[] prefixes = (String[]) gservicesDelegateSupplier.prefixes;
            // A key matching any prefix returns from inside this loop and never reaches the
            // single-key query below.
            for (String prefix : prefixes) {
                if (key.startsWith(prefix)) {
                    // keys under a known prefix are bulk-loaded once and never looked up one by one
                    if (!gservicesDelegateSupplier.preloaded) {
                        String[] allPrefixes = (String[]) gservicesDelegateSupplier.prefixes;
                        try {
                            A2_2 resolverAccess = (A2_2) gservicesDelegateSupplier.resolverAccess;
                            A2_2 filter = new A2_2(2);
                            resolverAccess.getClass();
                            // The bulk query covers every prefix at once, not only the one the key
                            // matched.
                            HashMap loaded = A2_2.f(contentResolver, allPrefixes, filter);
                            if (!loaded.isEmpty()) {
                                Set keySet = loaded.keySet();
                                // Removing from keySet removes the mappings from loaded, so keys
                                // already held in a typed cache are not copied into values.
                                keySet.removeAll(((HashMap) gservicesDelegateSupplier.booleanCache).keySet());
                                keySet.removeAll(((HashMap) gservicesDelegateSupplier.intCache).keySet());
                                keySet.removeAll(((HashMap) gservicesDelegateSupplier.longCache).keySet());
                                keySet.removeAll(((HashMap) gservicesDelegateSupplier.floatCache).keySet());
                            }
                            if (!loaded.isEmpty()) {
                                // An empty values map is replaced by the loaded map instead of
                                // being filled from it.
                                if (((HashMap) gservicesDelegateSupplier.values).isEmpty()) {
                                    gservicesDelegateSupplier.values = loaded;
                                } else {
                                    ((HashMap) gservicesDelegateSupplier.values).putAll(loaded);
                                }
                            }
                            // Set only after a successful load; when T1_2 is thrown the flag stays
                            // false and this call returns null.
                            gservicesDelegateSupplier.preloaded = true;
                        } catch (T1_2 e) {
                            // the cache stays unloaded and is retried on the next lookup
                        }
                        if (((HashMap) gservicesDelegateSupplier.values).containsKey(key)) {
                            String loadedValue = (String) ((HashMap) gservicesDelegateSupplier.values).get(key);
                            if (loadedValue != null) {
                                string = loadedValue;
                            }
                        }
                    }
                    return string;
                }
            }
        }

        // The single-key query runs outside the lock, so a slow resolver call does not block other
        // lookups; a T1_2 failure returns null and caches nothing.
        String value;
        try {
            ((A2_2) gservicesDelegateSupplier.resolverAccess).getClass();
            value = A2_2.e(contentResolver, key);
        } catch (T1_2 e) {
            return string;
        }
        if (value != null && value.equals(null)) {
            value = null;
        }
        // The result is stored only if no invalidation happened meanwhile: if a lookup reads token
        // T1 and an invalidation then installs T2 and clears the maps, T1 no longer matches and
        // the older value stays out of the new generation. A null result is stored as well, so
        // repeat calls skip the query.
        synchronized (gservicesDelegateSupplier) {
            if (token == gservicesDelegateSupplier.token) {
                ((HashMap) gservicesDelegateSupplier.values).put(key, value);
            }
        }
        if (value != null) {
            string = value;
        }
        return string;
    }


    /**
     * position is a key, not an index, and SparseBooleanArray.get returns false for a key it does
     * not hold.
     */
    public boolean isSet(int position) {
        return ((com.google.android.gms.internal.ads.j_2) primary).a.get(position);
    }

    /**
     * Notifies ancestors first: the parent fragment's manager dispatches with onlyRecursive true,
     * which repeats up to the root before any local callback runs, so for a grandchild fragment
     * the root's recursive callbacks fire, then the child's, then this manager's. Locally,
     * onlyRecursive true limits delivery to holders marked recursive; false reaches every holder.
     */
    public void dispatchOnActivityCreated(Fragment fragment, Bundle bundle, boolean onlyRecursive) {
        FragmentManager manager = (FragmentManager) this.secondary;
        Fragment parent = manager.parent;
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.dispatchOnActivityCreated(fragment, bundle, true);
        }
        for (LifecycleCallbackHolder holder : (CopyOnWriteArrayList<LifecycleCallbackHolder>) primary) {
            if (!onlyRecursive || holder.recursive) {
                holder.callback.onFragmentActivityCreated(manager, fragment, bundle);
            }
        }
    }

    /**
     * The context is read from the host before recursing, so a manager without a host throws
     * before any ancestor or local callback runs.
     */
    public void dispatchOnAttached(Fragment fragment, boolean onlyRecursive) {
        FragmentManager manager = (FragmentManager) this.secondary;
        Context context = manager.host.context;
        Fragment parent = manager.parent;
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.dispatchOnAttached(fragment, true);
        }
        for (LifecycleCallbackHolder holder : (CopyOnWriteArrayList<LifecycleCallbackHolder>) primary) {
            if (!onlyRecursive || holder.recursive) {
                holder.callback.onFragmentAttached(manager, fragment, context);
            }
        }
    }

    /**
     * The same Bundle object reaches every ancestor level and each local callback.
     */
    public void dispatchOnCreated(Fragment fragment, Bundle bundle, boolean onlyRecursive) {
        FragmentManager manager = (FragmentManager) this.secondary;
        Fragment parent = manager.parent;
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.dispatchOnCreated(fragment, bundle, true);
        }
        for (LifecycleCallbackHolder holder : (CopyOnWriteArrayList<LifecycleCallbackHolder>) primary) {
            if (!onlyRecursive || holder.recursive) {
                holder.callback.onFragmentCreated(manager, fragment, bundle);
            }
        }
    }


    /**
     * Under the lock held in primary's a, stores the new state in f and notes whether f held x_2.k
     * before; if it did, primary's j is posted to the main thread after the lock is released.
     * SuccessState completes the future with the state and FailureState fails it with its
     * throwable; any other state, such as IN_PROGRESS, leaves the future pending.
     */
    public void updateState(MathUtils state) {
        x_2 manager = ((x_2) this.primary);
        boolean inApp = false;
        synchronized (manager.a) {
            if (manager.f == x_2.k) {
                inApp = true;
            }
            manager.f = state;
        }
        if (inApp) {
            TaskExecutor.getInstance().postToMainThread(manager.j);
        }
        if (state instanceof SuccessState) {
            ((SettableFuture) this.secondary).set(((SuccessState) state));
        } else if (state instanceof FailureState) {
            FailureState failure = (FailureState) state;
            ((SettableFuture) this.secondary).setException(failure.throwable);
        }
    }


    /**
     * Inserts one row into offline_buffered_pings from the k3_2 in secondary, storing b minus one
     * as event_state, so b = 1 is stored as 0, then asks the offline scheduler to run with the
     * ping store's context. Returns null on every path; with no scheduler, or when scheduling
     * throws RemoteException, the row stays inserted and only the error is logged.
     */
    @Override
    public Object k_4(Object rawDatabase) {
        SQLiteDatabase database = (SQLiteDatabase) rawDatabase;
        vn pingStore = (vn) this.primary;
        // getClass makes a null primary fail before any row is written.
        pingStore.getClass();
        ContentValues contentValues = new ContentValues();
        contentValues.put("timestamp", Long.valueOf(((k3_2) this.secondary).a));
        contentValues.put("gws_query_id", (String) ((k3_2) this.secondary).c);
        contentValues.put("url", (String) ((k3_2) this.secondary).d);
        contentValues.put("event_state", Integer.valueOf(((k3_2) this.secondary).b - 1));
        database.insert("offline_buffered_pings", null, contentValues);
        AdUtils utils = AdServices.instance.utils;
        Context context = pingStore.D;
        OfflineScheduler scheduler = AdUtils.getOfflineScheduler(context);
        if (scheduler != null) {
            try {
                scheduler.schedule(new ObjectWrapper(context));
                return null;
            } catch (RemoteException e) {
                AdLogger.logError("Failed to schedule offline ping sender.", e);
            }
        }
        return null;
    }


    /**
     * Sets a pixel budget from the viewport, then wraps every track in a JH flagged by whether it
     * fits. The budget is the smallest pixel count among formats reaching 98% of the largest
     * same-aspect size that fits the viewport; when either viewport side is Integer.MAX_VALUE
     * there is no budget and every track is flagged as fitting.
     */
    @Override
    public kw m(int index, Rd trackGroups, int[] tracks) {
        int selectionFlags = ((int[]) this.secondary)[index];
        EH eh = (EH) this.primary;
        int viewportWidth = eh.a;
        int maxPixels = Integer.MAX_VALUE;
        if (viewportWidth != Integer.MAX_VALUE) {
            int viewportHeight = eh.b;
            if (viewportHeight != Integer.MAX_VALUE) {
                for (int i = 0; i < trackGroups.a; i++) {
                    m0_2 format = trackGroups.d[i];
                    int width = format.r;
                    if (width > 0) {
                        int height = format.s;
                        if (height > 0) {
                            int maxWidth;
                            int maxHeight;
                            // the viewport is rotated when the orientations of format and viewport differ
                            if (eh.c && (width > height) != (viewportWidth > viewportHeight)) {
                                maxWidth = viewportHeight;
                                maxHeight = viewportWidth;
                            } else {
                                maxWidth = viewportWidth;
                                maxHeight = viewportHeight;
                            }
                            // Comparing width times maxHeight with height times maxWidth shows
                            // which side binds when scaling into the viewport, and (a + b - 1) / b
                            // is ceiling division. For a 1920x1080 viewport and a 3840x2160 format
                            // both products are 4147200, giving a max size of 1920x1080.
                            int scaledWidth = width * maxHeight;
                            int scaledHeight = height * maxWidth;
                            Point maxSize;
                            if (scaledWidth >= scaledHeight) {
                                int constant = xq.a;
                                maxSize = new Point(maxWidth, (scaledHeight + width - 1) / width);
                            } else {
                                int constant = xq.a;
                                maxSize = new Point((scaledWidth + height - 1) / height, maxHeight);
                            }
                            int pixelCount = format.r * height;
                            // For a 1920x1080 viewport, 1920x1080 passes (1920 >= 1881, 1080 >=
                            // 1058) and sets the budget to 2073600, 3840x2160 also passes but its
                            // 8294400 pixels are not smaller, and 1280x720 fails since 1280 <
                            // 1881.
                            if (format.r >= ((int) (maxSize.x * 0.98f)) && height >= ((int) (maxSize.y * 0.98f)) && pixelCount < maxPixels) {
                                maxPixels = pixelCount;
                            }
                        }
                    }
                }
            }
        }
        Object[] items = new Object[4];
        int count = 0;
        for (int i = 0; i < trackGroups.a; i++) {
            int pixelCount = trackGroups.d[i].a();
            // With that budget 1280x720 (921600 pixels) and 1920x1080 fit while 3840x2160 does
            // not; a track whose a() returns -1 fits only when there is no budget.
            boolean withinViewport = maxPixels == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels;
            JH track = new JH(index, trackGroups, i, eh, tracks[i], withinViewport);
            int newCount = count + 1;
            // The array starts at four slots and grows through Mv.l only when the next item would
            // not fit; Sv.z receives the filled count with it.
            if (items.length < newCount) {
                items = Arrays.copyOf(items, Mv.l(items.length, newCount));
            }
            items[count] = track;
            count = newCount;
        }
        return Sv.z(count, items);
    }


    /**
     * Each kind parses the body differently but ends alike: the ToggleCallback in secondary, if
     * present, gets true when parsing finished and false on any exception, a null body included.
     */
    @Override
    public void onResponse(Call call, Response response) {
        switch (this.kind) {
            case 23: {
                ToggleCallback callback = (ToggleCallback) this.secondary;
                DepartmentLoader departmentLoader = (DepartmentLoader) this.primary;
                Checks.checkNotNullParameter(call, "call");
                Checks.checkNotNullParameter(response, "response");
                try {
                    Object body = response.body();
                    Checks.checkNotNull(body);
                    String content = ((ResponseBody) body).string();
                    DepartmentLoader.handleData(departmentLoader, content);
                    // Stored only after handleData returns, so content that makes handling throw
                    // is never saved and the callback gets false.
                    LocalStorage.auth((Activity) departmentLoader.activity).save("data_app", content);
                    if (callback != null) {
                        callback.onToggled(true);
                    }

                } catch (Exception e) {
                    if (callback != null) {
                        callback.onToggled(false);
                    }
                }
            }
            break;
            case 24: {
                ToggleCallback callback = (ToggleCallback) this.secondary;
                LibraryStore bookRepository = (LibraryStore) this.primary;

                Checks.checkNotNullParameter(call, "call");
                Checks.checkNotNullParameter(response, "response");

                try {

                    // The list is replaced before the body is read, so a failure at any later step
                    // leaves an empty or partly filled list rather than the previous one.
                    bookRepository.bookCategories = new ArrayList();
                    Object body = response.body();
                    Checks.checkNotNull(body);
                    String jsonString = ((ResponseBody) body).string();

                    JSONObject jsonObject = new JSONObject(jsonString);
                    JSONArray categoriesArray = jsonObject.optJSONArray("categories");
                    // optJSONArray returns null when the key is missing
                    if (categoriesArray != null) {
                        for (int i = 0; i < categoriesArray.length(); i++) {
                            JSONObject programJson = categoriesArray.optJSONObject(i);
                            Checks.checkNotNullExpressionValue(programJson, "optJSONObject(...)");

                            BookCat cat = null;
                            try {
                                cat = ((Gson) bookRepository.gson).fromJson(programJson.toString(), BookCat.class);
                            } catch (Exception e) {
                                // entries that fail to parse are skipped
                            }
                            if (cat != null) {
                                ((List) bookRepository.bookCategories).add(cat);
                            }
                        }
                    }
                    // Reached even when categories was missing or every entry failed to parse, so
                    // true means the response was read, not that any category was found.
                    if (callback != null) {
                        callback.onToggled(true);
                    }
                } catch (Exception e) {
                    if (callback != null) {
                        callback.onToggled(false);
                    }
                }
            }
            break;
            default: {
                ToggleCallback callback = (ToggleCallback) this.secondary;
                jj stationRepository = (jj) this.primary;

                Checks.checkNotNullParameter(call, "call");
                Checks.checkNotNullParameter(response, "response");

                try {
                    Object body = response.body();
                    Checks.checkNotNull(body);
                    String jsonString2 = ((ResponseBody) body).string();
                    // Unlike kind 24, the list is replaced only after the body has been read, so a
                    // failure reading the body keeps the old stations, while a later failure
                    // leaves a new, possibly partial list.
                    stationRepository.E = new ArrayList();

                    JSONObject jsonObject2 = new JSONObject(jsonString2);
                    // getJSONArray throws when stations is missing, so that case reports false,
                    // unlike the optional categories key of kind 24.
                    JSONArray stationsArray = jsonObject2.getJSONArray("stations");
                    // Loop through the radio stations array
                    for (int i2 = 0; i2 < stationsArray.length(); i2++) {
                        JSONObject stationJson = stationsArray.optJSONObject(i2);
                        Checks.checkNotNullExpressionValue(stationJson, "optJSONObject(...)");

                        // Entries for which jj.d returns null are left out without failing the
                        // response.
                        Station station = jj.d(stationRepository, stationJson);
                        if (station != null) {
                            ((List) stationRepository.E).add(station);
                        }

                    }
                    if (callback != null) {
                        callback.onToggled(true);
                    }


                } catch (Exception e) {
                    Log.d("Type", e.toString());
                    if (callback != null) {
                        callback.onToggled(false);
                    }
                }
            }


        }


    }

    /**
     * A failed call reports false to the callback when one is present; kind 24 also resets the
     * categories to an empty list so no earlier result remains, and kinds other than 23 and 24 log
     * the throwable.
     */
    @Override
    public void onFailure(Call call, Throwable t) {

        switch (this.kind) {
            case 23: {


                Checks.checkNotNullParameter(call, "call");
                Checks.checkNotNullParameter(t, "t");
                ToggleCallback callback = (ToggleCallback) this.secondary;
                if (callback != null) {
                    callback.onToggled(false);
                }
                break;

            }
            case 24: {


                Checks.checkNotNullParameter(call, "call");
                Checks.checkNotNullParameter(t, "t");
                LibraryStore bookRepository = (LibraryStore) this.primary;

                bookRepository.bookCategories = new ArrayList();
                ToggleCallback callback = (ToggleCallback) this.secondary;
                if (callback != null) {
                    callback.onToggled(false);
                }
                break;
            }

            default: {

                Checks.checkNotNullParameter(call, "call");
                Checks.checkNotNullParameter(t, "t");
                Log.d("Type", t.toString());
                ToggleCallback callback = (ToggleCallback) this.secondary;
                if (callback != null) {
                    callback.onToggled(false);
                }

            }
        }

    }

    /**
     * Kind 14 reports the throwable only when the flag U6_2.I4 reads true, kind 15 ignores it, and
     * any other kind posts a SupportTask carrying primary and the throwable to the executor
     * reached through secondary.I.c.
     */
    @Override
    public void t(Throwable th) {
        switch (this.kind) {
            case 14:
                R6_2 flag = U6_2.I4;
                if (((Boolean) AdsRegistry.instance.flags.a(flag)).booleanValue()) {
                    AdServices.instance.reporter.g("omid native display exp", th);
                    break;
                }
                break;
            case 15:
                break;
            default:
                Ks mediaView = (Ks) this.primary;
                x5_2 videoLifecycleCallbacks = (x5_2) this.secondary;
                Qs session = (Qs) videoLifecycleCallbacks.I;
                fD executor = session.c;
                executor.getClass();
                executor.t1(new SupportTask(mediaView, th, 17, false));
                break;

        }
    }

    /**
     * Logs the error, then forwards it to the adapter callback three ways in a fixed order; a
     * RemoteException from any call skips the remaining ones and is only logged.
     */
    @Override
    public void onAdFailedToLoad(AdLoadError error) {
        ja_2 adapterCallback = (ja_2) this.primary;
        try {
            MediationLog.logInfo(((sa_2) this.secondary).D.getClass().getCanonicalName() + "failed to loaded mediation ad: ErrorCode = " + error.code + ". ErrorMessage = " + ((String) error.message) + ". ErrorDomain = " + ((String) error.domain));
            adapterCallback.d3(error.toInternalError());
            adapterCallback.Q0(error.code, (String) error.message);
            adapterCallback.A(error.code);
        } catch (RemoteException e) {
            MediationLog.logError("", e);
        }
    }

    /**
     * The view and Bundle are passed unchanged to every ancestor level, so a recursive ancestor
     * callback sees the same view as local ones.
     */
    public void dispatchOnViewCreated(Fragment fragment, View view, Bundle bundle, boolean onlyRecursive) {
        FragmentManager manager = (FragmentManager) this.secondary;
        Fragment parent = manager.parent;
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.dispatchOnViewCreated(fragment, view, bundle, true);
        }
        for (LifecycleCallbackHolder holder : (CopyOnWriteArrayList<LifecycleCallbackHolder>) primary) {
            if (!onlyRecursive || holder.recursive) {
                holder.callback.onFragmentViewCreated(manager, fragment, view, bundle);
            }
        }
    }

    public void dispatchOnResumed(Fragment fragment, boolean onlyRecursive) {
        FragmentManager manager = (FragmentManager) this.secondary;
        Fragment parent = manager.parent;
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.dispatchOnResumed(fragment, true);
        }
        for (LifecycleCallbackHolder holder : (CopyOnWriteArrayList<LifecycleCallbackHolder>) primary) {
            if (!onlyRecursive || holder.recursive) {
                holder.callback.onFragmentResumed(manager, fragment);
            }
        }
    }

    public void dispatchOnPaused(Fragment fragment, boolean onlyRecursive) {
        FragmentManager manager = (FragmentManager) this.secondary;
        Fragment parent = manager.parent;
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.dispatchOnPaused(fragment, true);
        }
        for (LifecycleCallbackHolder holder : (CopyOnWriteArrayList<LifecycleCallbackHolder>) primary) {
            if (!onlyRecursive || holder.recursive) {
                holder.callback.onFragmentPaused(manager, fragment);
            }
        }
    }

    public void dispatchOnStarted(Fragment fragment, boolean onlyRecursive) {
        FragmentManager manager = (FragmentManager) this.secondary;
        Fragment parent = manager.parent;
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.dispatchOnStarted(fragment, true);
        }
        for (LifecycleCallbackHolder holder : (CopyOnWriteArrayList<LifecycleCallbackHolder>) primary) {
            if (!onlyRecursive || holder.recursive) {
                holder.callback.onFragmentStarted(manager, fragment);
            }
        }
    }

    public void dispatchOnStopped(Fragment fragment, boolean onlyRecursive) {
        FragmentManager manager = (FragmentManager) this.secondary;
        Fragment parent = manager.parent;
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.dispatchOnStopped(fragment, true);
        }
        for (LifecycleCallbackHolder holder : (CopyOnWriteArrayList<LifecycleCallbackHolder>) primary) {
            if (!onlyRecursive || holder.recursive) {
                holder.callback.onFragmentStopped(manager, fragment);
            }
        }
    }

    /**
     * Every level writes into the one Bundle passed in, so values a callback stores are visible to
     * callbacks that run after it.
     */
    public void dispatchOnSaveInstanceState(Fragment fragment, Bundle bundle, boolean onlyRecursive) {
        FragmentManager manager = (FragmentManager) this.secondary;
        Fragment parent = manager.parent;
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.dispatchOnSaveInstanceState(fragment, bundle, true);
        }
        for (LifecycleCallbackHolder holder : (CopyOnWriteArrayList<LifecycleCallbackHolder>) primary) {
            if (!onlyRecursive || holder.recursive) {
                holder.callback.onFragmentSaveInstanceState(manager, fragment, bundle);
            }
        }
    }

    public void dispatchOnPreCreated(Fragment fragment, Bundle bundle, boolean onlyRecursive) {
        FragmentManager manager = (FragmentManager) this.secondary;
        Fragment parent = manager.parent;
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.dispatchOnPreCreated(fragment, bundle, true);
        }
        for (LifecycleCallbackHolder holder : (CopyOnWriteArrayList<LifecycleCallbackHolder>) primary) {
            if (!onlyRecursive || holder.recursive) {
                holder.callback.onFragmentPreCreated(manager, fragment, bundle);
            }
        }
    }

    /**
     * Like dispatchOnAttached, reads the host context before recursing, so a hostless manager
     * throws before any callback.
     */
    public void dispatchOnPreAttached(Fragment fragment, boolean onlyRecursive) {
        FragmentManager manager = (FragmentManager) this.secondary;
        Context context = manager.host.context;
        Fragment parent = manager.parent;
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.dispatchOnPreAttached(fragment, true);
        }
        for (LifecycleCallbackHolder holder : (CopyOnWriteArrayList<LifecycleCallbackHolder>) primary) {
            if (!onlyRecursive || holder.recursive) {
                holder.callback.onFragmentPreAttached(manager, fragment, context);
            }
        }
    }

    public void dispatchOnDetached(Fragment fragment, boolean onlyRecursive) {
        FragmentManager manager = (FragmentManager) this.secondary;
        Fragment parent = manager.parent;
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.dispatchOnDetached(fragment, true);
        }
        for (LifecycleCallbackHolder holder : (CopyOnWriteArrayList<LifecycleCallbackHolder>) primary) {
            if (!onlyRecursive || holder.recursive) {
                holder.callback.onFragmentDetached(manager, fragment);
            }
        }
    }

    public void dispatchOnViewDestroyed(Fragment fragment, boolean onlyRecursive) {
        FragmentManager manager = (FragmentManager) this.secondary;
        Fragment parent = manager.parent;
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.dispatchOnViewDestroyed(fragment, true);
        }
        for (LifecycleCallbackHolder holder : (CopyOnWriteArrayList<LifecycleCallbackHolder>) primary) {
            if (!onlyRecursive || holder.recursive) {
                holder.callback.onFragmentViewDestroyed(manager, fragment);
            }
        }
    }

    public void dispatchOnDestroyed(Fragment fragment, boolean onlyRecursive) {
        FragmentManager manager = (FragmentManager) this.secondary;
        Fragment parent = manager.parent;
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.dispatchOnDestroyed(fragment, true);
        }
        for (LifecycleCallbackHolder holder : (CopyOnWriteArrayList<LifecycleCallbackHolder>) primary) {
            if (!onlyRecursive || holder.recursive) {
                holder.callback.onFragmentDestroyed(manager, fragment);
            }
        }
    }

    /**
     * Sends the event with the Context in primary and the string in secondary, and returns true on
     * every call regardless of what sendEvent does.
     */
    @Override
    public boolean schedule(String appIdentifier) {
        MainHandler handler = AdUtils.mainHandler;
        AdUtils utils = AdServices.instance.utils;
        AdUtils.sendEvent((Context) this.primary, (String) this.secondary, appIdentifier);
        return true;
    }
}
