// Stand-in for Glide's ModelLoaderFactory: builds a loader and tears it down.
package loader;

public interface LoaderFactory {
    Loader build(LoaderRegistry registry);

    void teardown();
}
