/*
 * One adapter object plays many callback and factory roles, and most role methods cast the shared
 * delegate field to the type they need and forward to it. The constructor fixes the delegate: it
 * is passed in directly, chosen by a numeric mode, or left null. Callers must therefore build the
 * adapter with the delegate type that matches the role they will invoke, or the cast throws
 * ClassCastException. The analytics methods share one MeasurementSession: checkForegroundSession
 * and onAppStateChanged can set the new-session flag in its prefs and call startSession, which
 * clears it. A few roles ignore the delegate and only return constants or do nothing.
 */
package app.version;

import media.Constants;
import media.FlagSetBuilder;
import media.Format;
import media.MimeTypes;

import app.shared.core.EventLogger;
import app.shared.core.EventSink;
import app.shared.core.MeasurementHost;
import app.shared.core.MeasurementLog;
import app.shared.core.MeasurementSession;
import app.shared.core.OriginKind;
import app.shared.core.OriginKindCodes;
import app.shared.core.SessionPrefs;
import app.shared.core.UploadCallback;
import app.shared.core.UploadHandler;

import adloader.AdRequestTracker;

import ads.AdsRegistry;

import audio.AudioRenderer;
import audio.NewsRepository;

import layouts.ELibraryBinding;

import capabilities.RendererSupport;

import charset.Charsets;

import codec.BufferEnqueuer;

import components.ComponentSource;

import contract.Callback;

import coordinator.ChildLayoutParams;

import decoder.CryptoData;
import decoder.SessionError;

import drm.DrmConfig;
import drm.DrmEventDispatcher;

import factory.ComponentFactory;

import image.BoundedPool;

import javax.inject.Provider;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsCompat;
import insets.InsetsListener;
import insets.ViewSupport;

import loader.AssetFetcherFactory;
import loader.AssetLoader;
import loader.Loader;
import loader.LoaderCache;
import loader.LoaderFactory;
import loader.LoaderRegistry;

import overlay.OverlayTracker;

import payload.AdPayload;

import playback.SizedBuffer;

import runtime.ErrorHandler;
import runtime.RetryPolicy;
import runtime.RuntimeComponent;

import search.QueryTextListener;

import subtitle.IncludedFormBinding;
import subtitle.TimedCues;

import text.CueBuilder;
import text.CueData;

import media.util.ParsableBytes;
import util.DebugChecks;
import util.Output;
import util.Platform;

import webvtt.CueInfoBuilder;
import webvtt.CueParser;

import android.app.ActivityManager;
import android.content.res.AssetManager;
import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.internal.ads.Ou;
import com.google.android.gms.internal.ads.Qx;
import com.google.android.gms.internal.ads.R6_2;
import com.google.android.gms.internal.ads.Si;
import com.google.android.gms.internal.ads.U6_2;
import com.google.android.gms.internal.ads.gu;
import com.google.android.gms.internal.ads.h4_2;
import com.google.android.gms.internal.ads.jj;
import com.google.android.gms.internal.ads.ux;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

import kh.gov.information.app.ui.department.activities.LDepartmentsActivity;

public final class MultiRoleAdapter implements UploadCallback, EventLogger, QueryTextListener, LoaderFactory, AssetFetcherFactory, InsetsListener, BufferEnqueuer, ux, Provider, gu, Callback, IncludedFormBinding {

    /**
     * Volatile, so a reference written by one thread is seen by reads on other threads without
     * locking.
     */
    public static volatile MultiRoleAdapter instance;

    /**
     * The single backing object behind every delegating role. Its runtime type decides which
     * methods can run: for example, parse needs a ParsableBytes, and onQueryTextChange needs an
     * LDepartmentsActivity.
     */
    public Object delegate;

    /**
     * Takes any object as the delegate as it stands. fromSymbol reaches this constructor with an
     * OriginKind.
     */
    public MultiRoleAdapter(Object delegate) {
        this.delegate = delegate;
    }

