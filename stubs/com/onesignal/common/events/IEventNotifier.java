// Stand-in for OneSignal IEventNotifier (also named common.events.i_2): subscription to an event source.
package com.onesignal.common.events;

public interface IEventNotifier {
    boolean getHasSubscribers();

    void subscribe(Object handler);

    void unsubscribe(Object handler);
}
