// Stand-in for a Google Mobile Ads merged task continuation (R8-renamed): maps a task to whether it succeeded.
package com.google.android.gms.internal.ads;

import tasks.TaskContinuation;
import tasks.TaskResult;

public final class er implements TaskContinuation {
    public er(int kind, byte marker) {
    }

    @Override
    public Object then(TaskResult task) {
        return Boolean.valueOf(task.isSuccessful());
    }
}