    /**
     * Leaves the delegate null, so only the methods that never touch it (the no-op hooks and the
     * constant getters) can run without failing.
     */
    public MultiRoleAdapter() {
    }

    /** Creates the delegate that matches the given mode. */
    public MultiRoleAdapter(int sessionMode) {
        // Maps a mode number to a fresh container. Mode 9 gives the ParsableBytes that parse
        // needs, mode 1 the FlagSetBuilder that updateTrackState needs, and any unlisted mode, 0
        // included, falls to a HashSet. LibraryVersionInfo.describe locks that HashSet and reads
        // it as a set of LibraryVersion.
        switch (sessionMode) {
            case 16:
                this.delegate = new ConcurrentHashMap();
                new AtomicInteger(0);
                break;
            case 25:
                this.delegate = new SizedBuffer(18);
                break;
            case 9:
                this.delegate = new ParsableBytes();
                break;
            case 1:
                this.delegate = new FlagSetBuilder(0);
                break;
            case 22:
                this.delegate = new BoundedPool(5);
                break;
            case 21:
                this.delegate = new LoaderCache((long) 500, 1);
                break;
            case 23:
                this.delegate = new SparseArray();
                break;
            case 14:
                this.delegate = new ArrayDeque();
                break;
            default:
                this.delegate = new HashSet();
                break;
        }
    }


    /**
     * Create a session wrapper for the given origin symbol.
     */
    public static MultiRoleAdapter fromSymbol(String symbol) {
        OriginKind originKind;

        // TextUtils.isEmpty is true for null as well as "". So null, "" and any multi-character
        // string such as "ab" all become UNINITIALIZED, and only a single character is looked up
        // by its code.
        if (TextUtils.isEmpty(symbol) || symbol.length() > 1) {
            originKind = OriginKind.UNINITIALIZED;
        } else {
            originKind = OriginKindCodes.fromCode(symbol.charAt(0));
        }

        // OriginKind matches the Object constructor, so the resolved kind becomes the delegate.
        return new MultiRoleAdapter(originKind);
    }

    /**
     * The start, shutdown and flush hooks do nothing and change no state.
     */
    @Override
    public void start () {
        return;
    }

    @Override
    public void shutdown () {
        return;
    }

    @Override
    public void flush () {
        return;
    }

    /**
     * Always reports no codec info.
     */
    public SessionError getCodecInfo() {
        return null;
    }

    /**
     * Reports every container MIME type as unsupported.
     */
    public boolean isSupported(String containerMimeType) {
        return false;
    }

    /**
     * Gives zero support for non-image or missing sample MIME types. Among images, AVIF needs SDK
     * 34 or later and HEIC/HEIF need SDK 26 or later to get level 4, while JPEG, WebP, BMP and PNG
     * get level 4 on any SDK. Anything else falls through to level 1: "image/avif" on SDK 33
     * leaves the switch and returns create(1, 0, 0, 0).
     */
    public int getDecoderSupport(Format format) {
        String mime = format.sampleMimeType;
        // This null check also keeps the string switch below from throwing NullPointerException on
        // a null MIME type.
        if (mime == null || !MimeTypes.isImage(mime)) {
            return RendererSupport.create(0, 0, 0, 0);
        }

        int sdkInt = Platform.SDK_INT;
        String mimeType = format.sampleMimeType;

        int supportFlag = 1;
        switch (mimeType) {
            case "image/avif":
                if (sdkInt >= 34) {
                    return RendererSupport.create(4, 0, 0, 0);
                }
                break;
            case "image/heic":
            case "image/heif":
                if (sdkInt >= 26) {
                    return RendererSupport.create(4, 0, 0, 0);
                }
                break;
            case "image/jpeg":
            case "image/webp":
            case "image/bmp":
            case "image/png":
                return RendererSupport.create(4, 0, 0, 0);
            default:
                break;
        }

        return RendererSupport.create(supportFlag, 0, 0, 0);
    }

