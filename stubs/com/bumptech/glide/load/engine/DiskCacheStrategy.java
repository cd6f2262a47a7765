// Stand-in for Glide's DiskCacheStrategy: which loaded data a request keeps in the disk cache.
package com.bumptech.glide.load.engine;

public final class DiskCacheStrategy {
    public static final DiskCacheStrategy ALL = new DiskCacheStrategy("ALL");
    public static final DiskCacheStrategy NONE = new DiskCacheStrategy("NONE");
    public static final DiskCacheStrategy AUTOMATIC = new DiskCacheStrategy("AUTOMATIC");
    public static final DiskCacheStrategy STANDARD = AUTOMATIC;
    // The R8 name a caller uses for the strategy that caches nothing.
    public static final DiskCacheStrategy b = NONE;

    /**
     * Only a name here; Glide's strategies also decide what each load writes to disk.
     */
    public final String name;

    private DiskCacheStrategy(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
