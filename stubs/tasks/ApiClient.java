// Stand-in for Play Services Tasks Tasks (com.google.android.gms.tasks.Tasks): tasks from a callable or a value.
package tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class ApiClient {
    private ApiClient() {
    }

    public static TaskResult call(Executor executor, Callable callable) {
        TaskSource source = new TaskSource();
        executor.execute(() -> {
            try {
                source.setResult(callable.call());
            } catch (Exception e) {
                source.setException(e);
            } catch (Throwable t) {
                source.setException(new RuntimeException(t));
            }
        });
        return source.task;
    }

    public static TaskResult forResult(Object result) {
        TaskSource source = new TaskSource();
        source.setResult(result);
        return source.task;
    }

    public static TaskResult forException(Exception e) {
        TaskSource source = new TaskSource();
        source.setException(e);
        return source.task;
    }

    public static Object await(TaskResult task) throws InterruptedException {
        // A failed task throws RuntimeException here and a canceled one IllegalStateException,
        // while Tasks.await throws ExecutionException or CancellationException and refuses the
        // main thread.
        return task.await();
    }
}
