/*
 * Gathers unrelated helpers behind three untyped slots (primary, secondary, tertiary) and a flag.
 * Each constructor decides what the slots hold, and each method casts them to the types that one
 * particular constructor stores. The BitMatrix constructor in mode 13 sets up finder-pattern
 * search: detectPattern adds or merges candidate centers in secondary, and hasConsistentModules
 * checks them. Its other mode sets up reading of a sampled symbol: readFormatInfo and
 * readVersionInfo cache their results in tertiary and secondary, and applyMask needs the cached
 * format. Other constructors back a disk-cache editor, the Firebase Messaging auto-init setting, a
 * preferences-backed string, spatializer checks, reports chained on a pending TaskResult, an image
 * viewer dialog and per-index transition tracking.
 */
package app.shared.core;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.Spatializer;
import android.opengl.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;

import com.google.android.gms.internal.ads.AH;
import com.google.android.gms.internal.ads.EH;
import com.google.android.gms.internal.ads.FH;
import com.google.android.gms.internal.ads.H5_2;
import com.google.android.gms.internal.ads.HH;
import com.google.android.gms.internal.ads.KH;
import com.google.android.gms.internal.ads.Mv;
import com.google.android.gms.internal.ads.O2_2;
import com.google.android.gms.internal.ads.R2;
import com.google.android.gms.internal.ads.Rd;
import com.google.android.gms.internal.ads.Sv;
import com.google.android.gms.internal.ads.VC;
import com.google.android.gms.internal.ads.c3_2;
import com.google.android.gms.internal.ads.er;
import com.google.android.gms.internal.ads.kw;
import com.google.android.gms.internal.ads.m0_2;
import com.google.android.gms.internal.ads.oC;
import com.google.android.gms.internal.ads.um;
import com.google.android.gms.internal.ads.xq;
import com.google.android.gms.internal.ads.yH;
import com.google.android.gms.internal.ads.z3_2;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import appcore.AppInstance;
import barcode.BitMatrix;
import lanrimex.callbacks.FailureCallback;
import common.Preconditions;
import decoding.DecodeException;
import delegates.Delegate;
import delegates.DelegateCallback;
import dialogs.DialogBuilder;
import diskcache.Cache;
import diskcache.Entry;
import dispatch.Dispatcher;
import events.EventBus;
import app.callback.CallbackDispatcher;
import media.Format;
import media.PagerAdapter;
import media.PlaybackAttributes;
import metadata.MetadataStore;
import pager.PageChangeListener;
import pager.PageItem;
import pager.PageLayoutParams;
import playback.ChannelUtil;
import playback.Holder;
import qrdecoder.DataMaskPattern;
import qrdecoder.FormatInfo;
import qrdecoder.QrVersion;
import app.detector.FinderPattern;
import reporting.ReportContinuation;
import storage.Buffer;
import subscribers.EventSubscriber;
import tabs.TabListener;
import tasks.TaskSource;
import tasks.TaskResult;
import app.viewer.pager.ViewerPageList;
import app.viewer.ImageViewerHost;
import app.dialog.DialogBackKeyListener;
import app.dialog.DialogDismissListener;
import app.dialog.DialogDispatchLambda;
import viewerdialog.DialogSelectListener;
import app.dialog.DialogShowListener;
import app.viewer.ImageViewerController;
import kh.gov.information.app.helpers.imageviewer.common.pager.MultiTouchViewPager;

/**
 * Implements HH through m, which only works on an instance built with the (KH, EH, boolean, int[])
 * constructor.
 */
public final class ScannerHelper implements HH {
    /**
     * Shared by all instances; reportEvent copies the current value into each report but never
     * changes it.
     */
    public static volatile int eventSequence = 1;
    /**
     * Set exactly once by every constructor; its type depends on which constructor ran (float[],
     * BitMatrix, Entry, Spatializer, Context, preference key, long[], and so on).
     */
    public final Object primary;
    /**
     * Reassigned after construction by the caching methods (readVersionInfo, getStoredValue,
     * ensureInitialized, registerListener).
     */
    public Object secondary;
    public Object tertiary;
    /**
     * Its meaning depends on the constructor: transposed reads in appendBit, pending changes in
     * drainTransitions, done-once guards in ensureInitialized and getStoredValue, the report path
     * in reportEvent, and the immersive-audio result for a Spatializer.
     */
    public boolean flag;

    /**
     * Allocates two 16-element float buffers, the size of a column-major 4x4 OpenGL matrix, and a
     * Holder started at 0.
     */
    public ScannerHelper() {
        this.primary = new float[16];
        this.secondary = new float[16];
        this.tertiary = new Holder(0);
    }

    /**
     * arr holds five run lengths and stop is the index just past the last run; the result is the
     * midpoint of the middle run. Example: runs [1,1,3,1,1] ending at stop 20 give 20 - 1 - 1 -
     * 1.5 = 16.5.
     */
    public static float centerOf(int[] arr, int stop) {
        return ((stop - arr[4]) - arr[3]) - (arr[2] / 2.0f);
    }

    /**
     * Zeroes the shared count buffer so that each cross-check scan starts from empty runs.
     */
    public static void clearCounts(int[] arr) {
        for (int i = 0; i < arr.length; i = i + 1) {
            arr[i] = 0;
        }
    }

