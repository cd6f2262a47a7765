/*
 * Routes many small callback interfaces through one class. Each instance holds a target object and
 * a kind number. The callback methods that switch on kind use it to pick a branch; the others
 * ignore it. Every branch casts target to the type it needs, so the pair passed to the constructor
 * must suit the method that will later be called. The branches cover several jobs: remote-config
 * results that fill fragment lists, load-finished toggles that fill news, video, page and podcast
 * screens from lazily created static instances, event-store maintenance run inside SQLite
 * transactions, image loading, input-method content commits, DNS lookup, and task continuations.
 */
package app.callback;

import tracks.TrackGroup;

import config.RemoteConfig;
import remote.ServiceNoteCallback;

import numbers.MathUtils;

import tasks.ResultListener;
import tasks.TaskContinuation;
import tasks.TaskResult;

import data.DataRepository;

import widget.InputContentHolder;

import checks.Checks;
import common.GlideOptionsHolder;

import content.ContentHelper;
import content.ContentInfo;
import content.ContentInfoBuilder;
import content.ContentInfoBuilderImpl;

import selection.TrackChooser;
import selection.TrackSegment;
import selection.TrackSource;

import extractor.MediaTrack;
import extractor.TimestampScaler;

import android.app.Activity;
import android.content.ClipData;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.internal.ads.Ac;
import com.google.android.gms.internal.ads.a3_2;
import com.google.android.gms.internal.ads.jj;
import com.google.android.gms.internal.ads.qb_2;

import app.news.adapter.NewsDetailAdapter;

import com.google.android.material.tabs.TabLayout;
import tabs.ViewBinder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import kh.gov.information.app.common.models.Additional;
import kh.gov.information.app.common.models.Category;
import kh.gov.information.app.common.models.Department;
import kh.gov.information.app.common.models.User;
import kh.gov.information.app.common.models.news.News;
import kh.gov.information.app.common.views.InfoView;
import kh.gov.information.app.ui.lives.LivesFragment;
import kh.gov.information.app.ui.main.models.EntHList;
import kh.gov.information.app.ui.main.models.EntSection;
import kh.gov.information.app.ui.main.models.EntSlider;
import kh.gov.information.app.ui.main.models.Menu;
import kh.gov.information.app.ui.news.activities.LNewsDetailActivity;
import kh.gov.information.app.ui.news.activities.LVideoActivity;
import kh.gov.information.app.ui.news.activities.NewsDetailActivity;
import kh.gov.information.app.ui.news.activities.VideoActivity;
import kh.gov.information.app.ui.news.models.NewsDetail;
import kh.gov.information.app.ui.news.models.Station;
import kh.gov.information.app.ui.news.models.detail.NewsImage;
import kh.gov.information.app.ui.news.models.detail.NewsTitle;
import kh.gov.information.app.ui.pages.activities.LPagesActivity;
import kh.gov.information.app.ui.pages.activities.PagesActivity;
import kh.gov.information.app.ui.podcast.activities.PodcastActivity;
import kh.gov.information.app.ui.services.alcoholic.activities.LanriMexListActivity;

import transport.IncludedFormBinding;

import okhttp3.AsyncDns;
import okhttp3.Call;
import okhttp3.Dns;
import okhttp3.EventListener;

import org.json.JSONArray;
import org.json.JSONObject;

import functions.ConfigListener;

import fragment.FragmentCommitter;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.BackStackRecord;

import collect.TrackGroups;
import collect.TrackGroupsBuilder;
import collect.TrackGroupsResult;

import sync.ReportListener;

import databinding.NewsDetailBinding;
import app.ui.binding.FrameInfoBinding;
import app.ui.binding.InfoRecyclerBinding;
import app.ui.fragments.NewsDetailFragment;
import app.ui.menu.HomeAdapter;
import app.stations.StationAdapter;
import app.lives.RadioListFragment;
import app.department2.DepartmentCategoriesFragment;
import app.callbacks.ToggleCallback;
import app.callbacks.ValueCallback;
import lanrimex.callbacks.FailureCallback;
import api.DepartmentLoader;
import podcasts.PodcastListFragment;
import binding.ActivityBinding;
import sheets.BottomSheetLayoutBinding;
import R.OnCancelListener;
import metrics.DroppedEventSummary;
import store.CursorCallback;
import store.EventStore;
import scheduling.EventStoreRequest;
import scheduling.TaskContext;
import crash.CrashlyticsLogger;
import reports.CrashReport;
import com.bumptech.glide.request.RequestOptions;
import mapping.MappedItem;
import mapping.MapperHolder;
import app.collections.AppUtils;
import input.CommitContentInfo;
import platform.PlatformContentInfoBuilder;

// One class behind many small callbacks; kind picks the branch each call takes.
public final class CallbackDispatcher implements ResultListener, TrackChooser, TaskContinuation, ValueCallback, ToggleCallback, TimestampScaler, Dns, OnCancelListener, ViewBinder, ConfigListener, EventListener.Factory, ReportListener {

  /**
   * Selects the branch in onResult, execute, onToggled, loadImage and then. The other methods
   * never read it. A kind that has no case of its own falls into the default branch of that
   * switch, which casts target to yet another type.
   */
  public final int kind;

  /**
   * The object each branch works on. Its required type depends on both the method called and kind,
   * and a mismatch surfaces as a ClassCastException at the cast inside the branch.
   */
  public final Object target;

