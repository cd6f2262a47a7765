// Stand-in for Glide's DiskCacheStrategy as the source generator asks it: may data from this source be cached.
package H2;

public class CachePolicy {
    public boolean isCacheable(Object dataSource) {
        return dataSource != null && !"MEMORY_CACHE".equals(String.valueOf(dataSource)) && !"RESOURCE_DISK_CACHE".equals(String.valueOf(dataSource));
    }
}