    /**
     * Writes into source and only reads destination. It resets source to identity and builds a
     * rotation about the Y axis from destination's elements 8 and 10, normalised by their length.
     * Example: d8 = 3 and d10 = 4 give length 5, so source[0] = 0.8, source[2] = 0.6, source[8] =
     * -0.6 and source[10] = 0.8. If both inputs are zero, the entries become NaN.
     */
    public static void buildRotationMatrix(float[] source, float[] destination) {
        Matrix.setIdentityM(source, 0);
        float sqrt = (float) Math.sqrt((destination[10] * destination[10]) + (destination[8] * destination[8]));
        source[0] = destination[10] / sqrt;
        source[2] = destination[8] / sqrt;
        source[8] = (-destination[8]) / sqrt;
        source[10] = destination[10] / sqrt;
    }

    /**
     * Tests five runs against a 1:1:3:1:1 ratio, allowing half a module of error on each outer run
     * and one and a half modules on the middle run. Any empty run, or a total under 7, fails at
     * once. Example: [3,2,6,2,2] totals 15, so the module is about 2.14 and the tolerance about
     * 1.07; |2.14 - 3| = 0.86 passes.
     */
    public static boolean isFinderRatio(int[] arr) {
        int i3 = 0;
        for (int i2 = 0; i2 < 5; i2 = i2 + 1) {
            int i = arr[i2];
            if (i == 0) {
                return false;
            }
            i3 = i3 + i;
        }
        if (i3 < 7) {
            return false;
        }
        float f = i3 / 7.0f;
        float f2 = f / 2.0f;
        return Math.abs(f - ((float) arr[0])) < f2 && Math.abs(f - ((float) arr[1])) < f2 && Math.abs((3.0f * f) - ((float) arr[2])) < 3.0f * f2 && Math.abs(f - ((float) arr[3])) < f2 && Math.abs(f - ((float) arr[4])) < f2;
    }

    /**
     * The chosen runnable receives taskSource and runs on executor; the helper returned keeps
     * taskSource.task, so that reportEvent can chain its work after it.
     */
    public static ScannerHelper create(Context context, ExecutorService executor, boolean useApiLevel24Plus) {
        TaskSource taskSource = new TaskSource();
        Runnable task = useApiLevel24Plus ? new H5_2(context, taskSource, 22, false) : new um(taskSource, 15);
        executor.execute(task);
        return new ScannerHelper(context, executor, taskSource.task, useApiLevel24Plus);
    }

    /**
     * Completes the edit through the owning cache, passing this helper as the editor and false as
     * the last argument; it needs the (Cache, Entry) constructor.
     */
    public void finishEdit() throws IOException {
        Cache.completeEdit((Cache) this.tertiary, this, false);
    }

    /**
     * A format of that MIME type reporting 16 channels is treated as 12 before it is mapped to a
     * channel mask. An unmappable count (mask 0) returns false without asking the platform, and a
     * sample rate of -1 leaves the rate unset.
     */
    public boolean canSpatializeFormat(PlaybackAttributes attributes, Format format) {
        int channelCount = "audio/eac3-joc".equals(format.sampleMimeType) && format.channelCount == 16 ? 12 : format.channelCount;
        int outChannelCount = ChannelUtil.channelMaskFor(channelCount);
        if (outChannelCount == 0) {
            return false;
        }
        AudioFormat.Builder builderChannelMask = new AudioFormat.Builder().setEncoding(2).setChannelMask(outChannelCount);
        int i = format.sampleRate;
        if (i != -1) {
            builderChannelMask.setSampleRate(i);
        }
        return ((Spatializer) this.primary).canBeSpatialized((AudioAttributes) attributes.platformAttributes().attributes, builderChannelMask.build());
    }

    // Shifts one module into bits; flag reads the matrix transposed.
    public int appendBit(int i, int j, int bits) {
        // Example: with bits = 0b101, a set module gives 0b1011 and a clear one gives 0b1010;
        // after 15 calls the low 15 bits hold the modules in the order they were read.
        if (this.flag ? ((BitMatrix) this.primary).get(j, i) : ((BitMatrix) this.primary).get(i, j)) {
            return (bits << 1) | 1;
        }
        return bits << 1;
    }

    /**
     * Runs under the cache's lock, so the editor check, the written-flag update and the directory
     * creation happen together with respect to other code locking the same cache.
     */
    public File getFile() {
        File fileFile;
        Cache cache = (Cache) this.tertiary;
        synchronized (cache) {
            Entry entry = (Entry) this.primary;
            // Only the editor currently registered on the entry may take its file; a stale editor
            // gets IllegalStateException.
            if (entry.currentEditor != this) {
                throw new IllegalStateException();
            }
            // secondary is an array only for entries that were not yet readable at construction
            // (it is null otherwise), so this guard also keeps the index from hitting null.
            if (!entry.readable) {
                ((boolean[]) this.secondary)[0] = true;
            }
            fileFile = entry.files[0];
            ((Cache) this.tertiary).directory.mkdirs();
        }
        return fileFile;
    }

    /**
     * primary holds the current values, secondary the last positive/non-positive state per index
     * and tertiary the reused result codes. When flag is set, each index gets 1 if it became
     * positive, 2 if it stopped being positive, or 0 if unchanged, and the previous state is
     * updated. Example: values [3, 0] with previous [false, true] give [1, 2]. When flag is clear,
     * null is returned.
     */
    public int[] drainTransitions() {
        synchronized (this) {
            if (this.flag) {
                int i = 0;
                for (long value : (long[]) this.primary) {
                    int i2 = i + 1;
                    boolean z = value > 0;
                    if (z != ((boolean[]) this.secondary)[i]) {
                        ((int[]) this.tertiary)[i] = z ? 1 : 2;
                    } else {
                        ((int[]) this.tertiary)[i] = 0;
                    }
                    ((boolean[]) this.secondary)[i] = z;
                    i = i2;
                }
                this.flag = false;
                // flag is cleared so that the next call returns null until it is set again; a
                // clone is returned because tertiary is overwritten by the next drain.
                return (int[]) ((int[]) this.tertiary).clone();
            }
        }
        return null;
    }

