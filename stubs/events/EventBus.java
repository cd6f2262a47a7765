// Stand-in for Firebase components EventBus: keeps handlers with their executors and delivers published events to them.
package events;

import handlers.EventHandler;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import subscribers.EventSubscriber;

import tasks.ActionRunnable;

public class EventBus implements EventSubscriber {
    public final Executor defaultExecutor;
    private final Map<EventHandler, Executor> handlers = new LinkedHashMap<>();

    public EventBus(Executor defaultExecutor) {
        this.defaultExecutor = defaultExecutor;
    }

    @Override
    public synchronized void subscribe(Executor executor, EventHandler handler) {
        handlers.put(handler, executor);
    }

    /**
     * Every subscribed handler receives every event here, whatever its type; Firebase's EventBus
     * delivers an event only to handlers subscribed to that type.
     */
    public void publish(Event event) {
        Map<EventHandler, Executor> copy;
        synchronized (this) {
            copy = new LinkedHashMap<>(handlers);
        }
        for (Map.Entry<EventHandler, Executor> entry : copy.entrySet()) {
            entry.getValue().execute(new ActionRunnable(entry.getKey(), event, 0));
        }
    }
}
