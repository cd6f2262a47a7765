// Stand-in for FileDownloader's IFileDownloadServiceProxy: the side that forwards calls to the download service.
package proxy;

public interface ServiceProxy {
}
