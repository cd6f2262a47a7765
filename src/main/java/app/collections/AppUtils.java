/*
 * Static helpers that share no state except the bookmark preferences. Every bookmark call reads
 * and parses the whole stored JSON list again. toggleBookmark writes it back, so isBookmarked and
 * loadBookmarks reflect the last toggle. Picked files become paths by being copied into the app's
 * cache folder. Relative times parse the publish text against several patterns in turn before the
 * age is measured.
 */
package app.collections;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.View;

import app.callbacks.ValueCallback;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kh.gov.information.app.common.models.news.News;

/**
 * App-wide helpers: screen size, connectivity, picked-file paths, YouTube ids, relative dates,
 * the bookmark store and a message dialog.
 */
public class AppUtils {

    /** Preferences file and key that hold the bookmarked news as a JSON array. */
    public static final String BOOKMARK_PREFS = "bookmarks";
    public static final String BOOKMARK_KEY = "bookmark_news";

    public static final String YOUTUBE_CHANNEL = "https://www.youtube.com/@informationgovkh";

    /**
     * Group 1 is the id that follows any recognised URL form, at least six letters, digits,
     * underscores or hyphens; the optional (.*&) lets v= come after other query parameters, so
     * watch?list=x&v=abcdef gives abcdef.
     */
    private static final Pattern YOUTUBE_ID = Pattern.compile(
            "(?:youtu\\.be/|youtube(?:-nocookie)?\\.com/(?:watch\\?(?:.*&)?v=|embed/|v/|shorts/|live/))([A-Za-z0-9_-]{6,})");

