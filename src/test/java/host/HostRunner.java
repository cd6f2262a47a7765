package host;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric's runner with the app's host settings in force before the Application starts:
 * Retrofit and OkHttp act as on a device (callbacks on the main looper) only on a Dalvik VM.
 */
public class HostRunner extends RobolectricTestRunner {
    static {
        System.setProperty("java.vm.name", "Dalvik");
    }

    public HostRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }
}
