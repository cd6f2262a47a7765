/*
 * Contract for registering for push, delivering a PushRegistration asynchronously.
 */
package app.push;

import kotlin.coroutines.Continuation;

public interface PushRegistrar {

    public abstract java.lang.Object registerForPush(
    Continuation<? super app.push.PushRegistration> $completion);
}