    /**
     * Returns the nil UUID constant, not a scheme-specific one.
     */
    public UUID getUuid() {
        return Constants.UUID_NIL;
    }

    public int getTrackType() {
        return 1;
    }

    /**
     * Returns the delegate cast to DrmConfig, or throws ClassCastException if it is another type.
     */
    public DrmConfig getDecoderBuffer() {
        return (DrmConfig) this.delegate;
    }

    public void onInputReset(DrmEventDispatcher decoder) {
    }

    public void onOutputReset(DrmEventDispatcher decoder) {
    }

    /**
     * Always false; nothing in this class switches it on.
     */
    public boolean isEnabled() {
        return false;
    }

    /**
     * If the session has expired at the current wall-clock time, sets the new-session flag and
     * checks this process's importance. A session starts at once only when that importance is
     * foreground. Otherwise the flag stays set, and the next onAppStateChanged starts the session.
     */
    public void checkForegroundSession() {
        MeasurementSession session = (MeasurementSession) this.delegate;
        session.checkOnWorker();
        SessionPrefs sessPrefs = session.prefs();

        if (sessPrefs.isSessionExpired(System.currentTimeMillis())) {
            session.prefs().newSessionFlag.set(true);

            ActivityManager.RunningAppProcessInfo procInfo = new ActivityManager.RunningAppProcessInfo();
            // Fills procInfo in place with this process's current state.
            ActivityManager.getMyMemoryState(procInfo);

            // 100 is the foreground importance level
            if (procInfo.importance == 100) {
                MeasurementSession sess5 = session;
                MeasurementLog logger = sess5.log();
                logger.debug.log("Detected application was in foreground");
                this.startSession(System.currentTimeMillis());
            }
        }
    }

