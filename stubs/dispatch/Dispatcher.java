// Stand-in for Glide's GlideSupplier: hands out a value (the connectivity manager) when asked.
package dispatch;

public interface Dispatcher {
    Object get();
}
