/*
 * Classifies a content block's data by its format string or, failing that, by its URL's file
 * extension.
 */
package util;

import kh.gov.information.app.common.models.Additional;
import kh.gov.information.app.common.models.Data;

/**
 * Tells what a media_file block of a news detail holds.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * True when the block's data is of the given kind ("audio", "video", "pdf" or "image"): its
     * format names the kind, or, without a format, the file's extension or MIME type does.
     */
    public static boolean isType(Additional content, String kind) {
        if (content == null || kind == null) {
            return false;
        }
        Data data = content.getData();
        if (data == null) {
            return false;
        }
        // The format wins: when it is set, the URL is never looked at.
        String format = data.getFormat();
        if (format != null && !format.isEmpty()) {
            String f = format.toLowerCase();
            // The format is lower-cased but kind is used as given, so kinds must be lower case.
            // "audio/mpeg" matches "audio" by its prefix; "application/pdf" matches "pdf" by the
            // "/pdf" suffix.
            return f.equals(kind) || f.startsWith(kind + "/") || (kind.equals("pdf") && f.endsWith("/pdf"));
        }
        // Reached with an empty format as well as a null one.
        String url = data.getUrl();
        if (url == null) {
            return false;
        }
        String path = url.toLowerCase();
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        switch (kind) {
            case "audio":
                return path.endsWith(".mp3") || path.endsWith(".m4a") || path.endsWith(".aac")
                        || path.endsWith(".wav") || path.endsWith(".ogg");
            case "video":
                return path.endsWith(".mp4") || path.endsWith(".m3u8") || path.endsWith(".webm")
                        || path.endsWith(".mov") || path.endsWith(".mkv");
            case "pdf":
                return path.endsWith(".pdf");
            case "image":
                return path.endsWith(".jpg") || path.endsWith(".jpeg") || path.endsWith(".png")
                        || path.endsWith(".gif") || path.endsWith(".webp");
            default:
                // An unknown kind never matches by URL, though it can still match an equal format.
                return false;
        }
    }
}
