// Stand-in for Firebase DataTransport Transformer: turns an event payload into bytes.
package transport;

public interface PayloadTransformer {
    Object apply(Object value);
}
