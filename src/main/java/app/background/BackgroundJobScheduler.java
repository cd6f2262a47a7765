/*
 * Exposes a nullable Long for scheduling the next background run, and a suspending method that
 * performs the run.
 */
package app.background;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface BackgroundJobScheduler {

    Long getScheduleBackgroundRunIn();

    /** Executes the scheduled background work. */
    Object backgroundRun(Continuation<? super Unit> $completion);
}
