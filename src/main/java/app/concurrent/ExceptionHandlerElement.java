/*
 * On Android API levels 26 and 27, passes an exception raised in a coroutine to the platform's
 * uncaught-exception pre-handler; on other levels it does nothing. The pre-handler accessor on
 * Thread is found by reflection on the first such call and cached in _preHandler. The object
 * itself is the "not looked up yet" marker, so a failed lookup caches null and is never retried.
 */
package app.concurrent;

import coroutines.AbstractCoroutineContextElement;
import coroutines.CoroutineContext;
import coroutines.CoroutineExceptionHandler;

import android.os.Build;

import runtime.CoroutineContextKey;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class ExceptionHandlerElement extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    // Holds this instance until the lookup has run, then the found method or null
    private volatile Object _preHandler = this;

    public ExceptionHandlerElement() {
        super(CoroutineContextKey.INSTANCE);
    }

    public void handleException(CoroutineContext coroutineContext, Throwable throwable) throws IllegalAccessException, InvocationTargetException {
        int sdkInt = Build.VERSION.SDK_INT;
        // The pre-handler is only looked up on API 26 and 27
        if (26 <= sdkInt && sdkInt < 28) {
            Method method;
            Thread.UncaughtExceptionHandler handler;
            Object preHandler = this._preHandler;
            Method foundMethod = null;
            // Any value other than this means the lookup already ran, so the cached Method, or
            // null, is used as is.
            if (preHandler != this) {
                method = (Method) preHandler;
            } else {
                try {
                    Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                    // The method is invoked with a null receiver below, so it is accepted only if
                    // it is both public and static.
                    if (Modifier.isPublic(declaredMethod.getModifiers()) && Modifier.isStatic(declaredMethod.getModifiers())) {
                        foundMethod = declaredMethod;
                    }
                } catch (Throwable unused) {
                }
                // Stores null as well when the method is absent or rejected, so later calls skip
                // reflection.
                this._preHandler = foundMethod;
                method = foundMethod;
            }
            if (method != null) {
                Object result = null;
                // Exceptions thrown by the reflective call are not caught here and propagate to
                // the caller, as declared.
                Object returned = method.invoke(null, new Object[0]);
                // A return value that is not an UncaughtExceptionHandler, including null, is
                // treated as no handler.
                if (returned instanceof Thread.UncaughtExceptionHandler) {
                    result = returned;
                }
                handler = (Thread.UncaughtExceptionHandler) result;
            } else {
                handler = null;
            }
            if (handler != null) {
                handler.uncaughtException(Thread.currentThread(), throwable);
            }
        }
    }
}
