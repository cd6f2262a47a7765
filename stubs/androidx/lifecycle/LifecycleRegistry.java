// Stand-in for AndroidX LifecycleRegistry (androidx.lifecycle.LifecycleRegistry): a Lifecycle whose state its owner sets; observers hear each event.
package androidx.lifecycle;

import java.util.ArrayList;

public class LifecycleRegistry extends Lifecycle {
    private final Object owner;
    private State state = State.INITIALIZED;
    private final ArrayList<LifecycleObserver> observers = new ArrayList<>();

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    public LifecycleRegistry(Object owner) {
        this.owner = owner;
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void setCurrentState(State next) {
        if (next == state) {
            return;
        }
        State previous = state;
        state = next;
        // Only one event goes out per jump, e.g. INITIALIZED to RESUMED sends ON_RESUME alone; the
        // real registry sends every step: ON_CREATE, ON_START, ON_RESUME.
        Event event = eventFor(previous, next);
        if (event != null) {
            for (LifecycleObserver observer : new ArrayList<>(observers)) {
                if (observer instanceof LifecycleEventObserver) {
                    ((LifecycleEventObserver) observer).onStateChanged(owner instanceof LifecycleOwner ? (LifecycleOwner) owner : null, event);
                }
            }
        }
    }

    public void handleLifecycleEvent(Event event) {
        switch (event) {
            case ON_CREATE:
            case ON_STOP:
                setCurrentState(State.CREATED);
                break;
            case ON_START:
            case ON_PAUSE:
                setCurrentState(State.STARTED);
                break;
            case ON_RESUME:
                setCurrentState(State.RESUMED);
                break;
            case ON_DESTROY:
                setCurrentState(State.DESTROYED);
                break;
            default:
                break;
        }
    }

    private static Event eventFor(State from, State to) {
        if (to == State.DESTROYED) {
            return Event.ON_DESTROY;
        }
        if (to.compareTo(from) > 0) {
            return to == State.CREATED ? Event.ON_CREATE : to == State.STARTED ? Event.ON_START : to == State.RESUMED ? Event.ON_RESUME : null;
        }
        return to == State.STARTED ? Event.ON_PAUSE : to == State.CREATED ? Event.ON_STOP : null;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        // A new observer hears nothing until the next change; the real addObserver first replays
        // the events up to the current state.
        observers.add(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }
}
