/*
 * Each test gets a fresh start of the app. When the runner class loads, it makes the VM report
 * itself as Dalvik. Before every test, beforeTest clears three static singleton fields in the
 * sandbox's copies of their classes, so the next Application builds them anew.
 */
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
 * each test is a new start of the app, so the singletons the last test's application left
 * (Robolectric keeps static fields between tests: preferences, the location cache, the wizard's
 * application id) are dropped first.
 */
public class HostRunner extends RobolectricTestRunner {
    static {
        // The property is set in a static initializer, so it is in force before any constructor of
        // this runner runs and before any sandbox or Application exists.
        System.setProperty("java.vm.name", "Dalvik");
    }

    public HostRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        drop(sandbox, storage.LocalStorage.class, "mInstance");
        drop(sandbox, api.LocationApi.class, "instance");
        drop(sandbox, shared.DataManager.class, "mInstance");
        // The fields are cleared before super.beforeTest, where Robolectric sets up the test's
        // application; clearing them afterwards could let the new application pick up the old
        // instances.
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    private static void drop(Sandbox sandbox, Class<?> type, String name) throws Exception {
        // bootstrappedClass returns the sandbox's own instrumented copy of the class, which is the
        // copy the app code sees, so the field has to be cleared there; an absent name throws
        // NoSuchFieldException.
        Field field = sandbox.bootstrappedClass(type).getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }
}
