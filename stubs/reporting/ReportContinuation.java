// Stand-in for a Google Mobile Ads (GASS) task continuation: once the logger task is done, logs the built error report.
package reporting;

import android.util.Log;

import com.google.android.gms.internal.ads.oC;

import tasks.TaskContinuation;
import tasks.TaskResult;

public final class ReportContinuation implements TaskContinuation {
    private final oC builder;
    private final int eventCode;

    public ReportContinuation(oC builder, int eventCode) {
        this.builder = builder;
        this.eventCode = eventCode;
    }

    @Override
    public Object then(TaskResult task) {
        if (!task.isSuccessful() || task.getResult() == null) {
            return Boolean.FALSE;
        }
        Log.d("GASS", "event " + eventCode + ": " + builder.E);
        return Boolean.TRUE;
    }
}
