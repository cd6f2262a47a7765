/*
 * Contract for checking an in-app message's triggers: whether they currently hold, whether they
 * are all dynamic, and whether the message has a trigger matching a given collection of strings.
 * Subscriber handling comes from IEventNotifier.
 */
package app.inapp.triggers;

import com.onesignal.common.events.IEventNotifier;
import com.onesignal.inAppMessages.internal.InAppMessage;

import java.util.Collection;

public interface TriggerController extends IEventNotifier {
    boolean evaluateMessageTriggers(InAppMessage message) ;
    @Override
    boolean getHasSubscribers();
    boolean messageHasOnlyDynamicTriggers(InAppMessage message);
    boolean isTriggerOnMessage(InAppMessage message, Collection<String> collection);
    @Override
    void subscribe(Object handler);
    @Override
    void unsubscribe(Object handler);
}
