// Stand-in for Glide's ResourceDecoderRegistry.Entry: a decoder's data and resource classes.
package registry;

public final class DecoderEntry {
    public final Class dataClass;
    public final Class resourceClass;
    public final Object decoder;

    public DecoderEntry(Class dataClass, Class resourceClass, Object decoder) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.decoder = decoder;
    }
}