    /** Handle an LMD overlay event (open/click/close/fail). */
    public void handleOverlayEvent(Ou ouEvent) {
        String parameter;

        // The delegate must be an OverlayTracker, because every branch below reads or writes it.
        OverlayTracker overlayTracker = (OverlayTracker) this.delegate;

        String resolvedId = ouEvent.b;
        if (!TextUtils.isEmpty(resolvedId)) {
            Object adField = U6_2.xa;
            Boolean msgVal = (Boolean) AdsRegistry.INSTANCE.flagReader.read((R6_2) adField);

            // The id is only remembered while the flag is off.
            if (!(msgVal.booleanValue()))
                overlayTracker.overlayId = resolvedId;
        }

        int eventType = ouEvent.a;

        // Codes 8152, 8153 and 8155 report opened, clicked and closed with an empty map. Codes
        // 8160 to 8162 report a failure carrying the code, so 8161 sends {error=8161}. Code 8157
        // resets the tracker, and any other code only applies the id update above.
        switch (eventType) {
            case 8152:
                HashMap<String, String> adDataClk = new HashMap<String, String>();
                parameter = "onLMDOverlayOpened";
                overlayTracker.report(adDataClk, parameter);
                break;

            case 8153:
                HashMap<String, String> adDataClick = new HashMap<String, String>();
                parameter = "onLMDOverlayClicked";
                overlayTracker.report(adDataClick, parameter);
                break;

            case 8155:
                HashMap<String, String> adDataClose = new HashMap<String, String>();
                parameter = "onLMDOverlayClose";
                overlayTracker.report(adDataClose, parameter);
                break;

            case 8160:
            case 8161:
            case 8162:
                HashMap<String, String> adDataFail = new HashMap<String, String>();
                parameter = "onLMDOverlayFailedToOpen";
                String errorCode = String.valueOf(eventType);
                adDataFail.put("error", errorCode);
                overlayTracker.report(adDataFail, parameter);
                break;

            // Clears the remembered id, state and active flag without reporting anything.
            case 8157:
                overlayTracker.overlayId = null;
                overlayTracker.state = null;
                overlayTracker.active = false;
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing unless the host is enabled. Otherwise it records the activity time, sets the
     * session id in user property _sid and prefs, and clears the new-session flag. It then logs
     * _s, and also logs _ssr when a first-open referrer is stored.
     */
    public void startSession(long timestamp) {
        MeasurementSession session = (MeasurementSession) this.delegate;
        session.checkOnWorker();
        MeasurementHost host = (MeasurementHost) session.host;
        if (host.isEnabled()) {
            session.prefs().lastActiveTime.set(timestamp);
            long uptimeRealtime = SystemClock.elapsedRealtime();
            MeasurementLog logger = session.log();
            logger.debug.logValue(Long.valueOf(uptimeRealtime), "Session started, time");
            // Integer division truncates milliseconds to whole seconds, so a timestamp of 12345
            // gives session id 12.
            long startSeconds = timestamp / 1000;

            Long startSec = startSeconds;

            session.events().setUserProperty(timestamp, startSec, "auto", "_sid");
            session.prefs().sessionId.set(startSec);
            // Clearing the flag stops onAppStateChanged from starting another session until an
            // expiry sets the flag again.
            session.prefs().newSessionFlag.set(false);

            Bundle startBnd = new Bundle();
            startBnd.putLong("_sid", startSeconds);
            session.events().logEvent(timestamp, startBnd, "auto", "_s");
            String persReferrer = session.prefs().firstOpenReferrer.get();
            // A null or empty stored referrer skips the extra _ssr event.
            if (!TextUtils.isEmpty(persReferrer)) {
                Bundle refBnd = new Bundle();
                refBnd.putString("_ffr", persReferrer);
                session.events().logEvent(timestamp, refBnd, "auto", "_ssr");
            }
        }
    }

    /**
     * Takes elapsedMs as the time for both the expiry test and the recorded activity time. It
     * first checks that the session is on its worker and initialized.
     */
    public void onAppStateChanged(boolean networkActive, long elapsedMs) {
        MeasurementSession session = (MeasurementSession) this.delegate;
        session.checkOnWorker();
        session.ensureInitialized();

        // The expiry test runs before lastActiveTime is overwritten with elapsedMs, and an expiry
        // also notifies the host's session helper.
        if (session.prefs().isSessionExpired(elapsedMs)) {
            session.prefs().newSessionFlag.set(true);
            ((MeasurementHost) session.host).sessionHelper().onSessionExpired();
        }

        session.prefs().lastActiveTime.set(elapsedMs);

        // Starts a session whether the flag was set just now or left set earlier, for example by
        // checkForegroundSession while the app was in the background.
        if (session.prefs().newSessionFlag.get()) {
            this.startSession(elapsedMs);
        }
    }

    /**
     * Passes every argument unchanged to the UploadHandler delegate.
     */
    @Override
    public void onUploadComplete(String targetUrl, int statusCode, IOException errorObj, byte[] data, Map headers) {
        UploadHandler tracker = (UploadHandler) this.delegate;
        tracker.onUploadResponse(targetUrl, statusCode, errorObj, data, headers);
    }

    /**
     * Latency is the current time minus the request start, so a start of 1000 read at 1250 reports
     * 250 ms, together with the HTTP status.
     */
    @Override
    public void c(long requestStartMs, int httpStatus) {
        AdRequestTracker nativeLogger = (AdRequestTracker) this.delegate;
        nativeLogger.latencyReporter.reportSuccess(System.currentTimeMillis() - requestStartMs, httpStatus);
    }

    /**
     * Reports the status, the elapsed time since requestStartMs, two null values and the error
     * payload as a failure.
     */
    @Override
    public void d(String errorPayload, int status, long requestStartMs) {
        AdRequestTracker nativeLogger = (AdRequestTracker) this.delegate;
        nativeLogger.latencyReporter.reportFailure(
                status,
                System.currentTimeMillis() - requestStartMs,
                null,
                null,
                errorPayload
        );
    }

    /**
     * Reads size-and-type boxes, 4 bytes each, between positionPtr and positionPtr plus logTag. It
     * skips boxes that are not cues and builds one cue from each cue box's child boxes. All cues
     * go out together in a single TimedCues.
     */
    @Override
    public void parse(byte[] captionBytes, int positionPtr, int logTag, Output outCues)
    {
        ParsableBytes bnComp = (ParsableBytes)this.delegate;
        // The buffer is reset over captionBytes using the sum positionPtr + logTag, then moved to
        // positionPtr, so reading starts at the caller's offset.
        bnComp.reset(logTag + positionPtr, captionBytes);
        bnComp.setPosition(positionPtr);
        ArrayList cues = new ArrayList();

        while (bnComp.bytesLeft() > 0) {
            int wholeFrame = 1;
            // Fewer than 8 bytes cannot hold a box header, so the check below fails instead of
            // reading past the end.
            if (bnComp.bytesLeft() < 8) {
                wholeFrame = 0;
            }

            DebugChecks.checkArgument("Incomplete Mp4Webvtt Top Level box header found.", wholeFrame != 0);
            int boxSize10 = bnComp.readInt();
            int boxType = bnComp.readInt();
            // 1987343459 is the "vttc" cue box
            if (boxType != 1987343459) {
                int skipSize = boxSize10 - 8;
                bnComp.skip(skipSize);
            } else {
                // A 24-byte cue box leaves 16 bytes of children: a 16-byte payl child uses 8
                // header bytes and 8 text bytes, which brings the count to 0 and ends the loop.
                int remainingCueSize = boxSize10 - 8;
                CharSequence subState = null;
                CueBuilder cueBld = null;

                while (remainingCueSize > 0) {
                    wholeFrame = 1;
                    if (remainingCueSize < 8) {
                        wholeFrame = 0;
                    }

                    DebugChecks.checkArgument("Incomplete vtt cue box header found.", wholeFrame != 0);
                    int cueSize = bnComp.readInt();
                    int cueBoxType = bnComp.readInt();
                    remainingCueSize -= 8;
                    int payloadSize = cueSize - 8;
                    byte[] cueData = bnComp.data;
                    int cueOffset = bnComp.position;
                    int sdkVersion = Platform.SDK_INT;
                    Charset charset = Charsets.UTF_8;
                    // Decodes the payload as UTF-8 from the backing array at the current position
                    // before skip advances past it. Skipping first would decode the next box's
                    // bytes.
                    String cueSettingsStr = new String(cueData, cueOffset, payloadSize, charset);
                    bnComp.skip(payloadSize);
                    remainingCueSize -= payloadSize;
                    // 1937011815 is "sttg" (settings), 1885436268 is "payl" (text)
                    if (cueBoxType == 1937011815) {
                        CueInfoBuilder webVttCueBoxBld = new CueInfoBuilder();
                        CueParser.parseSettings(cueSettingsStr, webVttCueBoxBld);
                        cueBld = webVttCueBoxBld.toCueBuilder();
                    } else if (cueBoxType == 1885436268) {
                        CharSequence cueTxtStr = cueSettingsStr.trim();
                        subState = CueParser.parseText(null, Collections.emptyList(), (String)cueTxtStr);
                    }
                }

                // A cue box with no text child still yields a cue, with empty text.
                if (subState == null) {
                    subState = "";
                }

                CueData newCue;
                if (cueBld != null) {
                    cueBld.text = subState;
                    newCue = cueBld.build();
                } else {
                    Pattern headerPattern = CueParser.HEADER_PATTERN;
                    CueInfoBuilder webVttCueBldr = new CueInfoBuilder();
                    webVttCueBldr.text = subState;
                    newCue = webVttCueBldr.toCueBuilder().build();
                }

                cues.add(newCue);
            }
        }

        outCues.accept(new TimedCues(cues, -9223372036854775807L, -9223372036854775807L));
    }

    /**
     * Passes the bundle to the MediaCodec delegate.
     */
    @Override
    public void setParameters(Bundle param) {
        ((MediaCodec) this.delegate).setParameters(param);
    }

    /**
     * Works only when the insets differ from the ones last stored. A positive top inset turns on
     * the status-bar background, and the view skips drawing only when there is no top inset and no
     * background. Children that fit system windows and have a behavior each get the insets in
     * turn, stopping once a behavior consumes them. The layout is then re-requested. Unchanged
     * insets are returned as they are, without a relayout.
     */
    @Override
    public WindowInsetsCompat onApplyInsets(View mainView, WindowInsetsCompat sysWin) {
        CoordinatorLayout mainLayout = (CoordinatorLayout) this.delegate;
        if (!Objects.equals(mainLayout.mLastInsets, sysWin)) {
            mainLayout.mLastInsets = sysWin;
            boolean topFound = sysWin.getTopInset() > 0;
            mainLayout.mDrawStatusBarBackground = topFound;
            mainLayout.setWillNotDraw(!topFound && mainLayout.getBackground() == null);
            WindowInsetsCompat.Impl sysIns = sysWin.impl;
            boolean msgNoEd = sysIns.isConsumed();
            if (!msgNoEd) {
                int msgCountEd = mainLayout.getChildCount();

                for (int childIndex = 0; childIndex < msgCountEd; ++childIndex) {
                    View msgView = mainLayout.getChildAt(childIndex);
                    WeakHashMap pairs = ViewSupport.tagMap;
                    if (msgView.getFitsSystemWindows()) {
                        ChildLayoutParams msgState = (ChildLayoutParams) msgView.getLayoutParams();
                        if (msgState.behavior != null) {
                            // Each behavior receives the insets as returned by the previous one,
                            // not the originals.
                            sysWin = msgState.behavior.onApplyWindowInsets(mainLayout, msgView, sysWin);
                            if (sysWin.isConsumed()) {
                                break;
                            }
                        }
                    }
                }
            }

            mainLayout.requestLayout();
        }

        return sysWin;
    }

    /**
     * Always queues from offset 0, and passes the wrapped framework crypto info through to the
     * MediaCodec delegate.
     */
    @Override
    public void queueSecureInputBuffer(int buffIdx, CryptoData cryptInfoHolder, long timeUs, int buffFlag) {
        MediaCodec.CryptoInfo cryptoInfoRaw = (MediaCodec.CryptoInfo) cryptInfoHolder.frameworkInfo;
        ((MediaCodec) this.delegate).queueSecureInputBuffer(buffIdx, 0, cryptoInfoRaw, timeUs, buffFlag);
    }

    /**
     * Casts the argument to AdPayload, which throws ClassCastException for other types. It then
     * passes it, wrapped with 27, to the delegate's t1 while holding the delegate's monitor.
     */
    @Override
    public void i(Object adObject) {
        Si adStat = (Si) this.delegate;
        synchronized (adStat) {
            AdPayload occurrenceObj = (AdPayload) adObject;
            adStat.t1(new h4_2(occurrenceObj, 27));
        }
    }

    /**
     * Following MediaCodec's signature, streamPosition goes in as the byte count after a fixed
     * offset of 0.
     */
    @Override
    public void queueInputBuffer(int buffIdx, int streamPosition, long timeUs, int buffFlag) {
        ((MediaCodec) this.delegate).queueInputBuffer(buffIdx, 0, streamPosition, timeUs, buffFlag);
    }

    /**
     * Builds a new RuntimeComponent from the factory's seven fields on every call, with no
     * caching. The casts throw if any field has another type.
     */
    @Override
    public Object get() {
        ComponentFactory layouts = (ComponentFactory) this.delegate;

        Object counterElem;

        ComponentSource success = (ComponentSource) layouts.success;
        RetryPolicy retryElem = (RetryPolicy) layouts.retry;
        ErrorHandler errorElem = (ErrorHandler) layouts.error;
        ComponentSource timeoutElem = (ComponentSource) layouts.timeout;
        ComponentSource uninitElem = (ComponentSource) layouts.uninit;
        ComponentSource implElem = (ComponentSource) layouts.impl;
        Object contentElem = layouts.content;

        counterElem = new RuntimeComponent(success, timeoutElem, uninitElem, implElem,
                retryElem, errorElem, (ELibraryBinding) contentElem);

        return counterElem;
    }

    /**
     * Does nothing.
     */
    @Override
    public void teardown() {
        return;
    }

    /**
     * Only stores the new query on the activity; it does not reload.
     */
    @Override
    public void onQueryTextChange(String searchPhrase) {
        LDepartmentsActivity lDepartmentsActivity;
        lDepartmentsActivity = (LDepartmentsActivity) this.delegate;
        lDepartmentsActivity.setSearchQuery(searchPhrase);
        return;
    }

    /**
     * Resets the activity to page 1 and clears its loading flag before calling
     * loadDepartments(true).
     */
    @Override
    public void onQueryTextSubmit(String searchPhrase) {
        LDepartmentsActivity lDepartmentsActivity;
        lDepartmentsActivity = (LDepartmentsActivity) this.delegate;
        lDepartmentsActivity.setPage(1);
        lDepartmentsActivity.setLoading(false);
        lDepartmentsActivity.loadDepartments(true);
        return;
    }

    /**
     * Uses only its arguments, never the delegate, and returns a new fetcher on every call.
     */
    @Override
    public com.bumptech.glide.load.data.e_2 buildFetcher (AssetManager assetManager, String assetPath) {
        return new com.bumptech.glide.load.data.j_2(assetManager, assetPath, 1);
    }

    /**
     * Ignores the registry argument. It wraps the delegate, cast to AssetManager, and passes this
     * adapter itself as the third argument, since the adapter also implements AssetFetcherFactory.
     */
    @Override
    public Loader build(LoaderRegistry assetPackIntegrityManager) {
        return new AssetLoader((AssetManager) this.delegate, 0, this);
    }

    /**
     * Always logs the error first. The report reaches the renderer's event dispatcher only when
     * that dispatcher's handler is non-null; the job is then posted, so it runs later on the
     * handler's thread.
     */
    public void onAudioSinkError(Exception sinkError) {
        DebugChecks.logError("MediaCodecAudioRenderer", "Audio sink error", sinkError);
        jj player = ((AudioRenderer) this.delegate).eventDispatcher;
        Handler handler = (Handler) player.E;
        if (handler != null) {
            NewsRepository job;
            job = new NewsRepository(player, sinkError, 1);
            handler.post(job);
        }
    }

    /**
     * Passes the throwable's message, which may be null, wrapped with 8 to the delegate's t1 while
     * holding the delegate's monitor.
     */
    @Override
    public void t(Throwable adErr) {
        Si adArrErr = (Si) this.delegate;
        String errMessage = adErr.getMessage();
        synchronized (adArrErr) {
            adArrErr.t1(new Qx(errMessage, 8));
        }
    }

    /**
     * Adds the track index only when it is enabled; a disabled track leaves the builder unchanged.
     */
    public void updateTrackState(int trackIndex, boolean isEnabled) {
        FlagSetBuilder subSwitcher = (FlagSetBuilder) this.delegate;
        if (isEnabled)
            subSwitcher.add(trackIndex);
    }

    /**
     * Accepts only a null or empty origin and throws otherwise. Each accepted call is recorded
     * under origin auto and name _err, with both flags true and the current time.
     */
    @Override
    public void logEvent(String origin, String name, Bundle param) {
        EventSink ghostAnal = (EventSink) this.delegate;

        boolean isEmptyOrg = TextUtils.isEmpty(origin);

        if (!isEmptyOrg) {
            throw new IllegalStateException("Unexpected call on client side");
        }

        ghostAnal.logEventInternal("auto", "_err", param, true, true, System.currentTimeMillis());
    }


}
