// Stand-in for AndroidX DataStore SingleProcessDataStore (R8 name f0.H_2): a file-backed store with its state holder.
package f0;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class H_2 {
    public static final Object N = new Object();
    public static final Set<String> M = new HashSet<>();

    public final State J = new State();
    private final File file;

    public H_2(File file) {
        this.file = file;
    }

    public File b() {
        return file;
    }

    public static final class State {
        public volatile Object value;

        public void d(Object newValue) {
            this.value = newValue;
        }
    }
}
