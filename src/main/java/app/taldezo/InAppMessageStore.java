/*
 * Declares three Kotlin suspend operations on stored in-app messages, each taking a Continuation
 * and returning Object: list, save one, clear cache.
 */
package app.taldezo;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import com.onesignal.inAppMessages.internal.InAppMessage;

import java.util.List;

public interface InAppMessageStore {
    Object listTaldeZo(Continuation<? super List<InAppMessage>> continuation);

    Object saveInAppMessage(InAppMessage message, Continuation<? super Unit> continuation);

    Object cleanCachedTaldeZo(Continuation<? super Unit> continuation);
}