    /**
     * i is the row of a horizontal scan, i2 the index just past its fifth run, and row its five
     * run lengths. The candidate is confirmed by a vertical scan through its column, then a
     * horizontal scan through the row found, then a diagonal scan. A center is added to or merged
     * into secondary only if all three pass. It needs the mode-13 BitMatrix constructor.
     */
    public boolean detectPattern(int i, int i2, int row[]) {
        float f;
        float f2;
        // The horizontal total; each cross-check must land near it, and it sets the module size
        // stored with a new center.
        int expectedSize = row[0] + row[1] + row[2] + row[3] + row[4];
        int centerFromEnd = (int) centerOf(row, i2);
        // The middle run length caps each outer run in both straight scans, so a run of light or
        // dark much longer than the middle one rejects the candidate early.
        int centerFromEnd2 = row[2];
        int height = ((BitMatrix) this.primary).dimension;
        int[] scanned = (int[]) this.tertiary;
        clearCounts(scanned);
        // Vertical cross-check through the candidate column.
        int i3 = i;
        // Counts dark modules upward from row i to size the middle run; reaching the top edge
        // leaves f as NaN.
        while (i3 >= 0 && ((BitMatrix) this.primary).get(centerFromEnd, i3)) {
            scanned[2] = scanned[2] + 1;
            i3--;
        }
        if (i3 >= 0) {
            while (i3 >= 0 && !((BitMatrix) this.primary).get(centerFromEnd, i3) && scanned[1] <= centerFromEnd2) {
                scanned[1] = scanned[1] + 1;
                i3--;
            }
            f = Float.NaN;
            if (i3 >= 0 && scanned[1] <= centerFromEnd2) {
                while (i3 >= 0 && ((BitMatrix) this.primary).get(centerFromEnd, i3) && scanned[0] <= centerFromEnd2) {
                    scanned[0] = scanned[0] + 1;
                    i3--;
                }
                if (scanned[0] <= centerFromEnd2) {
                    // Continues below row i, still counting into the middle run, then sizes the
                    // two lower runs; reaching the bottom edge fails the check.
                    int i4 = i + 1;
                    while (i4 < height && ((BitMatrix) this.primary).get(centerFromEnd, i4)) {
                        scanned[2] = scanned[2] + 1;
                        i4++;
                    }
                    if (i4 != height) {
                        while (i4 < height && !((BitMatrix) this.primary).get(centerFromEnd, i4) && scanned[3] < centerFromEnd2) {
                            scanned[3] = scanned[3] + 1;
                            i4++;
                        }
                        if (i4 != height && scanned[3] < centerFromEnd2) {
                            while (i4 < height && ((BitMatrix) this.primary).get(centerFromEnd, i4) && scanned[4] < centerFromEnd2) {
                                scanned[4] = scanned[4] + 1;
                                i4++;
                            }
                            // The vertical total must be within 40 percent of the horizontal one
                            // (|diff| * 5 < 2 * total). Example: total 14 allows a difference of
                            // at most 5.
                            if (scanned[4] < centerFromEnd2 && Math.abs((((scanned[0] + scanned[1]) + scanned[2]) + scanned[3]) + scanned[4] - expectedSize) * 5 < expectedSize * 2 && isFinderRatio(scanned)) {
                                f = centerOf(scanned, i4);
                            }
                        }
                    }
                }
            }
        } else {
            f = Float.NaN;
        }
        if (Float.isNaN(f)) {
            return false;
        }
        // Horizontal cross-check through the found row.
        int iInt = (int) f;
        int centerFromEnd3 = row[2];
        clearCounts(scanned);
        int i5 = centerFromEnd;
        while (i5 >= 0 && ((BitMatrix) this.primary).get(i5, iInt)) {
            scanned[2] = scanned[2] + 1;
            i5--;
        }
        int i6 = ((BitMatrix) this.primary).width;
        if (i5 >= 0) {
            while (i5 >= 0 && !((BitMatrix) this.primary).get(i5, iInt) && scanned[1] <= centerFromEnd3) {
                scanned[1] = scanned[1] + 1;
                i5--;
            }
            f2 = Float.NaN;
            if (i5 >= 0 && scanned[1] <= centerFromEnd3) {
                while (i5 >= 0 && ((BitMatrix) this.primary).get(i5, iInt) && scanned[0] <= centerFromEnd3) {
                    scanned[0] = scanned[0] + 1;
                    i5--;
                }
                if (scanned[0] <= centerFromEnd3) {
                    int i7 = centerFromEnd + 1;
                    while (i7 < i6 && ((BitMatrix) this.primary).get(i7, iInt)) {
                        scanned[2] = scanned[2] + 1;
                        i7++;
                    }
                    if (i7 != i6) {
                        while (i7 < i6 && !((BitMatrix) this.primary).get(i7, iInt) && scanned[3] < centerFromEnd3) {
                            scanned[3] = scanned[3] + 1;
                            i7++;
                        }
                        if (i7 != i6 && scanned[3] < centerFromEnd3) {
                            while (i7 < i6 && ((BitMatrix) this.primary).get(i7, iInt) && scanned[4] < centerFromEnd3) {
                                scanned[4] = scanned[4] + 1;
                                i7++;
                            }
                            // The horizontal recheck is stricter than the vertical one: its total
                            // must be within 20 percent (|diff| * 5 < total).
                            if (scanned[4] < centerFromEnd3 && Math.abs((((scanned[0] + scanned[1]) + scanned[2]) + scanned[3]) + scanned[4] - expectedSize) * 5 < expectedSize && isFinderRatio(scanned)) {
                                f2 = centerOf(scanned, i7);
                            }
                        }
                    }
                }
            }
        } else {
            f2 = Float.NaN;
        }
        if (Float.isNaN(f2)) {
            return false;
        }
        // Diagonal cross-check through the candidate center.
        int iInt2 = (int) f2;
        clearCounts(scanned);
        int i8 = 0;
        // Walks up-left from the center while both coordinates stay non-negative. Every one of the
        // five diagonal runs must be non-empty, or the candidate is dropped at once.
        while (iInt >= i8 && iInt2 >= i8 && ((BitMatrix) this.primary).get(iInt2 - i8, iInt - i8)) {
            scanned[2] = scanned[2] + 1;
            i8++;
        }
        if (scanned[2] == 0) {
            return false;
        }
        while (iInt >= i8 && iInt2 >= i8 && !((BitMatrix) this.primary).get(iInt2 - i8, iInt - i8)) {
            scanned[1] = scanned[1] + 1;
            i8++;
        }
        if (scanned[1] == 0) {
            return false;
        }
        while (iInt >= i8 && iInt2 >= i8 && ((BitMatrix) this.primary).get(iInt2 - i8, iInt - i8)) {
            scanned[0] = scanned[0] + 1;
            i8++;
        }
        if (scanned[0] == 0) {
            return false;
        }
        // Walks down-right from the cell after the center, bounded by dimension on one axis and
        // width on the other.
        int i9 = iInt2 + 1;
        int i10 = iInt + 1;
        while (i10 < ((BitMatrix) this.primary).dimension && i9 < ((BitMatrix) this.primary).width && ((BitMatrix) this.primary).get(i9, i10)) {
            scanned[2] = scanned[2] + 1;
            i9++;
            i10++;
        }
        while (i10 < ((BitMatrix) this.primary).dimension && i9 < ((BitMatrix) this.primary).width && !((BitMatrix) this.primary).get(i9, i10)) {
            scanned[3] = scanned[3] + 1;
            i9++;
            i10++;
        }
        if (scanned[3] == 0) {
            return false;
        }
        while (i10 < ((BitMatrix) this.primary).dimension && i9 < ((BitMatrix) this.primary).width && ((BitMatrix) this.primary).get(i9, i10)) {
            scanned[4] = scanned[4] + 1;
            i9++;
            i10++;
        }
        if (scanned[4] == 0) {
            return false;
        }
        int total = 0;
        for (int i11 : scanned) {
            if (i11 == 0) {
                return false;
            }
            total = total + i11;
        }
        if (total < 7) {
            return false;
        }
        float moduleSize = total / 7.0f;
        // The diagonal tolerance is looser than isFinderRatio's: the module divided by 1.333,
        // about 75 percent of a module, instead of half a module.
        float fC = moduleSize / 1.333f;
        if (Math.abs(moduleSize - ((float) scanned[0])) < fC && Math.abs(moduleSize - ((float) scanned[1])) < fC && Math.abs((3.0f * moduleSize) - ((float) scanned[2])) < 3.0f * fC && Math.abs(moduleSize - ((float) scanned[3])) < fC && Math.abs(moduleSize - ((float) scanned[4])) < fC) {
            // The size stored for the center comes from the original horizontal total. Example: 14
            // / 7 = 2.
            float estimatedModuleSize = expectedSize / 7.0f;
            ArrayList<FinderPattern> possibleCenters = (ArrayList<FinderPattern>) this.secondary;
            for (int i12 = 0; i12 < possibleCenters.size(); i12 = i12 + 1) {
                FinderPattern finderPattern = possibleCenters.get(i12);
                // An existing center matches if it lies within one module of the new one on both
                // axes and its module size differs by at most 1 or by at most its own size.
                if (Math.abs(f - finderPattern.y) <= estimatedModuleSize && Math.abs(f2 - finderPattern.x) <= estimatedModuleSize) {
                    float sizeDiff = Math.abs(estimatedModuleSize - finderPattern.estimatedModuleSize);
                    if (sizeDiff <= 1.0f || sizeDiff <= finderPattern.estimatedModuleSize) {
                        // Merge with the existing center as a running average.
                        int combinedCount = finderPattern.count + 1;
                        // Running average weighted by hit count. Example: a center at x = 10 with
                        // count 1 merged with x = 12 becomes count 2 with x = (10 * 1 + 12) / 2 =
                        // 11.
                        float previousCount = finderPattern.count;
                        float combinedY = (finderPattern.y * previousCount + f) / combinedCount;
                        possibleCenters.set(i12, new FinderPattern((finderPattern.x * previousCount + f2) / combinedCount, combinedY, (previousCount * finderPattern.estimatedModuleSize + estimatedModuleSize) / combinedCount, combinedCount));
                        return true;
                    }
                }
            }
            // No match, so the candidate starts as a new center with a count of 1.
            possibleCenters.add(new FinderPattern(f2, f, estimatedModuleSize, 1));
            return true;
        }
        return false;
    }

