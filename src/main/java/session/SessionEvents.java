/*
 * Event notifier for sessions that also reports a start time, with untyped subscribe and
 * unsubscribe handlers.
 */
package session;

public interface SessionEvents extends com.onesignal.common.events.IEventNotifier {
    long getStartTime();

    @Override
    boolean getHasSubscribers();

    @Override
    void subscribe(Object handler);

    @Override
    void unsubscribe(Object handler);

}
