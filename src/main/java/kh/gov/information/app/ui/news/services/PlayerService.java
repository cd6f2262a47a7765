/*
 * Plays a shared playlist of stations as an Android foreground service, driven by intent actions
 * and by player state callbacks. onCreate requests audio focus, registers the phone-state,
 * noisy-audio and media-button receivers, builds the static ExoPlayer with this service as its
 * listener, and goes foreground with a placeholder notification. onStartCommand moves the static
 * playPos and calls playCurrent, which sets firstTime and passes the station's link to playUrl.
 * When the player reports ready, G builds or refreshes the playback notification; when it reports
 * ended, G advances or broadcasts. State lives in static fields (playlist, playPos, forward,
 * mediaPlayer), so onCreate must run before playUrl or any action that touches the player.
 */
package kh.gov.information.app.ui.news.services;

import androidx.media3.common.MediaItem;
import media.PlaybackError;
import media.PlaybackListener;

import Aa.a_2;

import D0.D_2;

import datasource.DataSourceFactory;

import I.S_2;
import I.q_2;
import I.w_2;

import androidx.media3.exoplayer.ExoPlayer;

import drm.DrmPolicy;

import source.ProgressiveSource;
import source.LoadErrorPolicy;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.session.MediaSession;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.j_2;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.media.session.MediaButtonReceiver;

import com.onesignal.notifications.internal.display.impl.d_2;

import app.audio.NoisyAudioReceiver;
import app.playback.ArtworkListener;
import app.playback.AudioFocusListener;
import app.telephony.PhoneStateReceiver;

import java.util.ArrayList;

import kh.gov.information.app.ui.main.activities.SplashScreenActivity;
import kh.gov.information.app.ui.news.models.Station;

import y0.c_2;

import app.collections.AppUtils;

public class PlayerService extends Service implements PlaybackListener {
    /**
     * Index into playlist of the current station; -1 means none has been chosen yet. Next and
     * previous wrap inside the list bounds.
     */
    public static int playPos = -1;
    /**
     * Read when a track ends: true makes G step to the next station and play it, false makes G
     * only broadcast the ENDED action and leave playPos alone.
     */
    public static Boolean forward = true;
    /**
     * Static, so the static playUrl and every service instance work on the same list that playPos
     * indexes.
     */
    public static final ArrayList<Station> playlist = new ArrayList<>();
    public static final app.player.PlayerServiceCompanion Companion = new app.player.PlayerServiceCompanion();

    public static PlayerService instance;
    public NotificationManager nManager;
    /**
     * Builder for the playback notification; null until the first ready state after playCurrent
     * builds it, then reused so updateNotification can swap its toggle action.
     */
    public w_2 nBuilder;
    /**
     * Shared by the placeholder notification in onCreate and the playback notification built in G.
     */
    public final String channelId = "onlinemp3_ch_1";
    /**
     * Both are created with the playback notification on every API level but only filled and
     * attached below API 26.
     */
    public RemoteViews bigViews, smallViews;
    public Bitmap bitmap;
    /**
     * Set true by playCurrent; G clears it at the first ready-and-playing state, so station text
     * and artwork are refreshed once per new station rather than on every ready callback.
     */
    public Boolean firstTime = false;
    public AudioManager mAudioManager;
    public ComponentName mRemoteComponentName;
    /**
     * Static and used by playUrl; created in onCreate and set to null by stopPlayback, after which
     * isPlaying reports false.
     */
    public static ExoPlayer mediaPlayer;
    /**
     * Not reference-counted (see onCreate), so one release frees it however many times G acquired
     * it.
     */
    public PowerManager.WakeLock mPowerWakeLock;
    /**
     * Both receivers are registered in onCreate and unregistered in stopPlayback and onDestroy.
     */
    public final PhoneStateReceiver mPhoneCallReceiver = new PhoneStateReceiver(2);
    public final NoisyAudioReceiver mNoisyAudioReceiver = new NoisyAudioReceiver(this, 8);

    public final AudioFocusListener mAudioFocusListener = new AudioFocusListener(this);