    /**
     * Only centers confirmed at least twice count toward the total. Fewer than three such centers
     * fail at once. The total is then divided by the full list size, and the summed absolute
     * deviation over every center must stay within 5 percent of the total. Example: three centers
     * of size 4 in a list of three give an average of 4 and a deviation of 0, within 0.6.
     */
    public boolean hasConsistentModules() {
        ArrayList<FinderPattern> possibleFPs = (ArrayList<FinderPattern>) this.secondary;
        int size = possibleFPs.size();
        int poorFinderPixelCount = 0;
        float averageSize = 0.0f;
        float finderPixelCount = 0.0f;
        for (FinderPattern possibleFP : possibleFPs) {
            if (possibleFP.count >= 2) {
                poorFinderPixelCount = poorFinderPixelCount + 1;
                finderPixelCount = finderPixelCount + possibleFP.estimatedModuleSize;
            }
        }
        if (poorFinderPixelCount < 3) {
            return false;
        }
        float average = finderPixelCount / size;
        for (FinderPattern possibleFP : possibleFPs) {
            averageSize = averageSize + Math.abs(possibleFP.estimatedModuleSize - average);
        }
        return averageSize <= finderPixelCount * 0.05f;
    }

    /**
     * Synchronized and guarded by flag, so the stored setting is read once per instance even under
     * concurrent calls.
     */
    public synchronized void ensureInitialized() {
        if (this.flag) {
            return;
        }
        this.secondary = readAutoInitFlag();
        // With no explicit setting on record, a callback is subscribed on the event bus's default
        // executor; primary must be that bus.
        if (this.secondary == null) {
            FailureCallback callback = new FailureCallback(16);
            EventBus eventBus = (EventBus) ((EventSubscriber) this.primary);
            eventBus.subscribe(eventBus.defaultExecutor, callback);
        }

        this.flag = true;
    }

