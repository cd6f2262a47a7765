// Stand-in for the Google Mobile Ads offline-ping scheduler interface.
package adsclient;

public interface UrlScheduler {
    boolean schedule(String appIdentifier);
}
