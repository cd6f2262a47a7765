// Stand-in for AndroidX ActivityResultRegistry (androidx.activity.result.ActivityResultRegistry): keeps registered contracts by key and request code and delivers results to their callbacks.
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ActivityResultRegistry {
    public static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    public final Map<Integer, String> keysByCode = new HashMap<>();
    public final Map<String, Integer> codesByKey = new HashMap<>();
    public final Map<String, CallbackAndContract> entriesByKey = new HashMap<>();
    public final Map<String, Object> pendingResults = new HashMap<>();
    public final Map<String, Object> storedResults = new HashMap<>();
    public final ArrayList<String> launchedKeys = new ArrayList<>();
    private final Activity activity;
    /**
     * Codes count up by one per registration here; AndroidX draws them at random.
     */
    private int nextCode = 0xB000;
    private int nextKey;

    public ActivityResultRegistry(Activity activity) {
        this.activity = activity;
    }

    public ActivityResultLauncher register(ActivityResultContract contract, ActivityResultCallback callback) {
        String key = "activity_rq#" + (nextKey++);
        int code = nextCode++;
        keysByCode.put(code, key);
        codesByKey.put(key, code);
        entriesByKey.put(key, new CallbackAndContract(callback, contract));
        return new ActivityResultLauncher(this, key);
    }

    void unregister(String key) {
        Integer code = codesByKey.remove(key);
        if (code != null) {
            keysByCode.remove(code);
        }
        entriesByKey.remove(key);
        launchedKeys.remove(key);
    }

    void launch(String key, Object input) {
        CallbackAndContract entry = entriesByKey.get(key);
        Integer code = codesByKey.get(key);
        if (entry == null || code == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher");
        }
        launchedKeys.add(key);
        // A synchronous result reaches the callback at once here; AndroidX's ComponentActivity
        // posts that dispatch to the main thread first.
        ActivityResultContract.SynchronousResult sync = entry.contract.getSynchronousResult(activity, input);
        if (sync != null) {
            dispatchResult(code, sync.value);
            return;
        }
        Intent intent = entry.contract.createIntent(activity, input);
        if (ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            String[] permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS);
            activity.requestPermissions(permissions == null ? new String[0] : permissions, code);
        } else {
            activity.startActivityForResult(intent, code);
        }
    }

    private Integer fullCode(int requestCode) {
        return keysByCode.containsKey(requestCode) ? Integer.valueOf(requestCode) : null;
    }

    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        Integer code = fullCode(requestCode);
        if (code == null) {
            return false;
        }
        String key = keysByCode.get(code);
        CallbackAndContract entry = entriesByKey.get(key);
        if (entry == null) {
            return false;
        }
        deliver(key, entry.contract.parseResult(resultCode, data));
        return true;
    }

    public final boolean dispatchResult(int requestCode, Object result) {
        Integer code = fullCode(requestCode);
        if (code == null) {
            return false;
        }
        deliver(keysByCode.get(code), result);
        return true;
    }

    public final boolean dispatchPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent data = new Intent().putExtra(EXTRA_PERMISSIONS, permissions).putExtra(EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
        return dispatchResult(requestCode, Activity.RESULT_OK, data);
    }

    private void deliver(String key, Object result) {
        CallbackAndContract entry = entriesByKey.get(key);
        if (entry != null && entry.listener != null && launchedKeys.remove(key)) {
            entry.listener.onResult(result);
        } else {
            pendingResults.remove(key);
            storedResults.put(key, result);
        }
    }

    public static Map<String, Boolean> grantMap(String[] permissions, int[] grantResults) {
        Map<String, Boolean> map = new LinkedHashMap<>();
        if (permissions != null && grantResults != null) {
            for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                map.put(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED);
            }
        }
        return map;
    }

    public static final class CallbackAndContract {
        public final ActivityResultCallback listener;
        public final ActivityResultContract contract;

        public CallbackAndContract(ActivityResultCallback listener, ActivityResultContract contract) {
            this.listener = listener;
            this.contract = contract;
        }
    }
}