    @Override
    public kw m(int groupIndex, Rd group, int[] formatSupport) {
        // Starts with room for four entries and grows through Mv.l when full; the filled count,
        // not the array length, is passed to Sv.z.
        Object[] objArr = new Object[4];
        KH kh = (KH) this.primary;
        yH yhVar = new yH(kh);
        int i = ((int[]) this.tertiary)[groupIndex];
        int i2 = 0;
        int i3 = 0;
        while (i2 < group.a) {
            int i4 = formatSupport[i2];
            // One AH per track in the group (group.a of them). Each gets that track's
            // formatSupport entry, and they all share the same EH, flag and yH.
            AH trackInfo = new AH(groupIndex, group, i2, (EH) this.secondary, i4, this.flag, yhVar);
            int iL = i3 + 1;
            if (objArr.length < iL) {
                objArr = Arrays.copyOf(objArr, Mv.l(objArr.length, iL));
            }
            objArr[i3] = trackInfo;
            i2++;
            i3 = iL;
        }
        return Sv.z(i3, objArr);
    }

    /**
     * An explicit setting wins; with none, the Firebase app's data-collection setting decides.
     */
    public synchronized boolean isAutoInitEnabled() {
        ensureInitialized();
        Boolean enabled = (Boolean) this.secondary;
        return enabled != null ? enabled.booleanValue() : ((FirebaseMessaging) this.tertiary).a.isDataCollectionEnabled();
    }

