// Stand-in for Glide's SourceGenerator: the load under way, who to tell, and data waiting for the disk cache.
package H2;

public class ChunkHolder {
    public L2.LoadTask currentLoad;
    public ChunkEventListener listener;
    public Object cacheKey;
    public final Helper helper = new Helper();
    public Object pendingData;

    public static final class Helper {
        public CachePolicy cachePolicy = new CachePolicy();
    }
}
