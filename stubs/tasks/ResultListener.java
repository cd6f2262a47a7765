// Stand-in for Play Services Tasks OnCompleteListener (com.google.android.gms.tasks.OnCompleteListener): told when a task completes.
package tasks;

public interface ResultListener {
    void onResult(TaskResult task);
}