    /**
     * Looks first at the "auto_init" entry in shared preferences, then at the manifest metadata
     * key. It returns null when neither is present or the package lookup fails, and that null is
     * what makes ensureInitialized subscribe its callback.
     */
    public Boolean readAutoInitFlag() {
        AppInstance app = ((FirebaseMessaging) this.tertiary).a;
        app.checkNotDeleted();
        Context context = app.applicationContext;
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", 0);
        if (sharedPreferences.contains("auto_init")) {
            return Boolean.valueOf(sharedPreferences.getBoolean("auto_init", false));
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
                if (applicationInfo != null) {
                    Bundle bundle = applicationInfo.metaData;
                    if (bundle != null && bundle.containsKey("firebase_messaging_auto_init_enabled")) {
                        return Boolean.valueOf(applicationInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled"));
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return null;
    }

    public FormatInfo readFormatInfo() {
        try {
            FormatInfo cached = (FormatInfo) this.tertiary;
            if (cached != null) {
                return cached;
            }
            // Reads two 15-bit copies of the format bits. The first comes from around the corner
            // at (0,0): (0..5, 8), (7, 8), (8, 8), (8, 7) and (8, 5..0). The second comes from (8,
            // dim-1 .. dim-7) and then (dim-8 .. dim-1, 8).
            int iAppendBit3 = 0;
            int iAppendBit = 0;
            for (int i2 = 0; i2 < 6; i2 = i2 + 1) {
                iAppendBit = appendBit(i2, 8, iAppendBit);
            }
            int iAppendBit2 = appendBit(8, 7, appendBit(8, 8, appendBit(7, 8, iAppendBit)));
            for (int i3 = 5; i3 >= 0; i3--) {
                iAppendBit2 = appendBit(8, i3, iAppendBit2);
            }
            int dimension = ((BitMatrix) this.primary).dimension;
            int jMin = dimension - 7;
            for (int j = dimension - 1; j >= jMin; j--) {
                iAppendBit3 = appendBit(8, j, iAppendBit3);
            }
            for (int i5 = dimension - 8; i5 < dimension; i5 = i5 + 1) {
                iAppendBit3 = appendBit(i5, 8, iAppendBit3);
            }
            FormatInfo formatInfo = FormatInfo.decode(iAppendBit2, iAppendBit3);
            // If neither copy decodes, both are XORed with the same fixed mask and decoded once
            // more before giving up.
            if (formatInfo == null) {
                formatInfo = FormatInfo.decode(iAppendBit2 ^ 0x5412, iAppendBit3 ^ 0x5412);
            }
            // A null result is stored too, so a later call re-reads the matrix instead of reusing
            // a failure.
            this.tertiary = formatInfo;
            if (formatInfo == null) {
                throw DecodeException.getInstance();
            }
            return formatInfo;
        } catch (Throwable thrown) {
            // Any failure, including DecodeException, leaves unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    public QrVersion readVersionInfo() {
        try {
            QrVersion cached = (QrVersion) this.secondary;
            if (cached != null) {
                return cached;
            }
            int length = ((BitMatrix) this.primary).dimension;
            // The provisional version comes from the side length. Example: 45 gives (45 - 17) / 4
            // = 7. Versions up to 6 are returned from this alone, with no bits read and nothing
            // cached.
            int originalDimension = (length - 17) / 4;
            if (originalDimension <= 6) {
                return QrVersion.forNumber(originalDimension);
            }
            // Reads an 18-bit block of 6 by 3 modules near the corner: for each i2 from 5 down to
            // 0, i3 runs from dim-9 down to dim-11. Example: for dim 45, i3 takes 36, 35 and 34.
            int i = length - 11;
            int iAppendBit = 0;
            for (int i2 = 5; i2 >= 0; i2 = i2 - 1) {
                for (int i3 = length - 9; i3 >= i; i3 = i3 - 1) {
                    iAppendBit = appendBit(i3, i2, iAppendBit);
                }
            }
            QrVersion version = QrVersion.decode(iAppendBit);
            // A decoded version is accepted only if its size, 4 * number + 17, matches the matrix;
            // otherwise the transposed block is tried.
            if (version != null && version.number * 4 + 17 == length) {
                this.secondary = version;
                return version;
            }
            int iAppendBit2 = 0;
            for (int i4 = 5; i4 >= 0; i4 = i4 - 1) {
                for (int i5 = length - 9; i5 >= i; i5 = i5 - 1) {
                    iAppendBit2 = appendBit(i4, i5, iAppendBit2);
                }
            }
            QrVersion version2 = QrVersion.decode(iAppendBit2);
            if (version2 == null || version2.number * 4 + 17 != length) {
                throw DecodeException.getInstance();
            }
            this.secondary = version2;
            return version2;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Does nothing until readFormatInfo has cached a format. The format's dataMask indexes the
     * mask enum, which then unmasks the whole matrix in place.
     */
    public void applyMask() {
        if (((FormatInfo) this.tertiary) == null) {
            return;
        }
        DataMaskPattern mask = DataMaskPattern.values()[((FormatInfo) this.tertiary).dataMask];
        BitMatrix bitMatrix = (BitMatrix) this.primary;
        mask.unmaskBitMatrix(bitMatrix, bitMatrix.dimension);
    }

    public String getStoredValue() {
        // flag is set whatever the read returns, so a missing value (null) is also cached and the
        // preferences are read at most once.
        if (!this.flag) {
            this.flag = true;
            this.secondary = ((Storage) this.tertiary).preferences().getString((String) this.primary, null);
        }
        return (String) this.secondary;
    }

    /**
     * apply() writes to disk asynchronously, and the cached copy is updated at once; flag is left
     * as it is, and a later first read sees the new value because apply() updates the in-memory
     * preferences straight away.
     */
    public void setStoredValue(String value) {
        SharedPreferences sharedPreferences = ((Storage) this.tertiary).preferences();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString((String) this.primary, value);
        editor.apply();
        this.secondary = value;
    }

    public void registerListener(KH listener, Looper looper) {
        // Registers only once; a second call with a different listener or looper is ignored.
        if (((FH) this.tertiary) != null || ((Handler) this.secondary) != null) {
            return;
        }
        this.tertiary = new FH(listener);
        Handler handler = new Handler(looper);
        this.secondary = handler;
        ((Spatializer) this.primary).addOnSpatializerStateChangedListener(new R2(handler, 2), (FH) this.tertiary);
    }

    /**
     * Sends a report with no extra strings; here the message comes first.
     */
    public void logError(int message, long j, Exception e) {
        reportEvent(message, j, e, null, null);
    }

    /**
     * Here the argument order is the other way round (j, then message) from logError.
     */
    public void logEvent(long j, int message) {
        reportEvent(message, j, null, null, null);
    }

    public boolean canSpatializeMedia(m0_2 trackFormat, VC vc) {
        // Same check as canSpatializeFormat, but it reads the MIME type, channel count, sample
        // rate and audio attributes from m0_2 and VC fields.
        int channelCount = "audio/eac3-joc".equals(trackFormat.m) && trackFormat.z == 16 ? 12 : trackFormat.z;
        int outChannelCount = xq.o(channelCount);
        if (outChannelCount == 0) {
            return false;
        }
        AudioFormat.Builder builderChannelMask = new AudioFormat.Builder().setEncoding(2).setChannelMask(outChannelCount);
        int i = trackFormat.A;
        if (i != -1) {
            builderChannelMask.setSampleRate(i);
        }
        return ((Spatializer) this.primary).canBeSpatialized((AudioAttributes) vc.a().E, builderChannelMask.build());
    }

    public TaskResult reportEvent(int message, long j, Exception exception, String str, String str3) {
        TaskResult taskHandleF;
        // With flag clear, no report is built; an er continuation is chained on the pending task
        // instead.
        if (!this.flag) {
            taskHandleF = ((TaskResult) this.tertiary).continueWith((Executor) this.secondary, new er(9, (byte) 0));
        } else {
            final Context context = (Context) this.primary;
            oC builder = z3_2.z();
            String packageName = context.getPackageName();
            // Each field write on the builder is preceded by a call to builder.d().
            builder.d();
            z3_2.F((z3_2) builder.E, packageName);
            builder.d();
            z3_2.A((z3_2) builder.E, j);
            int errorSequence = eventSequence;
            builder.d();
            z3_2.G((z3_2) builder.E, errorSequence);
            // The stack trace and the exception's class name are added only when an exception is
            // given; str3 and str are each set only when non-null.
            if (exception != null) {
                StringWriter stringWriter = new StringWriter();
                exception.printStackTrace(new PrintWriter(stringWriter));
                String string = stringWriter.toString();
                builder.d();
                z3_2.B((z3_2) builder.E, string);
                String name = exception.getClass().getName();
                builder.d();
                z3_2.C((z3_2) builder.E, name);
            }
            if (str3 != null) {
                builder.d();
                z3_2.D((z3_2) builder.E, str3);
            }
            if (str != null) {
                builder.d();
                z3_2.E((z3_2) builder.E, str);
            }
            // The report is sent from a continuation that runs on the executor once the pending
            // task completes, and the chained task is returned.
            taskHandleF = ((TaskResult) this.tertiary).continueWith((Executor) this.secondary, new ReportContinuation(builder, message));
        }
        return taskHandleF;
    }

    /**
     * Three parallel arrays of the same length for drainTransitions: current values, last states
     * and result codes.
     */
    public ScannerHelper(int size) {
        this.primary = new long[size];
        this.secondary = new boolean[size];
        this.tertiary = new int[size];
    }

    public ScannerHelper(Storage storage, String key) {
        this.tertiary = storage;
        // An empty key is rejected before it is stored.
        Preconditions.checkNotEmpty(key);
        this.primary = key;
    }

    public ScannerHelper(Cache cache, Entry entry) {
        this.tertiary = cache;
        this.primary = entry;
        // Entries not yet readable get one written flag per cache value; readable entries get
        // none.
        this.secondary = entry.readable ? null : new boolean[cache.valueCount];
    }

    // Mode 13 prepares finder-pattern search state; other modes validate the matrix size for parsing.
    public ScannerHelper(BitMatrix bitMatrix, int mode) {
        try {
            switch (mode) {
                case 13:
                    this.primary = bitMatrix;
                    this.secondary = new ArrayList<>();
                    this.tertiary = new int[5];
                    return;
                default:
                    {
                        int dimension = bitMatrix.dimension;
                        // Accepts only side lengths of at least 21 that leave 1 when divided by 4.
                        // Example: 25 passes, while 23 (23 & 3 = 3) throws.
                        if (dimension < 21 || (dimension & 3) != 1) {
                            throw DecodeException.getInstance();
                        }
                        this.primary = bitMatrix;
                        return;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public ScannerHelper(Context context, ExecutorService executor, TaskResult task, boolean useApiLevel24Plus) {
        this.primary = context;
        this.secondary = executor;
        this.tertiary = task;
        this.flag = useApiLevel24Plus;
    }

    /**
     * Builds an image viewer from builderData, installs a fresh page adapter on its pager, and
     * wraps the viewer in a dialog that it stores in secondary. Zoom and swipe-to-dismiss are
     * turned on.
     */
    public ScannerHelper(Context context, ImageViewerHost builderData) {
        this.primary = builderData;
        ImageViewerController viewer = new ImageViewerController(context);
        this.tertiary = viewer;
        this.flag = true;
        viewer.zoomingAllowed = true;
        viewer.swipeToDismissAllowed = true;
        viewer.containerPadding = builderData.containerPadding;
        MultiTouchViewPager pager = viewer.imagesPager;
        int oldMargin = pager.pageMargin;
        // The page margin is set to 0 and the scroll position recomputed from the old margin, so
        // the current page does not jump.
        pager.pageMargin = 0;
        int width = pager.getWidth();
        pager.recomputeScrollPosition(width, width, oldMargin);
        pager.requestLayout();
        View overlayView = builderData.overlayView;
        viewer.overlayView = overlayView;
        if (overlayView != null) {
            viewer.rootContainer.addView(overlayView);
        }
        viewer.setBackgroundColor(-16777216);
        int startPosition = builderData.startPosition;
        List images = builderData.images;
        CallbackDispatcher imageLoader = builderData.imageLoader;
        viewer.images = images;
        viewer.imageLoader = imageLoader;
        Context viewerContext = viewer.getContext();
        ViewerPageList adapter = new ViewerPageList(viewerContext, images, imageLoader, viewer.zoomingAllowed);
        viewer.imagesAdapter = adapter;
        // Detach the previous adapter and its pages before installing the new one.
        PagerAdapter oldAdapter = pager.adapter;
        if (oldAdapter != null) {
            synchronized (oldAdapter) {}
            for (int i3 = 0; i3 < pager.items.size(); i3++) {
                PageItem item = (PageItem) pager.items.get(i3);
                int position = item.position;
                pager.adapter.destroyItem(pager, item.object);
            }
            pager.items.clear();
            // Removes every child not marked as decor, stepping the index back after each removal
            // so the child that moves into that slot is still checked.
            for (int i4 = 0; i4 < pager.getChildCount(); i4++) {
                if (!((PageLayoutParams) pager.getChildAt(i4).getLayoutParams()).isDecor) {
                    pager.removeViewAt(i4);
                    i4--;
                }
            }
            pager.currentItem = 0;
            pager.scrollTo(0, 0);
        }
        pager.adapter = adapter;
        pager.expectedAdapterCount = 0;
        if (pager.observer == null) {
            pager.observer = new PageChangeListener(pager, 0);
        }
        synchronized (pager.adapter) {}
        pager.populatePending = false;
        boolean wasFirstLayout = pager.firstLayout;
        pager.firstLayout = true;
        pager.expectedAdapterCount = pager.adapter.getCount();
        // A pending restored position is applied once. Saved page states are taken from the bundle
        // key "b" (an empty array if none), the pager jumps there, and the restore fields are
        // cleared.
        if (pager.restoredCurrentItem >= 0) {
            ViewerPageList restoringAdapter = (ViewerPageList) pager.adapter;
            Parcelable state = pager.restoredAdapterState;
            ClassLoader loader = pager.restoredClassLoader;
            if (state != null && state instanceof Bundle) {
                Bundle bundle = (Bundle) state;
                bundle.setClassLoader(loader);
                SparseArray savedStates = bundle.getSparseParcelableArray("b");
                restoringAdapter.savedStates = savedStates == null ? new SparseArray<>() : savedStates;
            }
            pager.setCurrentItemInternal(pager.restoredCurrentItem, 0, false, true);
            pager.restoredCurrentItem = -1;
            pager.restoredAdapterState = null;
            pager.restoredClassLoader = null;
        } else if (!wasFirstLayout) {
            pager.populate();
        } else {
            pager.requestLayout();
        }
        // Tab layouts whose pager is this one are told about the new adapter, with each listener's
        // autoRefresh setting.
        ArrayList listeners = pager.adapterChangeListeners;
        if (listeners != null && !listeners.isEmpty()) {
            int size = pager.adapterChangeListeners.size();
            for (int i3 = 0; i3 < size; i3++) {
                TabListener listener = (TabListener) pager.adapterChangeListeners.get(i3);
                TabLayout tabLayout = listener.tabLayout;
                if (tabLayout.r0 == pager) {
                    tabLayout.k(adapter, listener.autoRefresh);
                }
            }
        }
        viewer.startPosition = startPosition;
        pager.populatePending = false;
        pager.setCurrentItemInternal(startPosition, 0, !pager.firstLayout, false);
        // The dispatch, select, back-key, show and dismiss listeners all receive this helper, so
        // dialog events route back through it; the dialog itself is kept in secondary.
        viewer.dispatchCallback = new DialogDispatchLambda(this, 0);
        viewer.selectListener = new DialogSelectListener(this, 0);
        boolean statusBarHidden = ((ImageViewerHost) this.primary).statusBarHidden;
        DialogBuilder builder = new DialogBuilder(context, 2132083017).setView((ImageViewerController) this.tertiary);
        DialogBackKeyListener keyListener = new DialogBackKeyListener(this);
        builder.params.onKeyListener = keyListener;
        Dialog dialog = builder.create();
        dialog.setOnShowListener(new DialogShowListener(this));
        dialog.setOnDismissListener(new DialogDismissListener(this));
        this.secondary = dialog;
    }

    public ScannerHelper(Spatializer spatializer, int mode) {
        switch (mode) {
            case 11:
                this.primary = spatializer;
                // flag records whether the device reports any immersive audio level other than
                // zero; both modes set the same fields.
                this.flag = spatializer.getImmersiveAudioLevel() != 0;
                return;
            default:
                this.primary = spatializer;
                this.flag = spatializer.getImmersiveAudioLevel() != 0;
                return;
        }
    }

    public ScannerHelper(Dispatcher dispatcher, Delegate delegate) {
        // The callback is created with this helper, so it can reach the dispatcher in secondary
        // and the delegate in primary.
        this.tertiary = new DelegateCallback(this, 0);
        this.secondary = dispatcher;
        this.primary = delegate;
    }

    public ScannerHelper(c3_2 c3_) {
        this.flag = false;
        this.primary = null;
        this.secondary = null;
        this.tertiary = c3_;
    }

    public ScannerHelper(KH kh, EH eh, boolean z, int[] is) {
        this.primary = kh;
        this.secondary = eh;
        this.flag = z;
        // tertiary is indexed by the groupIndex given to m.
        this.tertiary = is;
    }

    public ScannerHelper(FirebaseMessaging messaging, EventSubscriber subscriber) {
        this.tertiary = messaging;
        // flag starts clear, so the first ensureInitialized or isAutoInitEnabled call reads the
        // stored setting.
        this.primary = subscriber;
    }

    public ScannerHelper(Object value, O2_2 o2_) {
        this.flag = false;
        this.primary = value;
        this.secondary = o2_;
        this.tertiary = null;
    }

    public ScannerHelper(MetadataStore store, boolean large) {
        this.tertiary = store;
        this.secondary = new AtomicReference<>(null);
        this.flag = large;
        // The large option picks a buffer of 8192 instead of 1024, held with an unset mark;
        // secondary starts as an empty reference.
        Buffer buffer = new Buffer(large ? 8192 : 1024);
        this.primary = new AtomicMarkableReference<>(buffer, false);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any throwable, checked or not, leaves as it
        // is. The RuntimeException return type lets callers write throw sneakyThrow(t), so the
        // compiler sees that branch end.
        throw (T) thrown;
    }
}
