/*
 * Drives a lesson screen through two callbacks: onValueSelected opens the detail of a chosen
 * lesson, and onToggled either fills the lesson list or plays the current lesson, depending on the
 * type given to the constructor. Both paths read the shared LibraryStore singleton, which is
 * created on first use: type 0 reads its lessons list, any other type reads its current lesson.
 * Playback takes one of three routes, chosen from the lesson's first content entry and its short
 * content: an embedded YouTube page, a Facebook video iframe in the web view, or an ExoPlayer
 * shown in the binding's player view. Every UI change goes through the activity's _binding, which
 * is re-read and checked before each use.
 */
package lessons;

import media.LiveConfig;
import media.LiveConfigBuilder;
import androidx.media3.common.MediaItem;
import media.MediaItemBuilder;

import datasource.DataSourceFactory;

import collections.Lists;

import androidx.media3.exoplayer.ExoPlayer;

import source.LoadErrorPolicy;
import source.ProgressiveSource;
import source.SourceFactory;

import checks.Checks;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.callbacks.ToggleCallback;
import app.callbacks.ValueCallback;
import app.collections.AppUtils;
import app.listeners.IndexedListener;
import app.ui.binding.PlayerWebBinding;
import app.ui.menu.MainMenuAdapter;
import app.ui.util.FullscreenChromeClient;
import extractor.ExtractorSet;
import drm.DrmPolicy;

import text.ListUtils;

import com.google.android.gms.internal.ads.LibraryStore;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import utils.ViewUtils;

import kh.gov.information.app.common.models.Additional;
import kh.gov.information.app.ui.e_learning.activities.LessonListActivity;
import kh.gov.information.app.ui.e_learning.models.Lesson;

/**
 * Each instance has one role, fixed by type. Several instances can share the same activity, as the
 * list branch shows by creating a second one.
 */
public final class LessonListCallback implements ToggleCallback, ValueCallback {

    /**
     * Selects the onToggled branch: 0 handles the list, and any other value, such as the 1 this
     * class creates for the adapter, handles playback. onValueSelected does not read it.
     */
    public final int type;

    /**
     * Supplies the binding, string resources and fetchLessonDetail, and is the Context for the
     * player builder and the source factory.
     */
    public final LessonListActivity activity;

