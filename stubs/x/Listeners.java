// Stand-in for a library listener set (R8-renamed) that a holder creates beside its AtomicReference.
package x;

import java.util.concurrent.CopyOnWriteArrayList;

public final class Listeners extends CopyOnWriteArrayList<Object> {
}
