/*
 * Handles taps on rows and buttons for many adapters: onClick switches on clickType, casts target
 * and payload to the adapter and model that branch expects, null-checks them, then acts. Actions
 * include launching list, detail, video, PDF, pages, lesson or podcast activities with a Kotlin
 * bundle filler, passing a value to an adapter callback, sharing a link, toggling the TV player's
 * mute, loading an audio queue into PlayerService's static playlist, or updating an address
 * selection. Many launches read one boolean resource and choose the L-prefixed activity when it is
 * true.
 */
package ui.listeners;

import app.dialog.DialogDispatchLambda;
import app.adapters.MultiViewAdapter;
import app.ui.menu.MainMenuAdapter;
import app.ui.menu.HomeAdapter;
import app.ui.menu.CourseBundleInitializer;
import app.elibrary.BookExtrasFiller;
import app.elibrary.LibraryAdapter;
import app.elibrary.LibrarySectionAdapter;
import app.stations.SelectableStationAdapter;
import app.news.adapter.NewsDetailAdapter;
import app.news.adapter.NewsFeedAdapter;
import app.utils.AndroidUtils;
import app.callbacks.ValueCallback;
import app.collections.AppUtils;
import app.news.extras.NewsBundleInitializer;
import app.podcast.extras.PodcastBundleInitializer;
import app.selection.AddressSelector;
import address.Address;
import app.selection.listeners.SelectionListener;

import lists.ListUtils;

import androidx.media3.exoplayer.ExoPlayer;

import checks.Checks;

import app.adapter.BaseAdapter;

import app.strings.StringUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

import kh.gov.information.app.common.models.Category;
import kh.gov.information.app.common.models.Data;
import kh.gov.information.app.common.models.Department;
import kh.gov.information.app.common.models.news.Item;
import kh.gov.information.app.common.models.news.News;
import kh.gov.information.app.common.views.TVPlayer;
import kh.gov.information.app.ui.department.activities.DepartmentDetailActivity;
import kh.gov.information.app.ui.e_learning.activities.LLessonListActivity;
import kh.gov.information.app.ui.e_learning.activities.LessonListActivity;
import kh.gov.information.app.ui.e_learning.models.Course;
import kh.gov.information.app.ui.e_learning.models.Lesson;
import kh.gov.information.app.ui.e_library.activities.EBooksActivity;
import kh.gov.information.app.ui.e_library.models.Book;
import kh.gov.information.app.ui.e_library.models.HList;
import kh.gov.information.app.ui.main.models.Menu;
import kh.gov.information.app.ui.news.activities.LNewsDetailActivity;
import kh.gov.information.app.ui.news.activities.LNewsListActivity;
import kh.gov.information.app.ui.news.activities.LPDFViewerActivity;
import kh.gov.information.app.ui.news.activities.LVideoActivity;
import kh.gov.information.app.ui.news.activities.NewsDetailActivity;
import kh.gov.information.app.ui.news.activities.NewsListActivity;
import kh.gov.information.app.ui.news.activities.PDFViewerActivity;
import kh.gov.information.app.ui.news.activities.VideoActivity;
import kh.gov.information.app.ui.news.models.Station;
import kh.gov.information.app.ui.news.models.detail.NewsPDF;
import kh.gov.information.app.ui.news.models.detail.NewsTitle;
import kh.gov.information.app.ui.news.services.PlayerService;
import kh.gov.information.app.ui.pages.activities.LPagesActivity;
import kh.gov.information.app.ui.pages.activities.PagesActivity;
import kh.gov.information.app.ui.podcast.activities.PodcastActivity;

