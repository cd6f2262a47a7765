// Stand-in for FileDownloader's FileDownloadProperties: downloader settings.
package util;

public final class DownloadConfig {
    public static int threadCount = 3;

    private DownloadConfig() {
    }
}
