// Stand-in for AndroidX ActivityResultContracts (merged under one class with a kind): 0 RequestMultiplePermissions, 1 RequestPermission, 2 StartActivityForResult.
package contracts;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

import java.util.Map;

public final class ResultContract extends ActivityResultContract {
    public final int kind;
    private boolean singlePermission;

    public ResultContract(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        if (input instanceof Intent) {
            singlePermission = false;
            return (Intent) input;
        }
        String[] permissions;
        if (input instanceof String[]) {
            permissions = (String[]) input;
            singlePermission = false;
        } else {
            permissions = new String[] {String.valueOf(input)};
            singlePermission = true;
        }
        return new Intent(ActivityResultRegistry.ACTION_REQUEST_PERMISSIONS).putExtra(ActivityResultRegistry.EXTRA_PERMISSIONS, permissions);
    }

    @Override
    public SynchronousResult getSynchronousResult(Context context, Object input) {
        if (input instanceof Intent || input == null) {
            return null;
        }
        String[] permissions = input instanceof String[] ? (String[]) input : new String[] {String.valueOf(input)};
        if (permissions.length == 0) {
            return new SynchronousResult(ActivityResultRegistry.grantMap(permissions, new int[0]));
        }
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return null;
            }
        }
        if (!(input instanceof String[])) {
            return new SynchronousResult(Boolean.TRUE);
        }
        int[] granted = new int[permissions.length];
        return new SynchronousResult(ActivityResultRegistry.grantMap(permissions, granted));
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        // resultCode is not read here, while the AndroidX permission contracts give false or an
        // empty map when it is not RESULT_OK; an intent with grant results takes this path for any
        // kind, so kind 2 can get a map.
        if (intent != null && ActivityResultRegistry.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction()) || (intent != null && intent.hasExtra(ActivityResultRegistry.EXTRA_PERMISSION_GRANT_RESULTS))) {
            String[] permissions = intent.getStringArrayExtra(ActivityResultRegistry.EXTRA_PERMISSIONS);
            int[] results = intent.getIntArrayExtra(ActivityResultRegistry.EXTRA_PERMISSION_GRANT_RESULTS);
            Map<String, Boolean> map = ActivityResultRegistry.grantMap(permissions, results);
            if (singlePermission || kind == 1) {
                return results != null && results.length > 0 && results[0] == PackageManager.PERMISSION_GRANTED;
            }
            return map;
        }
        return new ActivityResult(resultCode, intent);
    }
}
