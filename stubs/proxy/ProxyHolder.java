// Stand-in for FileDownloader's FileDownloadServiceProxy.HolderClass: the one proxy, in-process.
package proxy;

public final class ProxyHolder {
    public static final ProxyHolder INSTANCE = new ProxyHolder();

    public final ServiceProxy handler = new SharedServiceProxy();
}