public final class ItemClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Values 0 to 17 each have a case, and any other value runs the
     * address-selection branch, so an unexpected number leads to target being cast to
     * AddressSelector.
     */
    public final int clickType;
    /**
     * Usually the adapter that bound the row. In cases 0, 8 and 12 the roles are reversed: target
     * holds the model item and payload holds the adapter.
     */
    public final Object target;
    /**
     * The model tied to the row in most cases; a Context in case 14, and the adapter in cases 0, 8
     * and 12.
     */
    public final Object payload;





    /**
     * Stores the three values unchanged; nothing is checked until onClick casts and null-checks
     * them for the chosen case.
     */
    public ItemClickListener(Object target, int clickType, Object payload) {
        this.clickType = clickType;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Variant for adapter-bound rows: the adapter becomes target and the Serializable becomes
     * payload. The first int is dropped, and only the last int sets clickType.
     */
    public ItemClickListener(BaseAdapter baseAdapter, int ignored, Serializable serializable, int clickType) {
        this.clickType = clickType;
        this.target = baseAdapter;
        this.payload = serializable;
    }

    @Override
    public void onClick(View view) {
        // Defaults shared by several cases. activityClass stays NewsListActivity unless case 0's
        // list path swaps it, and pdfViewerClass is the viewer used whenever the boolean resource
        // is false.
        Class activityClass = NewsListActivity.class;
        Class<PDFViewerActivity> pdfViewerClass = PDFViewerActivity.class;
        // clickType tells which item binding created this listener
        switch (clickType) {
            // Department row. display_list with state exactly "1" opens the news list with mode 0
            // extras, using the L variant when the flag is set. display_list with any other state
            // opens DepartmentDetailActivity with mode 1. display_page opens a pages activity with
            // mode 2, and every other display type opens NewsListActivity with mode 3. Example:
            // "display_page" with the flag false gives PagesActivity and a bundle holding
            // "department" and no_ads = true.
            case 0: {
                MultiViewAdapter adapter = (MultiViewAdapter) this.payload;
                Department dept = (Department) this.target;
                Checks.checkParameter(dept, "$dept");
                Checks.checkParameter(adapter, "this$0");
                if (Checks.areEqual(dept.getDisplayType(), "display_list")) {
                    if (!Checks.areEqual(dept.getState(), "1")) {
                        AndroidUtils.startActivityWithExtras(adapter.activity, DepartmentDetailActivity.class, new DepartmentBundleInitializer(dept, 1));
                        return;
                    }
                    // The boolean resource swaps in LNewsListActivity only on this path.
                    if (adapter.activity.getResources().getBoolean(2131034117)) {
                        activityClass = LNewsListActivity.class;
                    }
                    AndroidUtils.startActivityWithExtras(adapter.activity, activityClass, new DepartmentBundleInitializer(dept, 0));
                } else if (Checks.areEqual(dept.getDisplayType(), "display_page")) {
                    AndroidUtils.startActivityWithExtras(adapter.activity,
                            adapter.activity.getResources().getBoolean(2131034117) ? LPagesActivity.class : PagesActivity.class,
                            new DepartmentBundleInitializer(dept, 2));
                } else {
                    // activityClass is still NewsListActivity here, because only the display_list
                    // branch reassigns it.
                    AndroidUtils.startActivityWithExtras(adapter.activity, activityClass, new DepartmentBundleInitializer(dept, 3));
                }
                return;
            }
            // Lesson row in the main menu: the lesson goes to the adapter's listener, cast to
            // ValueCallback, and a null listener makes the tap do nothing.
            case 1: {
                MainMenuAdapter mainMenuAdapter = (MainMenuAdapter) this.target;
                Checks.checkParameter(mainMenuAdapter, "this$0");
                Lesson subject = (Lesson) this.payload;
                Checks.checkParameter(subject, "$subject");

                ValueCallback callback = (ValueCallback) mainMenuAdapter.listener;
                if (callback != null) {
                    callback.onValueSelected(subject);
                }
                return;
            }
            // Course row: the flag picks LLessonListActivity with CourseBundleInitializer mode 0,
            // and otherwise LessonListActivity with mode 1.
            case 2: {
                HomeAdapter adapter = (HomeAdapter) this.target;
                Checks.checkParameter(adapter, "this$0");
                Course subject = (Course) this.payload;
                Checks.checkParameter(subject, "$subject");
                if (adapter.activity.getResources().getBoolean(2131034117)) {
                    AndroidUtils.startActivityWithExtras(adapter.activity, LLessonListActivity.class, new CourseBundleInitializer(subject, 0));
                } else {
                    AndroidUtils.startActivityWithExtras(adapter.activity, LessonListActivity.class, new CourseBundleInitializer(subject, 1));
                }
                return;
            }
            // Book in the library list opens the flag-chosen PDF viewer, filled by
            // BookExtrasFiller mode 0. Case 5 does the same from a section list with mode 2.
            case 3: {
                LibraryAdapter adapter = (LibraryAdapter) this.target;
                Checks.checkParameter(adapter, "this$0");
                Book book = (Book) this.payload;
                Checks.checkParameter(book, "$book");
                Activity activity = adapter.activity;
                AndroidUtils.startActivityWithExtras(activity,
                        activity.getResources().getBoolean(2131034117) ? LPDFViewerActivity.class : pdfViewerClass,
                        new BookExtrasFiller(book, 0));
                return;
            }
            // HList row: opens EBooksActivity with extras filled by DialogDispatchLambda mode 4.
            case 4: {
                LibraryAdapter adapter = (LibraryAdapter) this.target;
                Checks.checkParameter(adapter, "this$0");
                HList list = (HList) this.payload;
                Checks.checkParameter(list, "$book");
                AndroidUtils.startActivityWithExtras(adapter.activity, EBooksActivity.class, new DialogDispatchLambda(list, 4));
                return;
            }
            case 5: {
                LibrarySectionAdapter adapter = (LibrarySectionAdapter) this.target;
                Checks.checkParameter(adapter, "this$0");
                Book book = (Book) this.payload;
                Checks.checkParameter(book, "$book");
                Activity activity = adapter.activity;
                AndroidUtils.startActivityWithExtras(activity,
                        activity.getResources().getBoolean(2131034117) ? LPDFViewerActivity.class : pdfViewerClass,
                        new BookExtrasFiller(book, 2));
                return;
            }
            // Station row: hands the station to the adapter's callback if one is set.
            case 6: {
                SelectableStationAdapter adapter = (SelectableStationAdapter) this.target;
                Checks.checkParameter(adapter, "this$0");
                Station stations = (Station) this.payload;
                Checks.checkParameter(stations, "$stations");
                ValueCallback callback = adapter.callback;
                if (callback != null) {
                    callback.onValueSelected(stations);
                }
                return;
            }
            // Menu row: takes the same callback path as case 1, but passes a Menu value.
            case 7: {
                MainMenuAdapter mainMenuAdapter = (MainMenuAdapter) this.target;
                Checks.checkParameter(mainMenuAdapter, "this$0");
                Menu data = (Menu) this.payload;
                Checks.checkParameter(data, "$data");
                ValueCallback callback = (ValueCallback) mainMenuAdapter.listener;
                if (callback != null) {
                    callback.onValueSelected(data);
                }
                return;
            }
            // News item on the home list, with target and payload reversed. Kind "video" opens a
            // video activity: the L variant with NewsBundleInitializer mode 0 when the flag is
            // set, otherwise mode 1. "pdf" builds the viewer intent by hand, "audio" does nothing,
            // and any other kind opens NewsDetailActivity without a flag check. No network check
            // comes first.
            case 8: {
                News news = (News) this.target;
                Checks.checkParameter(news, "$news");
                HomeAdapter adapter = (HomeAdapter) this.payload;
                Checks.checkParameter(adapter, "this$0");
                Activity activity = adapter.activity;
                if (StringUtils.textEquals(news.getKind(), "video")) {
                    if (activity.getResources().getBoolean(2131034117)) {
                        AndroidUtils.startActivityWithExtras(activity, LVideoActivity.class, new NewsBundleInitializer(news, 0));
                    } else {
                        AndroidUtils.startActivityWithExtras(activity, VideoActivity.class, new NewsBundleInitializer(news, 1));
                    }
                } else if (StringUtils.textEquals(news.getKind(), "pdf")) {
                    // title, url and ID are put directly. The URL comes from the first
                    // getShortContent() entry cast to Data, so that content needs at least one
                    // element.
                    Intent intent = new Intent(activity, activity.getResources().getBoolean(2131034117) ? LPDFViewerActivity.class : pdfViewerClass);
                    intent.putExtra("title", news.getTitle());
                    intent.putExtra("url", ((Data) news.getShortContent().get(0)).getUrl());
                    intent.putExtra("ID", news.getId());
                    activity.startActivity(intent);
                    // The transition override follows startActivity so it applies to the launch
                    // just made.
                    activity.overridePendingTransition(2130771998, 2130772003);
                } else if (StringUtils.textEquals(news.getKind(), "audio")) {
                    // audio items are not opened from this list
                } else {
                    Intent intent = new Intent(activity, NewsDetailActivity.class);
                    intent.putExtra("is_pushed", false);
                    intent.putExtra("data", news);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(2130771998, 2130772003);
                }
                return;
            }
            // Share button: sends the title as subject and the post URL as text in a plain-text
            // ACTION_SEND, shown through a chooser titled with a string resource.
            case 9: {
                NewsDetailAdapter adapter = (NewsDetailAdapter) this.target;
                Checks.checkParameter(adapter, "this$0");
                NewsTitle news = (NewsTitle) this.payload;
                Checks.checkParameter(news, "$news");
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.addFlags(524288);
                intent.putExtra("android.intent.extra.SUBJECT", news.getTitle());
                intent.putExtra("android.intent.extra.TEXT", news.getPostUrl());
                Activity activity = adapter.activity;
                activity.startActivity(Intent.createChooser(intent, activity.getString(2132017570)));
                return;
            }
            // PDF entry inside a news detail: opens the flag-chosen PDF viewer with extras filled
            // by DialogDispatchLambda mode 7.
            case 10: {
                NewsDetailAdapter adapter = (NewsDetailAdapter) this.target;
                Checks.checkParameter(adapter, "this$0");
                NewsPDF pdf = (NewsPDF) this.payload;
                Checks.checkParameter(pdf, "$news");
                Activity activity = adapter.activity;
                AndroidUtils.startActivityWithExtras(activity,
                        activity.getResources().getBoolean(2131034117) ? LPDFViewerActivity.class : pdfViewerClass,
                        new DialogDispatchLambda(pdf, 7));
                return;
            }
            // Menu tile on the home list: HomeAdapter.openMenu handles the whole action.
            case 11: {
                HomeAdapter adapter = (HomeAdapter) this.target;
                Checks.checkParameter(adapter, "this$0");
                Menu menu = (Menu) this.payload;
                Checks.checkParameter(menu, "$menu");
                adapter.openMenu(menu);
                return;
            }
            // News item in the multi-view list, target and payload reversed. Only two kinds act:
            // "pdf" opens the viewer with NewsBundleInitializer mode 2, and "post" opens
            // NewsDetailActivity with mode 3. Any other kind, video included, is ignored.
            case 12: {
                News news = (News) this.target;
                Checks.checkParameter(news, "$news");
                MultiViewAdapter adapter = (MultiViewAdapter) this.payload;
                Checks.checkParameter(adapter, "this$0");
                Activity activity = adapter.activity;
                if (Checks.areEqual(news.getKind(), "pdf")) {
                    AndroidUtils.startActivityWithExtras(activity,
                            activity.getResources().getBoolean(2131034117) ? LPDFViewerActivity.class : pdfViewerClass,
                            new NewsBundleInitializer(news, 2));
                } else if (Checks.areEqual(news.getKind(), "post")) {
                    AndroidUtils.startActivityWithExtras(activity, NewsDetailActivity.class, new NewsBundleInitializer(news, 3));
                }
                return;
            }
            // News feed row. Nothing happens while AppUtils reports no network. Otherwise video
            // and pdf act as in case 8, but video uses NewsBundleInitializer modes 4 and 5. Audio
            // replaces the player queue, and other kinds pick LNewsDetailActivity or
            // NewsDetailActivity by the flag.
            case 13: {
                NewsFeedAdapter adapter = (NewsFeedAdapter) this.target;
                Checks.checkParameter(adapter, "this$0");
                News news = (News) this.payload;
                Checks.checkParameter(news, "$news");
                Activity activity = adapter.activity;
                if (AppUtils.isNetworkConnected(activity)) {
                    if (StringUtils.textEquals(news.getKind(), "video")) {
                        if (activity.getResources().getBoolean(2131034117)) {
                            AndroidUtils.startActivityWithExtras(activity, LVideoActivity.class, new NewsBundleInitializer(news, 4));
                        } else {
                            AndroidUtils.startActivityWithExtras(activity, VideoActivity.class, new NewsBundleInitializer(news, 5));
                        }
                    } else if (StringUtils.textEquals(news.getKind(), "pdf")) {
                        Intent intent = new Intent(activity, activity.getResources().getBoolean(2131034117) ? LPDFViewerActivity.class : pdfViewerClass);
                        intent.putExtra("title", news.getTitle());
                        intent.putExtra("url", ((Data) news.getShortContent().get(0)).getUrl());
                        intent.putExtra("ID", news.getId());
                        activity.startActivity(intent);
                        activity.overridePendingTransition(2130771998, 2130772003);
                    } else if (StringUtils.textEquals(news.getKind(), "audio")) {
                        // The clicked item's id, matched below against each queued Station id to
                        // find the start position.
                        String id = news.getId();
                        Checks.checkNotNull(id, "getId(...)");
                        ArrayList items = adapter.items;
                        // Keeps only News entries of kind audio, in feed order; other Item types
                        // and kinds are dropped. Example: feed [video A, audio B, post C, audio D]
                        // gives [B, D].
                        ArrayList audioItems = new ArrayList<>();
                        for (Object obj : items) {
                            Item item = (Item) obj;
                            boolean isAudio = false;
                            if (item instanceof News) {
                                if (StringUtils.textEquals(((News) item).getKind(), "audio")) {
                                    isAudio = true;
                                }
                            }
                            if (isAudio) {
                                audioItems.add(obj);
                            }
                        }
                        // adapter.actionHandler turns the audio news into the queue. The search
                        // below casts each element to Station, so the handler has to return
                        // Stations.
                        ArrayList list = ListUtils.toArrayList((Iterable) adapter.actionHandler.invoke(audioItems));
                        // position of the clicked item in the audio queue, -1 if absent
                        Iterator iterator = list.iterator();
                        // Linear search by id, where only the first match counts. Example: if the
                        // converted queue has ids [b, d] and the tapped item is d, index ends at
                        // 1. With no match the loop ends with index -1.
                        int index = 0;
                        while (true) {
                            if (iterator.hasNext()) {
                                if (Checks.areEqual(((Station) iterator.next()).getId(), id)) {
                                    break;
                                }
                                index++;
                            } else {
                                index = -1;
                                break;
                            }
                        }
                        ExoPlayer player2 = PlayerService.mediaPlayer;
                        // PlayerService's static fields carry the hand-off. forward, the playlist
                        // contents and playPos are all set before the broadcast, so the new queue
                        // and position are in place when it is sent. The same playlist object is
                        // cleared and refilled, not replaced.
                        PlayerService.forward = Boolean.TRUE;
                        ArrayList queue = PlayerService.playlist;
                        queue.clear();
                        queue.addAll(list);
                        PlayerService.playPos = index;
                        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("com.radiokhmer.radiokhmerpro.LOADING_PLAY"));
                    } else {
                        Class<?> clazz = activity.getResources().getBoolean(2131034117) ? LNewsDetailActivity.class : NewsDetailActivity.class;
                        Intent intent = new Intent(activity, clazz);
                        intent.putExtra("is_pushed", false);
                        intent.putExtra("data", news);
                        activity.startActivity(intent);
                        activity.overridePendingTransition(2130771998, 2130772003);
                    }
                }
                return;
            }
            // Mute button of a TVPlayer, with the Context passed as payload.
            case 14: {
                TVPlayer tvPlayer = (TVPlayer) this.target;
                int code = TVPlayer.DEFAULT_STATE;
                Checks.checkParameter(tvPlayer, "this$0");
                Context context = (Context) this.payload;
                Checks.checkParameter(context, "$context");
                ExoPlayer engine = tvPlayer.player;
                // Volume is read after syncState(), and any positive value counts as unmuted.
                // Unmuting sets the volume to 1.0 whatever level it had before.
                engine.syncState();
                // toggle mute; unmuting also stops the background player service
                if (engine.volume > 0.0f) {
                    engine.setVolume(0.0f);
                    tvPlayer.thumbnailView.setImageResource(2131231048);
                } else {
                    engine.setVolume(1.0f);
                    tvPlayer.thumbnailView.setImageResource(2131231049);
                    Intent intent = new Intent(context, PlayerService.class);
                    intent.setAction("action.ACTION_STOP");
                    context.startService(intent);
                }
                return;
            }
            // Category row in a library section: opens NewsListActivity with extras filled by
            // DialogDispatchLambda mode 11.
            case 15: {
                LibrarySectionAdapter librarySectionAdapter = (LibrarySectionAdapter) this.target;
                Checks.checkParameter(librarySectionAdapter, "this$0");
                DialogDispatchLambda dispatchLambda = new DialogDispatchLambda((Category) this.payload, 11);
                AndroidUtils.startActivityWithExtras(librarySectionAdapter.activity, NewsListActivity.class, dispatchLambda);
                return;
            }
            // Podcast station row on the home list: opens PodcastActivity with
            // PodcastBundleInitializer mode 0.
            case 16: {
                HomeAdapter adapter = (HomeAdapter) this.target;
                Checks.checkParameter(adapter, "this$0");
                Station stations = (Station) this.payload;
                Checks.checkParameter(stations, "$stations");
                AndroidUtils.startActivityWithExtras(adapter.activity, PodcastActivity.class, new PodcastBundleInitializer(stations, 0));
                return;
            }
            case 17: {
                HomeAdapter homeAdapter = (HomeAdapter) this.target;
                Checks.checkParameter(homeAdapter, "this$0");
                Station stations = (Station) this.payload;
                Checks.checkParameter(stations, "$stations");
                // An episode row plays the listed episodes from the tapped one in the player service.
                PlayerService.forward = Boolean.TRUE;
                // The static playlist object is cleared and refilled with every element of
                // homeAdapter.items, in adapter order. No network check comes first, unlike case
                // 13.
                ArrayList queue = PlayerService.playlist;
                queue.clear();
                queue.addAll(homeAdapter.items);
                // indexOf uses equals, so the first equal element wins, and a station missing from
                // items gives playPos -1. Example: items [s1, s2, s3] and a tap on s2 give 1.
                PlayerService.playPos = queue.indexOf(stations);
                LocalBroadcastManager.getInstance(homeAdapter.activity).sendBroadcast(new Intent("com.radiokhmer.radiokhmerpro.LOADING_PLAY"));
                return;
            }
            // Address option in an AddressSelector. In multi-select mode a tap flips
            // option.checked and adds or removes the option from selectedOptions, without calling
            // the listener. In single-select mode every earlier selection is unchecked and the
            // list emptied. The tapped option then becomes the only selection, and the listener,
            // if set, gets the new list. Tapping the already selected option leaves it selected.
            default: {
                AddressSelector selector = (AddressSelector) this.target;
                Checks.checkParameter(selector, "this$0");
                Address option = (Address) this.payload;
                Checks.checkParameter(option, "$option");
                if (selector.multiSelect) {
                    option.checked = !option.checked;
                    if (option.checked) {
                        selector.selectedOptions.add(option);
                    } else {
                        selector.selectedOptions.remove(option);
                    }
                } else {
                    // Unchecks through the list before clear(); clearing first would leave the old
                    // options still flagged as checked.
                    Iterator iterator = selector.selectedOptions.iterator();
                    while (iterator.hasNext()) {
                        ((Address) iterator.next()).checked = false;
                    }
                    selector.selectedOptions.clear();
                    option.checked = true;
                    selector.selectedOptions.add(option);
                    SelectionListener listener = selector.listener;
                    if (listener != null) {
                        listener.onSelectionChanged(selector.selectedOptions);
                    }
                }
                // Runs in both modes, after the flags and the list are updated.
                selector.notifyChanged();
                return;
            }
        }
    }
}
