/*
 * Declares one suspending call that takes an int limit and trims the oldest entries beyond it.
 */
package app.cache;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface CacheTrimmer {
    Object clearOldestOverLimit(int convertLimit, Continuation<? super Unit> $completion);
}
