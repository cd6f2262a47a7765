// Stand-in for Play Services Tasks Continuation (com.google.android.gms.tasks.Continuation): maps a completed task to the next result.
package tasks;

public interface TaskContinuation {
    Object then(TaskResult task) throws Exception;
}
