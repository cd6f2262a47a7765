// Stand-in for the Firebase Remote Config setDefaultsAsync completion listener: nothing to do on completion.
package config;

import tasks.ResultListener;
import tasks.TaskResult;

public final class FetchCompletion implements ResultListener {
    public final int kind;

    public FetchCompletion(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResult(TaskResult task) {
    }
}
