// Stand-in for FileDownloader's FileDownloadHelper: holds the application context for the downloader.
package awaiter;

import android.content.Context;

public final class TaskAwaiter {
    public static Context appContext;

    private TaskAwaiter() {
    }
}