    public AppUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService can return null; that counts as offline.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // There is no active network info when nothing is connected, which also counts as offline.
        return info != null && info.isConnected();
    }

    /**
     * A file path for a picked content Uri: file Uris give their path; content Uris are copied
     * into the cache folder under their display name.
     */
    public static String getFilePathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A Uri with no scheme is taken as a bare path, like a file Uri.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        String name = null;
        // Query failures are swallowed; the name just stays null and a generated one is used
        // below.
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0) {
                    name = cursor.getString(index);
                }
            }
        } catch (Exception ignored) {
        }
        if (name != null) {
            // Only the last path component of the display name is kept, and the next check rejects
            // "." and "..". Together they make the copy always land directly inside the cache
            // folder.
            name = new File(name).getName();
        }
        if (name == null || name.isEmpty() || ".".equals(name) || "..".equals(name)) {
            // Fallback name is "upload_" plus the current time in milliseconds; an existing cache
            // file of the same name is overwritten by the copy.
            name = "upload_" + System.currentTimeMillis();
        }
        File file = new File(context.getCacheDir(), name);
        // Both streams close automatically; any exception while opening or copying returns null
        // instead of a path.
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // openInputStream can return null for a provider that gives no stream.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            return null;
        }
        return file.getAbsolutePath();
    }

    /** The video id of a watch, youtu.be, embed, shorts or live URL; "" when there is none. */
    public static String extractYoutubeId(String url) {
        if (url == null) {
            return "";
        }
        Matcher matcher = YOUTUBE_ID.matcher(url);
        // Only the first match in the text is used.
        return matcher.find() ? matcher.group(1) : "";
    }

    /**
     * "Time ago" text for a publish date ("yyyy-MM-dd HH:mm[:ss]"); older than a week gives the
     * date itself. Category 84 (right-to-left) gets the English wording, others Khmer.
     */
    public static String formatRelativeTime(int categoryId, String publishedAt) {
        // The literal text "null" is treated like a missing date.
        if (publishedAt == null || publishedAt.isEmpty() || publishedAt.equals("null")) {
            return "";
        }
        Date date = parseDate(publishedAt);
        if (date == null) {
            // Text that no pattern parses is shown unchanged.
            return publishedAt;
        }
        boolean english = categoryId == 84;
        // Each unit is truncated by integer division: 125 seconds gives 2 minutes, and 7199
        // seconds gives 119 minutes and then 1 hour. A date in the future gives a negative count
        // and lands in the first branch.
        long seconds = (System.currentTimeMillis() - date.getTime()) / 1000;
        if (seconds < 60) {
            return english ? "just now" : "\u17a2\u1798\u17d2\u1794\u17b6\u1789\u17cb\u1798\u17b7\u1789";
        }
        long minutes = seconds / 60;
        if (minutes < 60) {
            return english ? minutes + " min ago" : minutes + " \u1793\u17b6\u1791\u17b8\u1798\u17bb\u1793";
        }
        long hours = minutes / 60;
        if (hours < 24) {
            return english ? hours + " h ago" : hours + " \u1798\u17c9\u17c4\u1784\u1798\u17bb\u1793";
        }
        long days = hours / 24;
        if (days < 7) {
            return english ? days + " d ago" : days + " \u1790\u17d2\u1784\u17c3\u1798\u17bb\u1793";
        }
        // Seven days or more shows the day, month and year joined by dashes.
        return new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(date);
    }

    private static Date parseDate(String text) {
        // Patterns are tried in order. A text with hours and minutes but no seconds fails the
        // first and matches the second. A 'T'-separated text fails both space patterns. A
        // date-only text reaches the last. Parsing uses the default time zone.
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            try {
                return new SimpleDateFormat(pattern, Locale.US).parse(text);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    public static ArrayList loadBookmarks(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(BOOKMARK_PREFS, Context.MODE_PRIVATE);
        String json = prefs.getString(BOOKMARK_KEY, null);
        // Nothing saved yet gives an empty list.
        if (json == null) {
            return new ArrayList();
        }
        try {
            // The TypeToken keeps the element type so entries come back as News; a stored JSON
            // null or malformed text falls back to an empty list.
            ArrayList<News> list = new Gson().fromJson(json, new TypeToken<ArrayList<News>>() { }.getType());
            return list != null ? list : new ArrayList();
        } catch (Exception e) {
            return new ArrayList();
        }
    }

    public static boolean isBookmarked(News news, Context context) {
        // A news without an id is never reported as bookmarked.
        if (news == null || news.getId() == null) {
            return false;
        }
        for (Object item : loadBookmarks(context)) {
            if (news.getId().equals(((News) item).getId())) {
                return true;
            }
        }
        return false;
    }

    /** Adds the news to the bookmarks, or removes it when present; returns the new state. */
    public static boolean toggleBookmark(News news, Context context) {
        ArrayList list = loadBookmarks(context);
        boolean removed = false;
        // Walks backwards so removing an index never skips the next entry; every entry with the
        // same id is removed, so one toggle also clears duplicates.
        for (int i = list.size() - 1; i >= 0; i--) {
            // A news with a null id never matches, so toggling it always adds another entry.
            if (news.getId() != null && news.getId().equals(((News) list.get(i)).getId())) {
                list.remove(i);
                removed = true;
            }
        }
        if (!removed) {
            // New bookmarks go to the front, so the list is newest first.
            list.add(0, news);
        }
        // apply updates the in-memory preferences at once and writes to disk later, so an
        // immediate loadBookmarks already sees the change.
        context.getSharedPreferences(BOOKMARK_PREFS, Context.MODE_PRIVATE).edit()
                .putString(BOOKMARK_KEY, new Gson().toJson(list)).apply();
        // True means the news is now bookmarked.
        return !removed;
    }

    /** A plain dialog with the message and an OK button that hands null to the callback. */
    public static void showMessageDialog(Activity activity, String message, ValueCallback callback) {
        // No dialog is shown for a missing or finishing activity, and then the callback is never
        // called.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The dialog is not cancelable, so OK is the only way out, and the callback runs exactly
        // once after it is pressed.
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    if (callback != null) {
                        callback.onValueSelected(null);
                    }
                })
                .show();
    }

    /** Opens the ministry's YouTube channel (the YouTube app when installed). */
    public static Intent createYoutubeChannelIntent(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(YOUTUBE_CHANNEL));
        // Aims at the YouTube app first; when nothing resolves, the package is cleared so any
        // handler for the link, such as a browser, can open it.
        intent.setPackage("com.google.android.youtube");
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            intent.setPackage(null);
        }
        return intent;
    }

    /** The tablet drawer's social link: the same YouTube channel. */
    public static Intent buildIntent(Context context) {
        return createYoutubeChannelIntent(context);
    }

    public static boolean isRectVisible(View view) {
        if (view == null || !view.isShown()) {
            return false;
        }
        Rect rect = new Rect();
        // getGlobalVisibleRect returns false when the view is clipped away completely; an empty
        // rectangle also counts as not visible.
        return view.getGlobalVisibleRect(rect) && !rect.isEmpty();
    }
}
