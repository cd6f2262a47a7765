/*
 * Declares an event notifier that can also report whether a permission may be requested, and can
 * prompt for it asynchronously.
 */
package subscriptions;

import kotlin.coroutines.Continuation;

import com.onesignal.common.events.IEventNotifier;

public interface PermissionSubscription extends IEventNotifier {
    boolean getCanRequestPermission();

    @Override
    boolean getHasSubscribers();

    /**
     * Follows the Kotlin suspend convention: the Boolean result goes to the continuation, or is
     * returned directly.
     */
    Object prompt(boolean fallback, Continuation<? super Boolean> continuation);

    @Override
    void subscribe(Object handler);

    @Override
    void unsubscribe(Object handler);
}
