// Stand-in for the AndroidX activity-result registry's delivery step: hands a request code and data intent to the activity's registry.
package handlers;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultRegistry;

public class ResultDispatcher {
    private final ActivityResultRegistry registry;

    public ResultDispatcher(ActivityResultRegistry registry) {
        this.registry = registry;
    }

    public void dispatch(int requestCode, Intent data) {
        registry.dispatchResult(requestCode, Activity.RESULT_OK, data);
    }
}
