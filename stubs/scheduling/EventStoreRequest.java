// Stand-in for the Firebase DataTransport lambda that carries the event store into a critical section.
package scheduling;

public final class EventStoreRequest {
    public final Object eventStore;

    public EventStoreRequest(Object eventStore) {
        this.eventStore = eventStore;
    }
}
