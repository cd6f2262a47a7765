// Stand-in for FileDownloader's download task (R8 names; field e is the target path): downloads a URL to a
// file over HTTP on a background thread and tells its listener on the main thread.
package g7;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

public class b_2 {
    private static final Set<String> RUNNING = new HashSet<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final String url;
    public String e;
    public n_2 listener;
    private volatile boolean paused;

    public b_2(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getPath() {
        return e;
    }

    public b_2 setPath(String path) {
        this.e = path;
        return this;
    }

    public b_2 setListener(n_2 listener) {
        this.listener = listener;
        return this;
    }

    public void pause() {
        paused = true;
    }

    public int start() {
        synchronized (RUNNING) {
            if (!RUNNING.add(e)) {
                post(() -> listener.f(this));
                return 0;
            }
        }
        post(() -> listener.d(this));
        Thread worker = new Thread(this::download, "file-download");
        worker.setDaemon(true);
        worker.start();
        // The id here is the URL's hash code; FileDownloader derives a task id from both URL and
        // path.
        return url.hashCode();
    }

    private void download() {
        File target = new File(e);
        File partial = new File(e + ".temp");
        Throwable failure = null;
        boolean stopped = false;
        try {
            File folder = target.getAbsoluteFile().getParentFile();
            if (folder != null) {
                folder.mkdirs();
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setInstanceFollowRedirects(true);
            try {
                int code = connection.getResponseCode();
                if (code / 100 != 2) {
                    throw new IOException("HTTP " + code + " for " + url);
                }
                int total = connection.getContentLength();
                // Each start rewrites the temp file from byte zero, so a paused download restarts
                // from the beginning; FileDownloader resumes from bytes already saved.
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(partial)) {
                    byte[] buffer = new byte[8192];
                    int soFar = 0;
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        if (paused) {
                            stopped = true;
                            break;
                        }
                        out.write(buffer, 0, read);
                        soFar += read;
                        if (total > 0) {
                            int progress = soFar;
                            // Progress is posted after every buffer here; FileDownloader limits
                            // progress callbacks to a set count per download.
                            post(() -> listener.e(this, progress, total));
                        }
                    }
                }
            } finally {
                connection.disconnect();
            }
            if (!stopped && !partial.renameTo(target)) {
                throw new IOException("Cannot move the download to " + target);
            }
        } catch (Throwable error) {
            failure = error;
            partial.delete();
        } finally {
            synchronized (RUNNING) {
                RUNNING.remove(e);
            }
        }
        Throwable error = failure;
        if (error != null) {
            post(() -> listener.b(this, error));
        } else if (stopped) {
            post(() -> listener.c(this));
        } else {
            post(() -> listener.a(this));
        }
    }

    private void post(Runnable callback) {
        if (listener != null) {
            MAIN.post(callback);
        }
    }
}
