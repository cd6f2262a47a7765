/*
 * Contract for a location source: start and stop hand back suspend-style results through
 * continuations, and handlers register through the IEventNotifier methods.
 */
package app.location;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import android.location.Location;

import com.onesignal.common.events.IEventNotifier;

/**
 * Service for managing the device's current location.
 */
public interface LocationTracker extends IEventNotifier {

    /* Properties */
    public Location getLastLocation();
    @Override
    public boolean getHasSubscribers();

    /* Methods */
    public Object start(Continuation<? super Boolean> continuation);
    /**
     * Like start, this returns its result as Object through the given continuation.
     */
    public Object stop(Continuation<? super Unit> continuation);

    /* Events */
    @Override
    public void subscribe(Object handler);
    @Override
    public void unsubscribe(Object handler);
}
