// Stand-in for Play services AppSet AppSetIdClient (com.google.android.gms.appset.AppSetIdClient): fetches the app-set id.
package appset;

import tasks.TaskResult;

public interface IdInfoSource {
    TaskResult executeAsync();
}
