// Stand-in for the Google Mobile Ads flag registry (also named adsconfig.AdConfig, adsconfig.AdsSettings, config.Settings): every flag reads its default.
package ads;

import com.google.android.gms.internal.ads.R6_2;

public final class AdsRegistry {
    public static final class Flags {
        public Object get(R6_2 flag) {
            return flag.b;
        }

        public Object a(R6_2 flag) {
            return get(flag);
        }

        public Object read(R6_2 flag) {
            return get(flag);
        }
    }

    public static final AdsRegistry instance = new AdsRegistry();
    public static final AdsRegistry INSTANCE = instance;

    public final Flags flags = new Flags();
    public final Flags flagReader = flags;
}
