// Stand-in for AndroidX WorkManager Operation (androidx.work.Operation): an enqueued operation and its states.
package operation;

import util.MathUtils;

public interface Operation {
    MathUtils SUCCESS = new SuccessState();
    MathUtils IN_PROGRESS = new MathUtils() {
        @Override
        public String toString() {
            return "IN_PROGRESS";
        }
    };
}
