// Stand-in for AndroidX MutableLiveData (R8 name androidx.lifecycle.x_2): postValue keeps a pending value that j moves into place on the main thread.
package androidx.lifecycle;

public class x_2 {
    public static final Object k = new Object();

    public final Object a = new Object();
    public volatile Object f = k;
    public volatile Object value;
    public final Runnable j = () -> {
        Object newValue;
        synchronized (a) {
            newValue = f;
            f = k;
        }
        // Observers aren't told here; in LiveData this step calls setValue, which notifies them.
        value = newValue;
    };

    public x_2() {
    }

    public Object getValue() {
        return value;
    }
}
