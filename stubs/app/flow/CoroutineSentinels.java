// Stand-in for kotlinx-coroutines' NULL symbol (flow.internal.NullSurrogate): a value no flow emits.
package app.flow;

public final class CoroutineSentinels {
    public static final Object nullMarker = new Object() {
        @Override
        public String toString() {
            return "NULL";
        }
    };

    private CoroutineSentinels() {
    }
}