  /**
   * Stores the pair without checking it. Whether target fits kind is only discovered when a
   * callback runs.
   */
  public CallbackDispatcher(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * Handles a finished remote-config fetch for one of three screens. Kind 0 is the entertainment
   * fragment, kind 2 is the lives fragment, and every other kind is the podcast list. All three
   * follow the same pattern: on success, read a JSON config string and check its status field; on
   * status 1, hide the info view and fill the content; otherwise show the same string resource as
   * an error message.
   */
  @Override
  public void onResult(TaskResult it) {
    switch (kind) {
      // The entertainment screen only uses the config to decide between content and the error
      // message. When status is 1, the list it shows is fixed in the code, and the "data" array is
      // read but its entries are never used.
      case 0: {
        BaseFragment fragment = (BaseFragment) target;
        Checks.checkNotNullParameter(fragment, "this$0");
        Checks.checkNotNullParameter(it, "it");
        // A failed task, a status other than 1 and any exception while parsing all end in the same
        // message. The user cannot tell the three cases apart.
        if (it.isSuccessful()) {
          String data = RemoteConfig.getInstance().getString("entertainment");
          try {
            JSONObject obj = new JSONObject(data);
            // getInt throws when "status" is missing or not numeric. That exception is caught
            // below and shown as the error message, not treated as a crash.
            if (obj.getInt("status") == 1) {
              FrameInfoBinding frameInfoBinding = fragment.binding;
              Checks.checkNotNull(frameInfoBinding);
              frameInfoBinding.infoView.hide();
              JSONArray jsonArray = obj.getJSONArray("data");
              Checks.checkNotNullExpressionValue(jsonArray, "getJSONArray(...)");
              // The order in which items are added is the order the fragment shows them: one
              // slider of five stations, three horizontal lists, one section header, then seven
              // identical station rows.
              ArrayList list_1 = new ArrayList();
              ArrayList<Station> liveItems = new ArrayList<>();
              String placeholder = "https://www.wowmakers.com/static/Video-thumbnail-e743f3689ca0c0bac8faab39023da37f.jpeg";
              liveItems.add(new Station("1", "", placeholder, true));
              liveItems.add(new Station("2", "", placeholder, true));
              liveItems.add(new Station("3", "", placeholder, true));
              liveItems.add(new Station("4", "", placeholder, true));
              liveItems.add(new Station("5", "", placeholder, true));
              list_1.add(new EntSlider(liveItems));
              list_1.add(new EntHList("Most View", "See All >>"));
              list_1.add(new EntHList("Popular", "See All >>"));
              list_1.add(new EntHList("Recommended", "See All >>"));
              list_1.add(new EntSection("Recently Added", "See All >>"));
              list_1.add(new Station("1", "1", "https://target-video.com/wp-content/uploads/2020/07/blog_img_video_thumbnail.jpg", true));
              list_1.add(new Station("1", "1", "https://target-video.com/wp-content/uploads/2020/07/blog_img_video_thumbnail.jpg", true));
              list_1.add(new Station("1", "1", "https://target-video.com/wp-content/uploads/2020/07/blog_img_video_thumbnail.jpg", true));
              list_1.add(new Station("1", "1", "https://target-video.com/wp-content/uploads/2020/07/blog_img_video_thumbnail.jpg", true));
              list_1.add(new Station("1", "1", "https://target-video.com/wp-content/uploads/2020/07/blog_img_video_thumbnail.jpg", true));
              list_1.add(new Station("1", "1", "https://target-video.com/wp-content/uploads/2020/07/blog_img_video_thumbnail.jpg", true));
              list_1.add(new Station("1", "1", "https://target-video.com/wp-content/uploads/2020/07/blog_img_video_thumbnail.jpg", true));
              // The info view was hidden before the list was built. If getJSONArray had thrown,
              // the catch block would bring the message back.
              fragment.showItems(list_1);
            } else {
              FrameInfoBinding frameInfoBinding = fragment.binding;
              Checks.checkNotNull(frameInfoBinding);
              frameInfoBinding.infoView.showMessage(fragment.getString(2132017282));
            }
          } catch (Exception e) {
            e.getMessage();
            FrameInfoBinding frameInfoBinding = fragment.binding;
            Checks.checkNotNull(frameInfoBinding);
            frameInfoBinding.infoView.showMessage(fragment.getString(2132017282));
          }
        } else {
          FrameInfoBinding frameInfoBinding = fragment.binding;
          Checks.checkNotNull(frameInfoBinding);
          frameInfoBinding.infoView.showMessage(fragment.getString(2132017282));
        }
        return;
      }
      // Kind 2 expects "data" to be an object holding a "child" array. Each element becomes a
      // Menu, and together they become the fragment's tabs.
      case 2: {
        LivesFragment fragment = (LivesFragment) target;
        Checks.checkNotNullParameter(fragment, "this$0");
        Checks.checkNotNullParameter(it, "it");
        if (it.isSuccessful()) {
          String data = RemoteConfig.getInstance().getString("ott_data");
          try {
            JSONObject liveItems = new JSONObject(data);
            if (liveItems.getInt("status") == 1) {
              BottomSheetLayoutBinding t = fragment.binding;
              Checks.checkNotNull(t);
              ((InfoView) t.infoView).hide();
              JSONObject obj = liveItems.getJSONObject("data");
              Checks.checkNotNullExpressionValue(obj, "getJSONObject(...)");
              JSONArray jsonArray = obj.getJSONArray("child");
              Checks.checkNotNullExpressionValue(jsonArray, "getJSONArray(...)");
              ArrayList list_1 = new ArrayList();
              int size = jsonArray.length();
              // Each array element is turned back into text and parsed again with the fragment's
              // Gson instance. Element order becomes tab order; for example, three children give
              // three tabs in the same order.
              for (int row = 0; row < size; row++) {
                JSONObject o = jsonArray.getJSONObject(row);
                Menu menu = fragment.gson.fromJson(o.toString(), Menu.class);
                // A null Menu from Gson fails here. The exception is caught below, so a single bad
                // child replaces all the tabs with the error message.
                Checks.checkNotNull(menu);
                list_1.add(menu);
              }
              // setupTabs runs only after every element has parsed, so the tabs never show a
              // partial list.
              fragment.setupTabs(list_1);
            } else {
              BottomSheetLayoutBinding t2 = fragment.binding;
              Checks.checkNotNull(t2);
              ((InfoView) t2.infoView).showMessage(fragment.getString(2132017282));
            }
          } catch (Exception e) {
            e.getMessage();
            BottomSheetLayoutBinding t2 = fragment.binding;
            Checks.checkNotNull(t2);
            ((InfoView) t2.infoView).showMessage(fragment.getString(2132017282));
          }
        } else {
          BottomSheetLayoutBinding t2 = fragment.binding;
          Checks.checkNotNull(t2);
          ((InfoView) t2.infoView).showMessage(fragment.getString(2132017282));
        }
        return;
      }
      // Any kind other than 0 and 2 lands here. The "data" array is read as a flat list of Station
      // objects, and they are shown in a HomeAdapter created with type 5.
      default: {
        PodcastListFragment fragment = (PodcastListFragment) target;
        Checks.checkNotNullParameter(fragment, "this$0");
        Checks.checkNotNullParameter(it, "it");
        if (it.isSuccessful()) {
          String data = RemoteConfig.getInstance().getString("podcasts");
          try {
            JSONObject liveItems = new JSONObject(data);
            if (liveItems.getInt("status") == 1) {
              FrameInfoBinding frameInfoBinding = fragment.binding;
              Checks.checkNotNull(frameInfoBinding);
              frameInfoBinding.infoView.hide();
              JSONArray dataArray = liveItems.getJSONArray("data");
              Checks.checkNotNullExpressionValue(dataArray, "getJSONArray(...)");
              // Stations are gathered into a new list before the adapter exists. The recycler view
              // is therefore given one fully filled adapter and is never shown half of the list.
              ArrayList liveItems_1 = new ArrayList();
              int size = dataArray.length();
              for (int row = 0; row < size; row++) {
                JSONObject o = dataArray.getJSONObject(row);
                Station station = fragment.gson.fromJson(o.toString(), Station.class);
                Checks.checkNotNull(station);
                liveItems_1.add(station);
              }
              FrameInfoBinding frameInfoBinding_1 = fragment.binding;
              Checks.checkNotNull(frameInfoBinding_1);
              frameInfoBinding_1.infoView.hide();
              // The adapter takes the list as its items directly, with no copy made here. Changes
              // made to the list later would show through the adapter.
              HomeAdapter adapter = new HomeAdapter(fragment.requireActivity(), 5);
              adapter.items = liveItems_1;
              FrameInfoBinding frameInfoBinding_2 = fragment.binding;
              Checks.checkNotNull(frameInfoBinding_2);
              frameInfoBinding_2.recyclerView.setAdapter(adapter);
            } else {
              FrameInfoBinding frameInfoBinding_1 = fragment.binding;
              Checks.checkNotNull(frameInfoBinding_1);
              frameInfoBinding_1.infoView.showMessage(fragment.getString(2132017282));
            }
          } catch (Exception e) {
            e.getMessage();
            FrameInfoBinding frameInfoBinding_1 = fragment.binding;
            Checks.checkNotNull(frameInfoBinding_1);
            frameInfoBinding_1.infoView.showMessage(fragment.getString(2132017282));
          }
        } else {
          FrameInfoBinding frameInfoBinding_1 = fragment.binding;
          Checks.checkNotNull(frameInfoBinding_1);
          frameInfoBinding_1.infoView.showMessage(fragment.getString(2132017282));
        }
        return;
      }
    }
  }

  /**
   * Builds one TrackSegment per track in the group. Each segment carries the renderer index, the
   * group, the track's position, target as the TrackSource, and the support value at the same
   * position. adaptiveSupport must have at least group.length entries, otherwise indexing throws.
   * For example, a group of three tracks gives segments for positions 0, 1 and 2, in that order.
   */
  @Override
  public TrackGroupsResult buildTracks(int rendererIndex, TrackGroup group, int[] adaptiveSupport) {
    TrackGroupsBuilder trackGroupsBuilder = TrackGroups.builder();
    for (int i = 0; i < group.length; i++) {
      int trackSupport = adaptiveSupport[i];
      // The cast is repeated on every pass, so a wrong target type fails on the first track. An
      // empty group never reaches the cast and returns an empty result.
      TrackSource source = (TrackSource) target;
      trackGroupsBuilder.add(new TrackSegment(rendererIndex, group, i, source, trackSupport));
    }
    return trackGroupsBuilder.build();
  }

  /**
   * Returns its argument unchanged once two things succeed: t casts to MappedItem, and target
   * casts to MapperHolder and is not null. getClass on a null reference throws, which makes the
   * second line act as a null check.
   */
  @Override
  public Object apply(Object t) {
    MappedItem val = (MappedItem) t;
    ((MapperHolder) target).getClass();
    return val;
  }

  /**
   * Ignores the selected value and redraws every row of the adapter held in target. The whole list
   * refreshes, not only the row that changed.
   */
  @Override
  public void onValueSelected(Object obj) {
    NewsDetailAdapter adapter = (NewsDetailAdapter) target;
    Checks.checkNotNullParameter(adapter, "this$0");
    adapter.notifyDataSetChanged();
  }

  /**
   * Sets a tab's text to the title at the same position in the activity's tabTitles list. The list
   * needs at least position plus one entries.
   */
  @Override
  public void bindViewHolder(TabLayout.Tab holder, int position) {
    LanriMexListActivity lanrimex = (LanriMexListActivity) target;
    Checks.checkNotNullParameter(lanrimex, "this$0");
    holder.setText((CharSequence) lanrimex.tabTitles.get(position));
  }

  /**
   * Returns the same listener held in target for every call, so all calls share one listener
   * instance. The call argument is only checked for null.
   */
  @Override
  public EventListener create(Call it) {
    EventListener val = (EventListener) target;
    Checks.checkNotNullParameter(val, "$this_asFactory");
    Checks.checkNotNullParameter(it, "it");
    return val;
  }

  /**
   * Turns a time in microseconds into a sample index and clamps it to the track's range. For
   * example, 500000 µs at a sample rate of 44100 gives 500000 × 44100 / 1000000 = 22050. With
   * 10000 samples the result stays 22050; with 1000 samples it is clamped to 999. Division is done
   * last in integer arithmetic, so the fraction is dropped.
   */
  @Override
  public long scaleTimestamp(long timestampUs) {
    MediaTrack track = (MediaTrack) target;
    return MathUtils.clamp(timestampUs * track.sampleRate / 1000000L, 0L, track.totalSamples - 1L);
  }

  /**
   * On cancel, commits whatever the committer held in target has pending. Cancelling therefore
   * still ends in a commit, not in discarded work.
   */
  @Override
  public void onCancel() {
    FragmentCommitter it = (FragmentCommitter) target;
    Checks.checkNotNullParameter(it, "this$0");
    it.commit();
  }

  /**
   * Runs one event-store job chosen by kind. Kinds 26, 27 and 28 each open their own SQLite
   * transaction and end it in a finally block. That block always runs endTransaction, so the work
   * is rolled back when setTransactionSuccessful was not reached. Every other kind schedules
   * events.
   */
  @Override
  public Object execute() {
    Object val = target;
    switch (kind) {
      // Reads every row of the dropped-events table and builds a summary through a cursor
      // callback. The callback is given the store, an empty map to group counts, and the builder
      // object created here.
      case 26: {
        EventStore eventStore = (EventStore) val;
        eventStore.getClass();
        qb_2 summaryBuilder = new qb_2(17);
        HashMap map = new HashMap<>();
        SQLiteDatabase database = eventStore.getDatabase();
        // Only reads happen in this transaction. Running them inside one still gives a consistent
        // view of the table while the cursor walks it.
        database.beginTransaction();
        DroppedEventSummary summary;
        try {
          // tryWithCursor hands the query cursor to the callback and returns what the callback
          // builds, cast here to DroppedEventSummary.
          summary = (DroppedEventSummary) EventStore.tryWithCursor(
              database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]),
              new ServiceNoteCallback(eventStore, map, summaryBuilder, 10));
          database.setTransactionSuccessful();
        } finally {
          database.endTransaction();
        }
        return summary;
      }
      // Removes events older than the store's maximum age and returns how many rows were deleted.
      case 27: {
        EventStore eventStore = (EventStore) val;
        // The cut-off is the current clock time minus maxAgeMs. For example, a time of 100000 with
        // a maximum age of 30000 gives 70000, so rows with timestamp_ms below 70000 are counted
        // and then removed.
        long limit = eventStore.clock.getTime() - eventStore.config.maxAgeMs;
        SQLiteDatabase database = eventStore.getDatabase();
        database.beginTransaction();
        int deleted;
        try {
          String[] args = {String.valueOf(limit)};
          // The per-transport count runs before the delete, inside the same transaction and with
          // the same argument. The rows the callback counts are therefore the rows the delete
          // removes.
          EventStore.tryWithCursor(
              database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args),
              new CursorCallback(eventStore, 0));
          deleted = database.delete("events", "timestamp_ms < ?", args);
          database.setTransactionSuccessful();
        } finally {
          database.endTransaction();
        }
        // The int is boxed because execute returns Object. Callers receive an Integer with the
        // deleted row count, 0 when nothing was old enough.
        return deleted;
      }
      // Clears the dropped-event records and stamps the upload time. This target is a request
      // wrapper holding the store, not the store itself.
      case 28: {
        EventStore eventStore = (EventStore) ((EventStoreRequest) val).eventStore;
        SQLiteDatabase database = eventStore.getDatabase();
        database.beginTransaction();
        try {
          // Both statements share one transaction, so a reader never sees the records cleared
          // without the new upload time, or the reverse.
          database.compileStatement("DELETE FROM log_event_dropped").execute();
          // The clock value is joined into the SQL text instead of bound. It is a long, so the
          // text is only digits and a possible minus sign.
          database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.clock.getTime())
              .execute();
          database.setTransactionSuccessful();
        } finally {
          database.endTransaction();
        }
        return null;
      }
      // Every kind not listed above reaches this branch. It reads a list of events inside a store
      // transaction and hands each one to the scheduler with the values 1 and false. The events
      // are scheduled in the order the transaction returns them.
      default: {
        TaskContext taskContext = (TaskContext) val;
        for (IncludedFormBinding event : (Iterable<IncludedFormBinding>) ((EventStore) taskContext.eventStore).inTransaction(new FailureCallback(4))) {
          taskContext.listener.schedule(event, 1, false);
        }
        return null;
      }
    }
  }

  /**
   * Reacts to a load finishing, with success saying whether it worked. Each kind fills a different
   * screen from shared instances that other code has filled first, and the default branch handles
   * the podcast activity.
   */
  @Override
  public void onToggled(boolean success) {
    Object val = target;
    switch (kind) {
      // Kind 5 fills the radio list from the first list field of the shared instance, showing no
      // header.
      case 5: {
        RadioListFragment fragment = (RadioListFragment) val;
        Checks.checkNotNullParameter(fragment, "this$0");
        if (success) {
          // Everything on the success path sits in this try. Any exception is swallowed after the
          // info view was hidden, which leaves the screen without a message or an adapter.
          try {
            FrameInfoBinding frameInfoBinding = fragment.binding;
            Checks.checkNotNull(frameInfoBinding);
            frameInfoBinding.infoView.hide();
            // Creates the shared instance on first use and stores it in the static field. Later
            // calls reuse it, and it starts with two empty lists.
            if (jj.G == null) {
              jj stationStore = new jj(24, false);
              stationStore.E = new ArrayList<>();
              stationStore.F = new ArrayList<>();
              jj.G = stationStore;
            }
            jj instance = jj.G;
            // The field was set just above, so this check only fails if another thread cleared it
            // in between. Checks.throwUninitialized throws, and the following throw null is never
            // reached.
            if (instance == null) {
              Checks.throwUninitialized("mInstance");
              throw null;
            }
            List stationsList = (List) instance.E;
            Activity activity = fragment.requireActivity();
            Checks.checkNotNullParameter(stationsList, "stationsList");
            StationAdapter adapter = new StationAdapter(activity);
            // The adapter holds the shared list itself. Anything that later changes the shared
            // list also changes what this adapter shows.
            adapter.stations = stationsList;
            adapter.showHeader = false;
            FrameInfoBinding frameInfoBinding_1 = fragment.binding;
            Checks.checkNotNull(frameInfoBinding_1);
            frameInfoBinding_1.recyclerView.setAdapter(adapter);
          } catch (Exception e) {
            e.toString();
          }
        } else {
          FrameInfoBinding frameInfoBinding = fragment.binding;
          Checks.checkNotNull(frameInfoBinding);
          String str = fragment.getString(2132017282);
          frameInfoBinding.infoView.showMessage(str);
        }
        return;
      }
      // Kind 7 fills the news-detail activity from the shared repository once the detail load
      // ends. The info view and adapter footer are hidden first, whatever the outcome.
      case 7: {
        LNewsDetailActivity activity = (LNewsDetailActivity) val;
        Checks.checkNotNullParameter(activity, "this$0");
        DataRepository dataRepository = activity.binding;
        if (dataRepository == null) {
          Checks.throwUninitialized("binding");
          throw null;
        }
        ((InfoView) dataRepository.infoView).hide();
        NewsDetailAdapter adapter = activity.adapter;
        if (adapter == null) {
          Checks.throwUninitialized("adapter");
          throw null;
        }
        adapter.setFooterVisible(false);
        DataRepository messageBinding;
        // The repository is created on first use, but the detail is only present if another part
        // of the code has already stored it there.
        if (success) {
          if (DataRepository.mInstance == null) {
            DataRepository.mInstance = new DataRepository();
          }
          DataRepository instance = DataRepository.mInstance;
          if (instance == null) {
            Checks.throwUninitialized("mInstance");
            throw null;
          }
          NewsDetail detail = (NewsDetail) instance.newsDetail;
          activity.newsDetail = detail;
          if (detail != null) {
            // A pushed activity rebuilds the whole list from scratch. Otherwise the detail is
            // added to the adapter's current items.
            if (activity.isPushed) {
              DataRepository pushedBinding = activity.binding;
              if (pushedBinding == null) {
                Checks.throwUninitialized("binding");
                throw null;
              }
              ((InfoView) pushedBinding.infoView).hide();
              ArrayList contentList = new ArrayList();
              NewsDetail current = activity.newsDetail;
              Checks.checkNotNull(current);
              // The image number is read first and incremented afterwards. With imageIndex at 0,
              // this image gets 0 and the field becomes 1, so the next image gets 1.
              contentList.add(new NewsImage(current.getFeature_image().getUrl(), activity.imageIndex));
              activity.imageIndex++;
              current = activity.newsDetail;
              Checks.checkNotNull(current);
              String title = current.getTitle();
              current = activity.newsDetail;
              Checks.checkNotNull(current);
              String publishedAt = current.getPublishedAt();
              current = activity.newsDetail;
              Checks.checkNotNull(current);
              String postUrl = current.getPostUrl();
              current = activity.newsDetail;
              Checks.checkNotNull(current);
              Category category = current.getCategory();
              current = activity.newsDetail;
              Checks.checkNotNull(current);
              User author = current.getAuthor();
              current = activity.newsDetail;
              Checks.checkNotNull(current);
              Department department = current.getDepartment();
              contentList.add(new NewsTitle(title, publishedAt, postUrl, category, author, department));
              contentList.addAll(activity.buildContentItems());
              // When ads are enabled, the ads list from the shared ad instance goes after the
              // content items, so ads always appear after the article body.
              if (activity.isAdEnabled()) {
                if (a3_2.l == null) {
                  a3_2.l = new a3_2();
                }
                a3_2 adStore = a3_2.l;
                if (adStore == null) {
                  Checks.throwUninitialized("mInstance");
                  throw null;
                }
                contentList.addAll((ArrayList) adStore.k);
              }
              NewsDetailAdapter newsAdapter = activity.adapter;
              if (newsAdapter == null) {
                Checks.throwUninitialized("adapter");
                throw null;
              }
              current = activity.newsDetail;
              Checks.checkNotNull(current);
              // updateNews runs before setItems, so the adapter already holds the new detail when
              // it rebuilds its rows.
              newsAdapter.updateNews(current);
              NewsDetailAdapter itemsAdapter = activity.adapter;
              if (itemsAdapter == null) {
                Checks.throwUninitialized("adapter");
                throw null;
              }
              itemsAdapter.setItems(contentList);
              return;
            }
            // In the non-pushed path, only the department from the new detail is copied into the
            // adapter's current news. The rest of that news stays as it was.
            NewsDetailAdapter departmentAdapter = activity.adapter;
            if (departmentAdapter == null) {
              Checks.throwUninitialized("adapter");
              throw null;
            }
            Department department = detail.getDepartment();
            departmentAdapter.news.setDepartment(department);
            NewsDetailAdapter contentAdapter = activity.adapter;
            if (contentAdapter == null) {
              Checks.throwUninitialized("adapter");
              throw null;
            }
            ArrayList content = activity.buildContentItems();
            NewsDetail current = activity.newsDetail;
            Checks.checkNotNull(current);
            contentAdapter.addItemsWithFeature(content, current);
            if (activity.isAdEnabled()) {
              if (a3_2.l == null) {
                a3_2.l = new a3_2();
              }
              a3_2 adStore = a3_2.l;
              if (adStore == null) {
                Checks.throwUninitialized("mInstance");
                throw null;
              }
              // The ads are copied into a new list before being appended. The adapter's list and
              // the shared ads list are therefore separate.
              ArrayList ads = (ArrayList) adStore.k;
              ArrayList items_1 = new ArrayList();
              items_1.addAll(ads);
              NewsDetailAdapter adsAdapter = activity.adapter;
              if (adsAdapter == null) {
                Checks.throwUninitialized("adapter");
                throw null;
              }
              adsAdapter.appendItems(items_1);
              return;
            }
            return;
          }
          // Reached when the load succeeded but the repository held no detail. The activity then
          // shows "Content Not Found!".
          messageBinding = activity.binding;
          if (messageBinding == null) {
            Checks.throwUninitialized("binding");
            throw null;
          }
        } else {
          // A failed load only shows the message for a pushed activity. Otherwise it returns, with
          // the info view and footer already hidden.
          if (!activity.isPushed) {
            return;
          }
          messageBinding = activity.binding;
          if (messageBinding == null) {
            Checks.throwUninitialized("binding");
            throw null;
          }
        }
        ((InfoView) messageBinding.infoView).showMessage("Content Not Found!");
        return;
      }
      // Kind 8 shows the loaded detail in a fragment after removing the content entry that is the
      // video already playing. A failed load or a missing detail changes nothing on screen.
      case 8: {
        LVideoActivity activity = (LVideoActivity) val;
        Checks.checkNotNullParameter(activity, "this$0");
        if (success) {
          if (DataRepository.mInstance == null) {
            DataRepository.mInstance = new DataRepository();
          }
          DataRepository instance = DataRepository.mInstance;
          if (instance == null) {
            Checks.throwUninitialized("mInstance");
            throw null;
          }
          NewsDetail detail = (NewsDetail) instance.newsDetail;
          if (detail != null) {
            List<Additional> contents = detail.getContents();
            Checks.checkNotNullExpressionValue(contents, "getContents(...)");
            Iterable<Additional> iterable = (Iterable) contents;
            ArrayList list = new ArrayList<>();
            // Entries are kept in their original order. Each one is dropped only when it matches
            // the current video.
            for (Object element : iterable) {
              Additional additional = (Additional) element;
              String type = additional.getType();
              // Drops the content entry that is the video being played.
              boolean isCurrentVideo = false;
              if (type != null) {
                // The hash switch is followed by equals, so two types with the same hash cannot be
                // confused. A type outside the three known ones, or a null type, is always kept.
                switch (type.hashCode()) {
                  case 96620249:
                    // Embedded entries are compared by the id that extractYoutubeId takes from
                    // each URL, not by raw text. Two different URLs for the same video therefore
                    // count as a match.
                    isCurrentVideo = type.equals("embed")
                        && AppUtils.extractYoutubeId(additional.getData().getSource()).equals(AppUtils.extractYoutubeId(activity.videoUrl));
                    break;
                  case 497130182:
                    isCurrentVideo = type.equals("facebook")
                        && Checks.areEqual(additional.getData().getUrl(), activity.videoUrl);
                    break;
                  case 1939442935:
                    isCurrentVideo = type.equals("media_file")
                        && Checks.areEqual(additional.getData().getUrl(), activity.videoUrl);
                    break;
                }
              }
              if (!isCurrentVideo) {
                list.add(element);
              }
            }
            // The detail is changed in place, so the shared repository entry loses the matching
            // item as well.
            detail.setContents(list);
            FragmentManager supportFm = activity.getSupportFragmentManager();
            Checks.checkNotNullExpressionValue(supportFm, "getSupportFragmentManager(...)");
            // Builds a fragment transaction directly on the activity's manager and puts the news
            // item and the filtered detail into the fragment's arguments.
            BackStackRecord transaction = new BackStackRecord(supportFm);
            News news = activity.news;
            Checks.checkNotNullParameter(news, "news");
            Bundle bundleData = new Bundle();
            bundleData.putSerializable("data", news);
            bundleData.putSerializable("detail", detail);
            Fragment detailFragment = new NewsDetailFragment();
            detailFragment.setArguments(bundleData);
            // Replaces whatever fragment is in that container. Calling this again swaps the old
            // detail fragment for a new one.
            transaction.replace(2131362196, detailFragment);
            transaction.commitInternal(false);
          }
        }
        return;
      }
      // Kind 9 repeats the kind 7 logic for the other news-detail activity. Its image counter
      // field is named imageCount, and its binding type differs.
      case 9: {
        NewsDetailActivity activity = (NewsDetailActivity) val;
        Checks.checkNotNullParameter(activity, "this$0");
        NewsDetailBinding authState = activity.binding;
        if (authState == null) {
          Checks.throwUninitialized("binding");
          throw null;
        }
        ((InfoView) authState.infoView).hide();
        NewsDetailAdapter adapter = activity.adapter;
        if (adapter == null) {
          Checks.throwUninitialized("adapter");
          throw null;
        }
        adapter.setFooterVisible(false);
        NewsDetailBinding messageBinding;
        if (success) {
          if (DataRepository.mInstance == null) {
            DataRepository.mInstance = new DataRepository();
          }
          DataRepository instance = DataRepository.mInstance;
          if (instance == null) {
            Checks.throwUninitialized("mInstance");
            throw null;
          }
          NewsDetail detail = (NewsDetail) instance.newsDetail;
          activity.newsDetail = detail;
          if (detail != null) {
            if (activity.isPushed) {
              NewsDetailBinding pushedBinding = activity.binding;
              if (pushedBinding == null) {
                Checks.throwUninitialized("binding");
                throw null;
              }
              ((InfoView) pushedBinding.infoView).hide();
              ArrayList contentList = new ArrayList();
              NewsDetail current = activity.newsDetail;
              Checks.checkNotNull(current);
              contentList.add(new NewsImage(current.getFeature_image().getUrl(), activity.imageCount));
              activity.imageCount++;
              current = activity.newsDetail;
              Checks.checkNotNull(current);
              String title = current.getTitle();
              current = activity.newsDetail;
              Checks.checkNotNull(current);
              String publishedAt = current.getPublishedAt();
              current = activity.newsDetail;
              Checks.checkNotNull(current);
              String postUrl = current.getPostUrl();
              current = activity.newsDetail;
              Checks.checkNotNull(current);
              Category category = current.getCategory();
              current = activity.newsDetail;
              Checks.checkNotNull(current);
              User author = current.getAuthor();
              current = activity.newsDetail;
              Checks.checkNotNull(current);
              Department department = current.getDepartment();
              contentList.add(new NewsTitle(title, publishedAt, postUrl, category, author, department));
              contentList.addAll(activity.buildContentItems());
              if (activity.isAdEnabled()) {
                if (a3_2.l == null) {
                  a3_2.l = new a3_2();
                }
                a3_2 adStore = a3_2.l;
                if (adStore == null) {
                  Checks.throwUninitialized("mInstance");
                  throw null;
                }
                contentList.addAll((ArrayList) adStore.k);
              }
              NewsDetailAdapter newsAdapter = activity.adapter;
              if (newsAdapter == null) {
                Checks.throwUninitialized("adapter");
                throw null;
              }
              current = activity.newsDetail;
              Checks.checkNotNull(current);
              newsAdapter.updateNews(current);
              NewsDetailAdapter itemsAdapter = activity.adapter;
              if (itemsAdapter == null) {
                Checks.throwUninitialized("adapter");
                throw null;
              }
              itemsAdapter.setItems(contentList);
              return;
            }
            NewsDetailAdapter departmentAdapter = activity.adapter;
            if (departmentAdapter == null) {
              Checks.throwUninitialized("adapter");
              throw null;
            }
            Department department = detail.getDepartment();
            departmentAdapter.news.setDepartment(department);
            NewsDetailAdapter contentAdapter = activity.adapter;
            if (contentAdapter == null) {
              Checks.throwUninitialized("adapter");
              throw null;
            }
            ArrayList content = activity.buildContentItems();
            NewsDetail current = activity.newsDetail;
            Checks.checkNotNull(current);
            contentAdapter.addItemsWithFeature(content, current);
            if (activity.isAdEnabled()) {
              if (a3_2.l == null) {
                a3_2.l = new a3_2();
              }
              a3_2 adStore = a3_2.l;
              if (adStore == null) {
                Checks.throwUninitialized("mInstance");
                throw null;
              }
              ArrayList ads = (ArrayList) adStore.k;
              ArrayList items_1 = new ArrayList();
              items_1.addAll(ads);
              NewsDetailAdapter adsAdapter = activity.adapter;
              if (adsAdapter == null) {
                Checks.throwUninitialized("adapter");
                throw null;
              }
              adsAdapter.appendItems(items_1);
              return;
            }
            return;
          }
          messageBinding = activity.binding;
          if (messageBinding == null) {
            Checks.throwUninitialized("binding");
            throw null;
          }
        } else {
          if (!activity.isPushed) {
            return;
          }
          messageBinding = activity.binding;
          if (messageBinding == null) {
            Checks.throwUninitialized("binding");
            throw null;
          }
        }
        ((InfoView) messageBinding.infoView).showMessage("Content Not Found!");
        return;
      }
      // Kind 10 repeats the kind 8 filtering and fragment swap for the other video activity.
      case 10: {
        VideoActivity activity = (VideoActivity) val;
        Checks.checkNotNullParameter(activity, "this$0");
        if (success) {
          if (DataRepository.mInstance == null) {
            DataRepository.mInstance = new DataRepository();
          }
          DataRepository instance = DataRepository.mInstance;
          if (instance == null) {
            Checks.throwUninitialized("mInstance");
            throw null;
          }
          NewsDetail detail = (NewsDetail) instance.newsDetail;
          if (detail != null) {
            List<Additional> contents = detail.getContents();
            Checks.checkNotNullExpressionValue(contents, "getContents(...)");
            Iterable<Additional> iterable = (Iterable) contents;
            ArrayList list = new ArrayList<>();
            for (Object element : iterable) {
              Additional additional = (Additional) element;
              String type = additional.getType();
              // Drops the content entry that is the video being played.
              boolean isCurrentVideo = false;
              if (type != null) {
                switch (type.hashCode()) {
                  case 96620249:
                    isCurrentVideo = type.equals("embed")
                        && AppUtils.extractYoutubeId(additional.getData().getSource()).equals(AppUtils.extractYoutubeId(activity.videoUrl));
                    break;
                  case 497130182:
                    isCurrentVideo = type.equals("facebook")
                        && Checks.areEqual(additional.getData().getUrl(), activity.videoUrl);
                    break;
                  case 1939442935:
                    isCurrentVideo = type.equals("media_file")
                        && Checks.areEqual(additional.getData().getUrl(), activity.videoUrl);
                    break;
                }
              }
              if (!isCurrentVideo) {
                list.add(element);
              }
            }
            detail.setContents(list);
            FragmentManager supportFm = activity.getSupportFragmentManager();
            Checks.checkNotNullExpressionValue(supportFm, "getSupportFragmentManager(...)");
            BackStackRecord transaction = new BackStackRecord(supportFm);
            News news = activity.news;
            Checks.checkNotNullParameter(news, "news");
            Bundle bundleData = new Bundle();
            bundleData.putSerializable("data", news);
            bundleData.putSerializable("detail", detail);
            Fragment detailFragment = new NewsDetailFragment();
            detailFragment.setArguments(bundleData);
            transaction.replace(2131362196, detailFragment);
            transaction.commitInternal(false);
          }
        }
        return;
      }
      // Kind 15 shows the department pages once the department has loaded. On failure it shows
      // "Empty!" as a loading message.
      case 15: {
        LPagesActivity activity = (LPagesActivity) val;
        Checks.checkNotNullParameter(activity, "this$0");
        if (success) {
          ActivityBinding activityBinding = activity.binding;
          if (activityBinding == null) {
            Checks.throwUninitialized("binding");
            throw null;
          }
          ((InfoView) activityBinding.infoView).hide();
          Activity context = activity.getActivity();
          // The loader is built with this activity's context only on first use. Later calls reuse
          // that first instance, whichever screen made it.
          if (DepartmentLoader.mInstance == null) {
            DepartmentLoader.mInstance = new DepartmentLoader(context);
          }
          DepartmentLoader loader = DepartmentLoader.mInstance;
          if (loader == null) {
            Checks.throwUninitialized("mInstance");
            throw null;
          }
          // The department comes from the shared loader. The pages fragment shown next relies on
          // it having been set first.
          activity.department = (Department) loader.department;
          activity.showPagesFragment();
        } else {
          ActivityBinding activityBinding = activity.binding;
          if (activityBinding == null) {
            Checks.throwUninitialized("binding");
            throw null;
          }
          ((InfoView) activityBinding.infoView).showLoadingMessage("Empty!");
        }
        return;
      }
      // Kind 16 repeats kind 15 for the other pages activity, which uses a different binding
      // class.
      case 16: {
        PagesActivity activity = (PagesActivity) val;
        Checks.checkNotNullParameter(activity, "this$0");
        if (success) {
          layouts.DepartmentSubdepartmentsBinding pagesBinding = activity.binding;
          if (pagesBinding == null) {
            Checks.throwUninitialized("binding");
            throw null;
          }
          ((InfoView) pagesBinding.infoView).hide();
          Activity context = activity.getActivity();
          if (DepartmentLoader.mInstance == null) {
            DepartmentLoader.mInstance = new DepartmentLoader(context);
          }
          DepartmentLoader loader = DepartmentLoader.mInstance;
          if (loader == null) {
            Checks.throwUninitialized("mInstance");
            throw null;
          }
          activity.department = (Department) loader.department;
          activity.showPagesFragment();
        } else {
          layouts.DepartmentSubdepartmentsBinding pagesBinding = activity.binding;
          if (pagesBinding == null) {
            Checks.throwUninitialized("binding");
            throw null;
          }
          ((InfoView) pagesBinding.infoView).showLoadingMessage("Empty!");
        }
        return;
      }
      // Kind 18 hides the info view before checking success, unlike kinds 15 and 16. On failure
      // the message is shown again.
      case 18: {
        DepartmentCategoriesFragment fragment = (DepartmentCategoriesFragment) val;
        Checks.checkNotNullParameter(fragment, "this$0");
        FrameInfoBinding frameInfoBinding = fragment.binding;
        Checks.checkNotNull(frameInfoBinding);
        frameInfoBinding.infoView.hide();
        if (success) {
          Activity context = fragment.requireActivity();
          if (DepartmentLoader.mInstance == null) {
            DepartmentLoader.mInstance = new DepartmentLoader(context);
          }
          DepartmentLoader loader = DepartmentLoader.mInstance;
          if (loader == null) {
            Checks.throwUninitialized("mInstance");
            throw null;
          }
          fragment.dept = (Department) loader.department;
          // populateCategories runs only after dept has been copied from the loader, so it sees
          // the department that just loaded.
          fragment.populateCategories();
        } else {
          FrameInfoBinding frameInfoBinding_1 = fragment.binding;
          Checks.checkNotNull(frameInfoBinding_1);
          String str = fragment.getString(2132017282);
          frameInfoBinding_1.infoView.showMessage(str);
        }
        return;
      }
      // Any other kind is treated as the podcast activity. It shows the second list field of the
      // shared instance in a HomeAdapter of type 6, while kind 5 uses the first list.
      default: {
        PodcastActivity activity = (PodcastActivity) val;
        Checks.checkNotNullParameter(activity, "this$0");
        if (success) {
          InfoRecyclerBinding infoRecyclerBinding = activity.binding;
          if (infoRecyclerBinding == null) {
            Checks.throwUninitialized("binding");
            throw null;
          }
          infoRecyclerBinding.infoView.hide();
          if (jj.G == null) {
            jj stationStore = new jj(24, false);
            stationStore.E = new ArrayList<>();
            stationStore.F = new ArrayList<>();
            jj.G = stationStore;
          }
          jj instance = jj.G;
          if (instance == null) {
            Checks.throwUninitialized("mInstance");
            throw null;
          }
          // Casting to ArrayList is stricter than the List cast in kind 5. Another list type
          // stored in that field would throw here.
          ArrayList stationsList = (ArrayList) instance.F;
          Activity context = activity.getActivity();
          Checks.checkNotNullParameter(stationsList, "stationsList");
          HomeAdapter adapter = new HomeAdapter(context, 6);
          adapter.items = stationsList;
          InfoRecyclerBinding infoRecyclerBinding_2 = activity.binding;
          if (infoRecyclerBinding_2 == null) {
            Checks.throwUninitialized("binding");
            throw null;
          }
          infoRecyclerBinding_2.recyclerView.setAdapter(adapter);
        } else {
          InfoRecyclerBinding infoRecyclerBinding = activity.binding;
          if (infoRecyclerBinding == null) {
            Checks.throwUninitialized("binding");
            throw null;
          }
          String str = activity.getString(2132017282);
          infoRecyclerBinding.infoView.showMessage(str);
        }
        return;
      }
    }
  }

  /**
   * Loads an image URL into a view with fixed default request options. Kind 11 gets the options
   * directly from target; any other kind reads them from a holder.
   */
  public void loadImage(ImageView imageView, Object model) {
    int i = kind;
    // The model is cast before the switch, so a model that is not a string fails in every branch.
    String url = (String) model;
    switch (i) {
      case 11: {
        RequestOptions requestOptions = (RequestOptions) target;
        Checks.checkNotNullParameter(requestOptions, "$requestOptions");
        RequestManager requestManager = Glide.with(imageView);
        // The defaults are set on the request manager tied to this view before load. That way they
        // apply to this request.
        requestManager.setDefaultRequestOptions(requestOptions);
        requestManager.load(url).into(imageView);
        return;
      }
      default: {
        GlideOptionsHolder options = (GlideOptionsHolder) target;
        Checks.checkNotNullParameter(options, "$requestOptions");
        RequestManager requestManager = Glide.with(imageView);
        requestManager.setDefaultRequestOptions((RequestOptions) options.options);
        requestManager.load(url).into(imageView);
        return;
      }
    }
  }

  /**
   * Passes content committed by an input method to the view held in target as a content payload.
   * It returns true only when that view takes all of it.
   */
  public boolean commitContent(InputContentHolder info, int flags, Bundle opts) {
    int sdkInt = Build.VERSION.SDK_INT;
    boolean b = false;
    // Permission is only requested on API 25 or later and when bit 1 of flags is set. On older
    // versions, or without the bit, no permission is requested and the bundle stays as given.
    if (sdkInt >= 25 && (flags & 1) != 0) {
      try {
        ((CommitContentInfo) info.target).requestPermission();
      } catch (Exception e) {
        // If the permission request fails, the method gives up and returns false, logging the
        // cause. No payload is built.
        Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
        return b;
      }
      Parcelable p = (Parcelable) ((CommitContentInfo) info.target).unwrap();
      // Writes into a new bundle, copying the caller's when there is one. The caller's bundle
      // never gains the extra key.
      if (opts == null) {
        opts = new Bundle();
      } else {
        opts = new Bundle(opts);
      }
      opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", p);
    }
    CommitContentInfo content;
    // The clip holds one item, the content URI, labelled with the content's description.
    ClipData clip = new ClipData(((CommitContentInfo) info.target).getDescription(),
        new ClipData.Item((content = (CommitContentInfo) info.target).getContentUri()));
    ContentInfoBuilder builder;
    // API 31 and later uses the platform builder; older versions fill the fallback builder's
    // fields directly. Both get the same clip and the source value 2, so the receiver sees the
    // same payload either way.
    if (sdkInt >= 31) {
      builder = new PlatformContentInfoBuilder(clip, 2);
    } else {
      ContentInfoBuilderImpl bld = new ContentInfoBuilderImpl();
      builder = bld;
      bld.clip = clip;
      bld.source = 2;
    }
    builder.setLinkUri(content.getLinkUri());
    builder.setExtras(opts);
    ContentInfo payload = builder.build();
    // A null result from receiveContent is taken to mean the view used all the content. Any
    // content it returns makes the method return false.
    if (ContentHelper.receiveContent((View) target, payload) == null) {
      b = true;
    }
    return b;
  }

  /**
   * Resolves a host by passing the AsyncDns array held in target to the companion helper, and
   * returns that helper's list unchanged.
   */
  @Override
  public List lookup(String host) {
    return AsyncDns.Companion.a((AsyncDns[]) target, host);
  }

  /**
   * Runs after a task ends. Kind 3 handles a report-submission result; every other kind only
   * counts down a latch.
   */
  @Override
  public Object then(TaskResult it) {
    switch (kind) {
      // A successful task means the report was queued. Its file on disk is then deleted, and true
      // is returned.
      case 3: {
        ((BottomSheetLayoutBinding) target).getClass();
        boolean didSubmitReport;
        if (it.isSuccessful()) {
          CrashReport report = (CrashReport) it.getResult();
          CrashlyticsLogger logger = CrashlyticsLogger.instance;
          logger.debug("Crashlytics report successfully enqueued to DataTransport: " + report.sessionId);
          File reportFile = report.reportFile;
          // A failed delete only logs a warning. The method still reports success, so the file may
          // stay on disk.
          if (reportFile.delete()) {
            logger.debug("Deleted report file: " + reportFile.getPath());
          } else {
            logger.warn("Crashlytics could not delete report file: " + reportFile.getPath(), null);
          }
          didSubmitReport = true;
        } else {
          // A failed task leaves the report file in place and returns false.
          Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
              it.getException());
          didSubmitReport = false;
        }
        return didSubmitReport;
      }
      // Counts down whether the task succeeded or failed, so a thread waiting on the latch is
      // always released.
      default: {
        ((CountDownLatch) target).countDown();
        return null;
      }
    }
  }
}
