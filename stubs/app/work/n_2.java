// Stand-in for AndroidX WorkManager JobListenableFuture (R8 name app.work.n_2): a future tied to a coroutine job.
package app.work;

import androidx.work.impl.utils.futures.SettableFuture;

public class n_2 {
    public final SettableFuture<Object> D = new SettableFuture<>();
}
