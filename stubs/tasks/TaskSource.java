// Stand-in for Play Services Tasks TaskCompletionSource (com.google.android.gms.tasks.TaskCompletionSource): completes its task.
package tasks;

/**
 * The non-try setters throw IllegalStateException whenever the task's own setter reports failure.
 */
public class TaskSource {
    public final TaskResult task = new TaskResult();

    public TaskResult getTask() {
        return task;
    }

    public void setResult(Object result) {
        if (!task.setResult(result)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetResult(Object result) {
        return task.setResult(result);
    }

    public void setException(Exception e) {
        if (!task.setException(e)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetException(Exception e) {
        return task.setException(e);
    }

    public boolean trySetCanceled() {
        return task.cancel();
    }
}
