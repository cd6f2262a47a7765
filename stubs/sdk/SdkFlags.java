// Stand-in for FileDownloader's FileDownloadLog.NEED_LOG: the downloader's debug-log switch.
package sdk;

public final class SdkFlags {
    public static boolean enabled;

    private SdkFlags() {
    }
}
