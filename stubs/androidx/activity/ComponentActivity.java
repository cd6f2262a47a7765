// Stand-in for AndroidX ComponentActivity (androidx.activity.ComponentActivity): an Activity with a Lifecycle and an activity-result registry.
package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class ComponentActivity extends Activity implements LifecycleOwner {
    public final LifecycleRegistry G = new LifecycleRegistry(this);
    public final ActivityResultRegistry activityResultRegistry = new ActivityResultRegistry(this);

    public ComponentActivity() {
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return G;
    }

    public final ActivityResultRegistry getActivityResultRegistry() {
        return activityResultRegistry;
    }

    /**
     * Registering works at any point here; AndroidX throws IllegalStateException once the activity
     * is already STARTED.
     */
    public final ActivityResultLauncher registerForActivityResult(ActivityResultContract contract, ActivityResultCallback callback) {
        return activityResultRegistry.register(contract, callback);
    }

    public final ActivityResultLauncher registerForActivityResult(ActivityResultCallback callback, ActivityResultContract contract) {
        return activityResultRegistry.register(contract, callback);
    }

    public final ActivityResultLauncher registerForResult(ActivityResultCallback callback, ActivityResultContract contract) {
        return activityResultRegistry.register(contract, callback);
    }

    public final ActivityResultLauncher registerLauncher(ActivityResultCallback callback, ActivityResultContract contract) {
        return activityResultRegistry.register(contract, callback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        G.setCurrentState(Lifecycle.State.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        G.setCurrentState(Lifecycle.State.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        G.setCurrentState(Lifecycle.State.RESUMED);
    }

    @Override
    protected void onPause() {
        G.setCurrentState(Lifecycle.State.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        G.setCurrentState(Lifecycle.State.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        G.setCurrentState(Lifecycle.State.DESTROYED);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!activityResultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (!activityResultRegistry.dispatchPermissionsResult(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
