// Stand-in for AndroidX Browser custom-tabs callback wrapper: forwards navigation events to its callback.
package host;

import android.os.Bundle;

public class FragmentHost {
    public final Callback callback;

    public FragmentHost(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onEvent(int navigationEvent, Bundle extras);
    }
}
