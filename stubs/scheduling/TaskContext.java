// Stand-in for Firebase DataTransport WorkInitializer: the event store and the scheduler that re-schedules stored transports.
package scheduling;

import transport.IncludedFormBinding;

public final class TaskContext {
    public final Object eventStore;
    public final Scheduler listener;

    public TaskContext(Object eventStore, Scheduler listener) {
        this.eventStore = eventStore;
        this.listener = listener;
    }

    public interface Scheduler {
        void schedule(IncludedFormBinding transportContext, int attempt, boolean force);
    }
}
