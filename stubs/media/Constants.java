// Stand-in for Media3 C: shared constants.
package media;

import java.util.UUID;

public final class Constants {
    public static final UUID UUID_NIL = new UUID(0L, 0L);

    private Constants() {
    }
}
