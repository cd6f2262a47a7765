// Stand-in for the Play Services measurement Gservices flag cache: the process-wide caches the app's lookup code fills.
package gservices;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import com.google.android.gms.internal.measurement.A2_2;

public class GservicesCache {
    public Object values;
    public Object booleanCache = new HashMap();
    public Object intCache = new HashMap();
    public Object longCache = new HashMap();
    public Object floatCache = new HashMap();
    public Object invalidated = new AtomicBoolean(false);
    public Object token;
    public boolean preloaded;
    public Object prefixes = new String[0];
    public Object resolverAccess = new A2_2(0);
}
