// Stand-in for Media3 FlagSet.Builder: collects int flags.
package media;

import android.util.SparseBooleanArray;

public final class FlagSetBuilder {
    public final int tag;
    public final SparseBooleanArray flags = new SparseBooleanArray();

    public FlagSetBuilder(int tag) {
        this.tag = tag;
    }

    public FlagSetBuilder add(int flag) {
        flags.append(flag, true);
        return this;
    }
}
