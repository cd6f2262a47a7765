// Stand-in for AppAuth (AdditionalParamsProcessor, renamed): keeps the extra parameters of a response.
package x2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class f_2 {
    private f_2() {
    }

    /** The parameters that are not built-in ones, as an unmodifiable map. */
    public static Map c(Map params, Set builtIn) {
        Map extra = new LinkedHashMap(params);
        extra.keySet().removeAll(builtIn);
        return Collections.unmodifiableMap(extra);
    }
}
