/*
 * Declares suspending hooks to run or cancel background services, plus a flag that marks whether
 * the job needs rescheduling.
 */
package app.background;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface BackgroundJobController {

    boolean getNeedsJobReschedule();

    boolean cancelRunBackgroundServices();

    void setNeedsJobReschedule(boolean value);

    Object runBackgroundServices(Continuation<? super Unit> $completion);
}
