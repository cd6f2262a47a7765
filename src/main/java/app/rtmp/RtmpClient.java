/*
 * Binds four native methods from the rtmp-jni library; the handle field holds a long value.
 */
package app.rtmp;

public final class RtmpClient {
    public long handle;

    static {
        // If the library cannot be loaded, class initialization fails with UnsatisfiedLinkError.
        System.loadLibrary("rtmp-jni");
    }

    public final native long a();

    public final native void b(long handle);

    public final native int c(String url, boolean writable, long handle, int firstOption, int secondOption);

    public final native int d(long handle, byte[] buffer, int offset, int length);
}
