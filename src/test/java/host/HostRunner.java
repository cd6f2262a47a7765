package host;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric's runner with the app's host settings in force before the Application starts:
 * Retrofit and OkHttp act as on a device (callbacks on the main looper) only on a Dalvik VM, and
 * each test is a new start of the app, so the preferences singleton of the last test's
 * application (Robolectric keeps static fields between tests) is dropped first.
 */
public class HostRunner extends RobolectricTestRunner {
    static {
        System.setProperty("java.vm.name", "Dalvik");
    }

    public HostRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Field storage = sandbox.bootstrappedClass(storage.LocalStorage.class).getDeclaredField("mInstance");
        storage.setAccessible(true);
        storage.set(null, null);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
