// Stand-in for Firebase components Subscriber: registers event handlers.
package subscribers;

import handlers.EventHandler;

import java.util.concurrent.Executor;

public interface EventSubscriber {
    /**
     * No event type is taken here, unlike the Firebase Subscriber, whose subscribe methods also
     * take the event class.
     */
    void subscribe(Executor executor, EventHandler handler);
}
