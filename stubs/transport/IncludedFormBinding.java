// Stand-in for Firebase DataTransport TransportContext: the backend events are sent to.
package transport;

public final class IncludedFormBinding {
    public final String backendName;

    public IncludedFormBinding(String backendName) {
        this.backendName = backendName;
    }
}
