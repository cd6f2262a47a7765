// Stand-in for FileDownloader's FileDownloadListener (R8 names): a completed, b error, c paused, d pending,
// e progress (bytes so far, total bytes), f warn (the same task is already running).
package g7;

public abstract class n_2 {
    public n_2() {
    }

    public abstract void a(b_2 task);

    public abstract void b(b_2 task, Throwable error);

    public abstract void c(b_2 task);

    public abstract void d(b_2 task);

    public abstract void e(b_2 task, int soFarBytes, int totalBytes);

    public abstract void f(b_2 task);
}
