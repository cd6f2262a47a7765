// Stand-in for a Google Mobile Ads listening executor service (R8-renamed): runs callables on a thread pool and returns their futures.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import u5.TaskFuture;

public class Zc implements Ax {
    private final ExecutorService service;

    public Zc(ExecutorService service) {
        this.service = service;
    }

    @Override
    public void execute(Runnable command) {
        service.execute(command);
    }

    public TaskFuture b(Callable callable) {
        TaskFuture future = new TaskFuture();
        service.execute(() -> {
            try {
                future.set(callable.call());
            } catch (Throwable t) {
                future.setException(t);
            }
        });
        return future;
    }
}
