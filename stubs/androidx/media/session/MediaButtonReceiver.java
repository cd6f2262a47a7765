// Stand-in for AndroidX media MediaButtonReceiver: finds the app's receiver of ACTION_MEDIA_BUTTON.
package androidx.media.session;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

public final class MediaButtonReceiver {
    private MediaButtonReceiver() {
    }

    public static ComponentName a(Context context) {
        Intent query = new Intent(Intent.ACTION_MEDIA_BUTTON);
        query.setPackage(context.getPackageName());
        List<ResolveInfo> receivers = context.getPackageManager().queryBroadcastReceivers(query, 0);
        if (receivers == null || receivers.size() != 1) {
            return null;
        }
        ResolveInfo info = receivers.get(0);
        return new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
    }
}
