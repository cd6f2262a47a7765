// Stand-in for Firebase components EventHandler: receives published events.
package handlers;

import events.Event;

public interface EventHandler {
    void handle(Event event);
}
