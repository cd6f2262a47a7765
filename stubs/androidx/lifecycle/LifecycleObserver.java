// Stand-in for AndroidX LifecycleObserver (androidx.lifecycle.LifecycleObserver): marker for lifecycle watchers.
package androidx.lifecycle;

public interface LifecycleObserver {
}