    public LessonListCallback(LessonListActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    /**
     * Casts the selected item to Lesson, so an object of any other type fails here with
     * ClassCastException, then asks the activity to load that lesson's detail.
     */
    @Override
    public void onValueSelected(Object obj) {
        int i = LessonListActivity.DEFAULT_TAB;
        LessonListActivity activity = this.activity;
        Checks.checkNotNullParameter(activity, "this$0");
        activity.fetchLessonDetail((Lesson) obj);
    }

    /**
     * For type 0, z chooses the outcome: true builds the list and opens its first lesson, false
     * shows a message. For every other type, z is not read and the current lesson is played.
     */
    @Override
    public void onToggled(boolean z) {
        // Stays null unless the current lesson has at least one content entry; only a non-null
        // value leads to a playback route.
        Additional additional = null;
        LessonListActivity activity = this.activity;
        switch (this.type) {
            case 0:
                int i = LessonListActivity.DEFAULT_TAB;
                Checks.checkNotNullParameter(activity, "this$0");
                if (z) {
                    // Creates the shared LibraryStore instance on first use, so the null check just below
                    // cannot fire on this thread.
                    if (LibraryStore.instance == null) {
                        LibraryStore.instance = new LibraryStore();
                    }
                    LibraryStore instance = LibraryStore.instance;
                    if (instance == null) {
                        Checks.throwUninitializedProperty("mInstance");
                        throw null;
                    }
                    // The store's lessons are cast to a raw List, and this one list both backs the
                    // adapter and supplies the lesson opened first.
                    List list = (List) instance.lessons;
                    Activity activity2 = activity.getActivity();
                    // The adapter gets a type-1 callback, so its onValueSelected calls open the
                    // chosen lesson and any onToggled call from it takes the playback branch.
                    LessonListCallback lessonListCallback = new LessonListCallback(activity, 1);
                    MainMenuAdapter adapter = new MainMenuAdapter(list, activity2, lessonListCallback);
                    PlayerWebBinding playerWebBinding = activity._binding;
                    Checks.checkNotNull(playerWebBinding);
                    activity.getActivity();
                    // Orientation 1 is LinearLayoutManager.VERTICAL and false means not reversed,
                    // so rows run top to bottom in list order.
                    playerWebBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity.getActivity(), 1, false));
                    PlayerWebBinding playerWebBinding2 = activity._binding;
                    Checks.checkNotNull(playerWebBinding2);
                    playerWebBinding2.recyclerView.setAdapter(adapter);
                    PlayerWebBinding playerWebBinding3 = activity._binding;
                    Checks.checkNotNull(playerWebBinding3);
                    // Hides the info view now that the list is in place.
                    playerWebBinding3.infoView.hide();
                    // Opens the first lesson of the list the adapter shows, without waiting for
                    // the user to pick one.
                    Lesson lesson = (Lesson) Lists.first(list);
                    activity.fetchLessonDetail(lesson);
                    break;
                } else {
                    PlayerWebBinding playerWebBinding4 = activity._binding;
                    Checks.checkNotNull(playerWebBinding4);
                    // A fixed string resource is shown in the info view; the recycler view and its
                    // adapter are left as they were.
                    String string = activity.getString(2132017282);
                    playerWebBinding4.infoView.showMessage(string);
                    break;
                }
            // Playback branch for every type other than 0. It creates LibraryStore the same way as
            // the list branch, so either branch may be the first to touch the store.
            default:
                int i2 = LessonListActivity.DEFAULT_TAB;
                Checks.checkNotNullParameter(activity, "this$0");
                if (LibraryStore.instance == null) {
                    LibraryStore.instance = new LibraryStore();
                }
                LibraryStore instance2 = LibraryStore.instance;
                if (instance2 == null) {
                    Checks.throwUninitializedProperty("mInstance");
                    throw null;
                }
                // Playback reads LibraryStore.lesson as a Lesson; when it is null nothing plays, but the info
                // view is still hidden below.
                Lesson lesson2 = (Lesson) instance2.lesson;
                if (lesson2 != null) {
                    // Only the first content entry decides the route; a null or empty contents
                    // list leaves additional null, and nothing plays.
                    List<Additional> contents = lesson2.getContents();
                    if (contents != null && !contents.isEmpty()) {
                        additional = contents.get(0);
                    }
                    if (additional != null) {
                        // A service equal to "youtube" selects the embedded page route; any other
                        // service falls through to the checks on the lesson's short content.
                        if (Checks.areEqual(additional.getData().getService(), "youtube")) {
                            PlayerWebBinding playerWebBinding5 = activity._binding;
                            Checks.checkNotNull(playerWebBinding5);
                            // The native player view is hidden because this route plays the video
                            // in the web view.
                            playerWebBinding5.playerView.setVisibility(View.GONE);
                            String source = additional.getData().getSource();
                            Checks.checkNotNullValue(source, "getSource(...)");
                            Pattern compile = Pattern.compile("https:\\/\\/youtu.be\\/(.*)", 2);
                            String trimmed = ListUtils.trim(source).toString();
                            Matcher matcher = compile.matcher(trimmed);
                            String videoId;
                            if (matcher.matches()) {
                                videoId = matcher.group(1);
                                if (videoId == null) {
                                    videoId = "";
                                }
                            } else {
                                // Sources that do not match the short-link form are passed whole
                                // to AppUtils.extractYoutubeId.
                                videoId = AppUtils.extractYoutubeId(trimmed);
                            }
                            PlayerWebBinding playerWebBinding6 = activity._binding;
                            Checks.checkNotNull(playerWebBinding6);
                            playerWebBinding6.webView.loadUrl("https://www.youtube.com/embed/".concat(videoId));
                            PlayerWebBinding playerWebBinding7 = activity._binding;
                            Checks.checkNotNull(playerWebBinding7);
                            RelativeLayout movieFullscreen = playerWebBinding7.relativeLayout;
                            Checks.checkNotNullValue(movieFullscreen, "movieFullscreen");
                            // The chrome client is built around the binding's relativeLayout, the
                            // view the code calls movieFullscreen.
                            FullscreenChromeClient fullscreenChromeClient = new FullscreenChromeClient(movieFullscreen);
                            PlayerWebBinding playerWebBinding8 = activity._binding;
                            Checks.checkNotNull(playerWebBinding8);
                            playerWebBinding8.webView.setWebChromeClient(fullscreenChromeClient);
                        } else {
                            String shortContent = lesson2.getShortContent();
                            Pattern compile2 = Pattern.compile("^(https?://(?:www\\.|web\\.|m\\.)?facebook\\.com/(?:video\\.php\\?v=\\d+|.*?/embed\\?video_id=\\d+|.*?/videos/\\d+|.*?/videos/\\d+/))$");
                            Matcher matcher2 = compile2.matcher(shortContent);
                            String shortContent2 = lesson2.getShortContent();
                            Checks.checkNotNull(shortContent2);
                            if (matcher2.matches()) {
                                StringBuilder sb = new StringBuilder();
                                // The lesson URL goes in as the href value, HTML-escaped, followed
                                // by "%2F", an encoded slash.
                                sb.append("https://www.facebook.com/plugins/video.php?height=314&href=");
                                sb.append(TextUtils.htmlEncode(shortContent2));
                                sb.append("%2F&show_text=false&width=560&t=0");
                                // The plugin URL becomes the iframe's src; the frame fills the web
                                // view at 100% width and height, has no border or scrolling, and
                                // allows autoplay and fullscreen.
                                String html = ViewUtils.concat("<iframe style=\"border: none; overflow: hidden;\" src=\"", sb.toString(), "\" width=\"100%\" height=\"100%\" frameborder=\"0\" scrolling=\"no\" allowfullscreen=\"allowfullscreen\" allow=\"autoplay\"></iframe>");
                                PlayerWebBinding playerWebBinding9 = activity._binding;
                                Checks.checkNotNull(playerWebBinding9);
                                // loadData takes the markup directly as text/html in utf-8, so
                                // only the plugin page inside the iframe is fetched.
                                playerWebBinding9.webView.loadData(html, "text/html", "utf-8");
                                PlayerWebBinding playerWebBinding10 = activity._binding;
                                Checks.checkNotNull(playerWebBinding10);
                                RelativeLayout movieFullscreen2 = playerWebBinding10.relativeLayout;
                                Checks.checkNotNullValue(movieFullscreen2, "movieFullscreen");
                                FullscreenChromeClient fullscreenChromeClient2 = new FullscreenChromeClient(movieFullscreen2);
                                PlayerWebBinding playerWebBinding11 = activity._binding;
                                Checks.checkNotNull(playerWebBinding11);
                                playerWebBinding11.webView.setWebChromeClient(fullscreenChromeClient2);
                            } else {
                                // Reached when the entry is not a YouTube one and the short
                                // content is not a matching Facebook URL; the short content is
                                // then played as a media URI in a new player.
                                ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(activity);
                                playerBuilder.setSourceFactory(new SourceFactory(activity));
                                ExoPlayer player = playerBuilder.build();
                                MediaItemBuilder mediaEntryBuilder = new MediaItemBuilder();
                                mediaEntryBuilder.setUri(shortContent2);
                                LiveConfigBuilder liveConfigBuilder = new LiveConfigBuilder();
                                // Limits how far live playback may speed up, to 1.02x normal
                                // speed, for this item.
                                liveConfigBuilder.maxPlaybackSpeed = 1.02f;
                                mediaEntryBuilder.setLiveConfig(new LiveConfig(liveConfigBuilder));
                                MediaItem mediaEntry = mediaEntryBuilder.build();
                                DataSourceFactory dataFactory = new DataSourceFactory();
                                ExtractorSet extractorSet = new ExtractorSet();
                                IndexedListener indexedListener = new IndexedListener(extractorSet, 26);
                                LoadErrorPolicy loadErrorPolicy = new LoadErrorPolicy();
                                // null checks on the entry's properties
                                mediaEntry.properties.getClass();
                                mediaEntry.properties.getClass();
                                mediaEntry.properties.getClass();
                                DrmPolicy drmPolicy = DrmPolicy.DEFAULT;
                                ErrorIgnoringCallback errorCallback = new ErrorIgnoringCallback(1);
                                // Combines the item, the data source factory, the listener
                                // wrapping the extractor set, the default DRM policy and the
                                // load-error policy into one progressive source.
                                ProgressiveSource mediaSource = new ProgressiveSource(mediaEntry, dataFactory, indexedListener, drmPolicy, loadErrorPolicy);
                                player.setSource(mediaSource);
                                player.prepare();
                                PlayerWebBinding playerWebBinding12 = activity._binding;
                                Checks.checkNotNull(playerWebBinding12);
                                // If the view already holds an ExoPlayer, it is released before
                                // the new one is attached; without this, each playback call would
                                // leave the old player holding its resources.
                                Object previousPlayer = playerWebBinding12.playerView.getPlayer();
                                if (previousPlayer instanceof ExoPlayer) {
                                    ((ExoPlayer) previousPlayer).release();
                                }
                                playerWebBinding12.playerView.attachPlayer(player);
                                playerWebBinding12.playerView.setVisibility(View.VISIBLE);
                                // Errors go to a listener that takes no action. Volume 0 mutes the
                                // audio, and playWhenReady makes playback start on its own once
                                // the player is ready.
                                player.listeners.add(errorCallback);
                                player.setVolume(0.0f);
                                player.setPlayWhenReady(true);
                                // After the new player is attached, a fixed drawable is set on a
                                // fixed child view inside the player view.
                                PlayerWebBinding playerWebBinding13 = activity._binding;
                                Checks.checkNotNull(playerWebBinding13);
                                ((ImageView) playerWebBinding13.playerView.findViewById(2131362096)).setImageResource(2131231058);
                            }
                        }
                    }
                }
                // Runs after whichever playback route was taken, and also when none was, so every
                // call of this branch ends with the info view hidden.
                PlayerWebBinding playerWebBinding14 = activity._binding;
                Checks.checkNotNull(playerWebBinding14);
                playerWebBinding14.infoView.hide();
                break;
        }
    }
}