    /**
     * The null check keeps this callable after stopPlayback has cleared the player.
     */
    public static Boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    /**
     * Builds a progressive source for the URL and gives it to the shared player; prepare then
     * setPlayWhenReady(true) starts playback once buffered, and progress comes back through G. Any
     * exception, a null player included, is swallowed, so callers never see a failure.
     */
    public static void playUrl(String url) {

        try {

            DataSourceFactory extractorsFactory = new DataSourceFactory();
            extractor.ExtractorSet extractorProvider = new extractor.ExtractorSet();
            a_2 extractorLoaderProvider = new a_2(extractorProvider, 26);

            LoadErrorPolicy loadErrorPolicy = new LoadErrorPolicy();

            MediaItem mediaItem = MediaItem.fromUri(Uri.parse(url));

            mediaItem.b.getClass();
            mediaItem.b.getClass();
            mediaItem.b.getClass();

            var mediaMediaSource = new ProgressiveSource(mediaItem, extractorsFactory, extractorLoaderProvider, DrmPolicy.a, loadErrorPolicy);

            // setMediaSource replaces whatever was loaded, so the previous station stops when the
            // new one is set.
            mediaPlayer.setMediaSource(mediaMediaSource);
            mediaPlayer.prepare();
            mediaPlayer.setPlayWhenReady(true);

        } catch (Exception e) {
            e.toString();
        }

    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {

        // The outer try lets super.onDestroy and stopForeground still run whatever fails inside,
        // for example after stopPlayback has already released and cleared the player.
        try {

            if (mPowerWakeLock.isHeld()) {
                mPowerWakeLock.release();
            }

            mediaPlayer.stop();
            mediaPlayer.release();

            // Failures here stay inside this try; once one step throws, the steps after it in this
            // block are skipped.
            try {
                mAudioManager.abandonAudioFocus(mAudioFocusListener);
                unregisterReceiver(mPhoneCallReceiver);
                unregisterReceiver(mNoisyAudioReceiver);
                mAudioManager.unregisterMediaButtonEventReceiver(mRemoteComponentName);
            } catch (Exception e) {
                e.toString();
            }

        } catch (Exception e) {
            e.toString();
        }

        super.onDestroy();

        // Passing true also removes the foreground notification.
        stopForeground(true);
    }

    @Override
    public void E(PlaybackError error) {

        mediaPlayer.setPlayWhenReady(false);

    }

    @Override
    public void G(int playbackState, boolean playWhenReady) {

        // Media playback is ended

        if (playbackState == 4) {
            // Go to Next Media

            if (forward) {

                // Wraps to the first station after the last: with 5 stations, playPos 4 becomes 0
                // and playPos 2 becomes 3.
                if (playPos < playlist.size() - 1) {
                    playPos = playPos + 1;
                } else {
                    playPos = 0;
                }

                playCurrent();

            } else {

                // Only a local broadcast is sent; playPos stays put and nothing new is loaded.
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("com.radiokhmer.radiokhmerpro.ENDED"));

            }

        }

        if (playbackState == 3) {
            if (playWhenReady) {
                // Only the first ready state after playCurrent builds or refreshes the
                // notification; later ready states, such as after a resume, only redraw the toggle
                // in the outer else.
                if (firstTime) {
                    firstTime = false;
                    // The builder is made once; after that the else branch reuses it and only
                    // rewrites the station texts.
                    if (nBuilder == null) {
                        String channel_id = channelId;
                        bigViews = new RemoteViews(getPackageName(), 2131558568);
                        smallViews = new RemoteViews(getPackageName(), 2131558567);
                        try {
                            // Open the activity when the notification gets pressed
                            Intent notificationIntent = new Intent(this, SplashScreenActivity.class);
                            notificationIntent.setAction(Intent.ACTION_MAIN);
                            notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                            notificationIntent.putExtra("isnoti", true);
                            // SINGLE_TOP reuses the activity when it is already on top instead of
                            // stacking another; the isnoti extra marks launches from the
                            // notification.
                            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                            PendingIntent pendingIntent = PendingIntent.getActivity(
                                    this, 0,
                                    notificationIntent, PendingIntent.FLAG_IMMUTABLE);

                            // Init Actions
                            Intent previousIntent = new Intent(this, PlayerService.class);
                            previousIntent.setAction("action.ACTION_PREVIOUS");

                            // The four action intents share request code 0 but differ in action,
                            // so PendingIntent keeps them apart, because intents with different
                            // actions are not filter-equal.
                            PendingIntent pendingPreviousIntent = PendingIntent.getService(this, 0,
                                    previousIntent, PendingIntent.FLAG_IMMUTABLE);

                            Intent pauseIntent = new Intent(this, PlayerService.class);
                            pauseIntent.setAction("action.ACTION_TOGGLE");

                            PendingIntent pendingPauseIntent = PendingIntent.getService(this, 0,
                                    pauseIntent, PendingIntent.FLAG_IMMUTABLE);

                            Intent nextIntent = new Intent(this, PlayerService.class);
                            nextIntent.setAction("action.ACTION_NEXT");
                            PendingIntent pendingNextIntent = PendingIntent.getService(this, 0,
                                    nextIntent, PendingIntent.FLAG_IMMUTABLE);

                            Intent closeIntent = new Intent(this, PlayerService.class);
                            closeIntent.setAction("action.ACTION_STOP");
                            PendingIntent pendingCloseIntent = PendingIntent.getService(this, 0,
                                    closeIntent, PendingIntent.FLAG_IMMUTABLE);

                            // Build Notification
                            w_2 builder = new w_2(this, null);
                            builder.f(BitmapFactory.decodeResource(this.getResources(), 2131231055));
                            builder.e = w_2.b(getString(2132017194));
                            builder.j = -1;
                            builder.g = pendingIntent;
                            builder.x.icon = 2131231056;
                            builder.i(playlist.get(playPos).getName(getApplicationContext()));
                            builder.u = channel_id;
                            builder.e(8, true);
                            nBuilder = builder;

                            // API 26+ needs a channel and uses a media session with notification
                            // actions; older versions use the custom RemoteViews with click
                            // intents instead.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                D_2.B();
                                NotificationChannel notificationChannel = d_2.f(channel_id,
                                        getString(2132017194));
                                nManager.createNotificationChannel(notificationChannel);

                                // Set the Media Session Token
                                j_2 mediaSessionToken = (j_2) new MediaSessionCompat(getApplicationContext(), getString(2132017194)).E;
                                mediaSessionToken.a.setFlags(MediaSession.FLAG_HANDLES_MEDIA_BUTTONS | MediaSession.FLAG_HANDLES_TRANSPORT_CONTROLS);

                                c_2 mediaStyle = new c_2();
                                mediaStyle.f = mediaSessionToken.b;
                                mediaStyle.e = new int[]{0, 1, 2};

                                MediaButtonReceiver.a(getApplicationContext());

                                nBuilder.h(mediaStyle);

                                // The order matters: updateNotification removes and reinserts
                                // index 1, the Pause entry added here, so Previous stays at 0 and
                                // Next at 2.
                                nBuilder.b.add(new q_2(2131755015, "Previous", pendingPreviousIntent));
                                nBuilder.b.add(new q_2(2131755013, "Pause", pendingPauseIntent));
                                nBuilder.b.add(new q_2(2131755012, "Next", pendingNextIntent));
                                nBuilder.b.add(new q_2(2131755011, "Close", pendingCloseIntent));

                                nBuilder.c(playlist.get(playPos).getName(getApplicationContext()));
                                nBuilder.f = w_2.b(playlist.get(playPos).getCategory());

                            } else {
                                // Set the click listeners to control our player
                                bigViews.setOnClickPendingIntent(2131362150, pendingPauseIntent);
                                bigViews.setOnClickPendingIntent(2131362149, pendingNextIntent);
                                bigViews.setOnClickPendingIntent(2131362151, pendingPreviousIntent);
                                bigViews.setOnClickPendingIntent(2131362148, pendingCloseIntent);
                                smallViews.setOnClickPendingIntent(2131362459, pendingCloseIntent);

                                bigViews.setImageViewResource(2131362150, android.R.drawable.ic_media_pause);

                                // Set the views
                                bigViews.setTextViewText(2131362494, playlist.get(playPos).getName(getApplicationContext()));
                                smallViews.setTextViewText(2131362461, playlist.get(playPos).getName(getApplicationContext()));
                                bigViews.setTextViewText(2131362493, playlist.get(playPos).getTitle());
                                smallViews.setTextViewText(2131362458, playlist.get(playPos).getTitle());

                                nBuilder.s = smallViews;
                                nBuilder.t = bigViews;

                            }

                            // Start a service
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { // FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
                                // API 29+ passes the media-playback foreground service type,
                                // through a separate helper from API 34; lower versions call
                                // startForeground with the id alone. Every path uses id 101, the
                                // same id updateNotification passes to notify.
                                Notification notification = nBuilder.a();
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                    // "14+"
                                    I.T_2.a(this, 101, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
                                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    // "10+"
                                    S_2.a(this, 101, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
                                } else {
                                    startForeground(101, notification);
                                }
                            } else {
                                startForeground(101, nBuilder.a());
                            }

                            // Artwork loading starts only after the notification has been posted.
                            loadArtwork();

                        } catch (Exception e) {
                            // If building fails after nBuilder is assigned, later ready states
                            // take the refresh branch instead of building again.
                            e.toString();
                        }
                    } else {
                        // Refresh for a new station: only the text and artwork change, then the
                        // toggle is redrawn from the current playing state.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                            nBuilder.c(playlist.get(playPos).getName(getApplicationContext()));
                            nBuilder.f = w_2.b(playlist.get(playPos).getTitle());

                        } else {
                            // Set the views
                            bigViews.setTextViewText(2131362494, playlist.get(playPos).getName(getApplicationContext()));
                            bigViews.setTextViewText(2131362493, playlist.get(playPos).getTitle());
                            smallViews.setTextViewText(2131362458, playlist.get(playPos).getTitle());
                            smallViews.setTextViewText(2131362461, playlist.get(playPos).getName(getApplicationContext()));

                        }

                        loadArtwork();

                        updateNotification(mediaPlayer.isPlaying());

                    }
                } else {

                    updateNotification(mediaPlayer.isPlaying());

                }

                // Sent for every ready-and-playing callback, not only the first one after
                // playCurrent.
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("com.radiokhmer.radiokhmerpro.PLAY"));

            }

        }

        // Runs on every callback, whatever the state, so the wake lock follows playWhenReady.
        if (playWhenReady) {

            if (!mPowerWakeLock.isHeld()) {
                // The lock is held until playWhenReady turns false or the service is destroyed.
                // Each callback with playWhenReady re-acquires it once it is no longer held.
                mPowerWakeLock.acquire();
            }

        } else {

            if (mPowerWakeLock.isHeld()) {
                mPowerWakeLock.release();
            }

        }

    }

    /**
     * Sets firstTime before loading so the new station's ready state refreshes the notification.
     * An out-of-range playPos, for example -1 or an empty playlist, throws in get, is caught, and
     * nothing new is loaded.
     */
    public void playCurrent() {

        firstTime = true;

        try {
            playUrl(playlist.get(playPos).getLink());
        } catch (Exception e) {
            e.toString();
        }

    }

    /**
     * Broadcasts STOP before tearing down, then releases and clears the shared player; playback
     * can't resume until onCreate builds a new one.
     */
    public void stopPlayback(Intent intent) {
        try {

            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("com.radiokhmer.radiokhmerpro.STOP"));
            mediaPlayer.setPlayWhenReady(false);
            mediaPlayer.stop();
            mediaPlayer.release();

            mediaPlayer = null;

            try {
                mAudioManager.abandonAudioFocus(mAudioFocusListener);
                mAudioManager.unregisterMediaButtonEventReceiver(mRemoteComponentName);
                unregisterReceiver(mPhoneCallReceiver);
                unregisterReceiver(mNoisyAudioReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Stops this service when the given intent names it, as the close action's intent
            // does.
            stopService(intent);
            stopForeground(true);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Flips play-when-ready; only the pause direction broadcasts here. The notification toggle is
     * then drawn from isPlaying after the change.
     */
    public void togglePlayback() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.setPlayWhenReady(false);
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("com.radiokhmer.radiokhmerpro.PAUSE"));
        } else {
            mediaPlayer.setPlayWhenReady(true);
        }

        mediaPlayer.isPlaying();
        updateNotification(mediaPlayer.isPlaying());
    }

    /**
     * The image path is read before the try, so an invalid playPos throws to the caller rather
     * than being caught here.
     */
    public void loadArtwork() {

        String path = playlist.get(playPos).getImage();

        try {
            com.bumptech.glide.RequestBuilder imageRequest = com.bumptech.glide.Glide.with(getApplicationContext()).asBitmap().load(path);
            ArtworkListener newimagelisteners = new ArtworkListener(this, 0);
            imageRequest.D(newimagelisteners, imageRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * On API 26+ it swaps the action at index 1 for Pause or Play, and both fire ACTION_TOGGLE;
     * below that it swaps the big view's button icon. Exceptions are caught, such as when no ready
     * state has built nBuilder yet.
     */
    public void updateNotification(Boolean play) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                // Removing before adding keeps the action list the same length and order.
                nBuilder.b.remove(1);

                Intent pauseIntent = new Intent(this, PlayerService.class);
                pauseIntent.setAction("action.ACTION_TOGGLE");

                PendingIntent pendingPauseIntent = PendingIntent.getService(this, 0,
                        pauseIntent, PendingIntent.FLAG_IMMUTABLE);

                if (play) {
                    nBuilder.b.add(1, new q_2(2131755013, "Pause", pendingPauseIntent));
                } else {
                    nBuilder.b.add(1, new q_2(2131755014, "Play", pendingPauseIntent));
                }

            } else {

                if (play) {
                    bigViews.setImageViewResource(2131362150, android.R.drawable.ic_media_pause);
                } else {
                    bigViews.setImageViewResource(2131362150, android.R.drawable.ic_media_play);
                }

            }

            // Same id as the playback foreground notification, so this replaces it in place.
            nManager.notify(101, nBuilder.a());

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onCreate() {

        // Get the audio manager and then request the audio focus
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        mAudioManager.requestAudioFocus(mAudioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        // The component is registered with AudioManager so hardware media buttons reach that
        // receiver; stopPlayback and onDestroy unregister the same component.
        mRemoteComponentName = new ComponentName(getPackageName(), MediaButtonIntentReceiver.class.getName()); // Используется для обработки media button input
        mAudioManager.registerMediaButtonEventReceiver(mRemoteComponentName);

        // Adding Telephone State
        try {
            // Both registrations share one try, so if the phone-state one throws, the noisy-audio
            // one is skipped.
            IntentFilter intentFilter = new IntentFilter("android.intent.action.PHONE_STATE");
            registerReceiver(mPhoneCallReceiver, intentFilter);

            IntentFilter headphoneFilter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
            registerReceiver(mNoisyAudioReceiver, headphoneFilter);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Created here, before any action can reach playUrl; a later onCreate overwrites the
        // static reference.
        mediaPlayer = new ExoPlayer.Builder(getApplicationContext()).build();

        // Set the player listener instance
        mediaPlayer.O.a(this);

        // Set the power manager
        PowerManager mgr = (PowerManager) getSystemService(POWER_SERVICE);
        // A partial wake lock keeps the CPU running with the screen off while G holds it during
        // playback.
        mPowerWakeLock = mgr.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, this.getClass().getName());
        // Without this, every acquire in G would need its own release.
        mPowerWakeLock.setReferenceCounted(false);

        nManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        super.onCreate();

        String CHANNEL_ID = channelId;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            D_2.B();
            // The channel is created here with the id alone; G creates it again with a name, and
            // creating a channel that already exists updates its name.
            NotificationChannel notificationChannel = d_2.D(CHANNEL_ID);
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(notificationChannel);
        }

        Notification notification;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            notification = d_2.c(this, CHANNEL_ID)
                    .setContentTitle("Foreground Service")
                    .setContentText("Service is running in the foreground")
                    .setSmallIcon(2131231054)
                    .build();

        } else {

            w_2 builder = new w_2(this, null);
            builder.e = w_2.b("Foreground Service");
            builder.f = w_2.b("Service is running in the foreground");
            builder.x.icon = 2131231054;
            builder.j = 0;
            notification = builder.a();

        }

        // Posted at once with id 1, so the service is in the foreground before any station plays;
        // the playback notification later uses id 101.
        startForeground(1, notification);

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // A null intent, as after a sticky restart, or a null action throws here and ends in
            // the catch.
            String action = intent.getAction();
            switch (action) {
                case "action.ACTION_PLAY": // 0
                    playCurrent();
                    break;
                case "action.ACTION_TOGGLE": // 1
                    togglePlayback();
                    break;
                case "action.ACTION_SEEKTO": // 2
                    // The long extra is narrowed to int, so values above Integer.MAX_VALUE wrap;
                    // missing extras throw and are caught.
                    Long progress = intent.getExtras().getLong("seekto");
                    mediaPlayer.v(mediaPlayer.L(), progress.intValue(), false);
                    break;
                case "action.ACTION_STOP": // 3
                    stopPlayback(intent);
                    break;
                case "action.ACTION_PREVIOUS": // 4
                    // Previous and next change playPos only when the network is connected;
                    // otherwise they show a toast and leave the position as it is.
                    if (AppUtils.isNetworkConnected(getApplicationContext())) {
                        // Wraps from the first station to the last: with 5 stations, playPos 0
                        // becomes 5 and then 4; playPos 3 becomes 2.
                        playPos = playPos > 0 ? playPos : playlist.size();
                        playPos = playPos - 1;
                        playCurrent();
                    } else {
                        Toast.makeText(getApplicationContext(), getResources().getString(2132017287), Toast.LENGTH_SHORT).show();
                    }
                    break;
                case "action.ACTION_NEXT": // 5
                    if (AppUtils.isNetworkConnected(getApplicationContext())) {
                        // Same wrap as the end-of-track step in G: the last index goes back to 0.
                        if (playPos < playlist.size() - 1) {
                            playPos = playPos + 1;
                        } else {
                            playPos = 0;
                        }
                        playCurrent();
                    } else {
                        Toast.makeText(getApplicationContext(), getResources().getString(2132017287), Toast.LENGTH_SHORT).show();
                    }
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // START_STICKY asks the system to recreate the service after it is killed, and
        // onStartCommand may then receive a null intent.
        return Service.START_STICKY;
    }

}
