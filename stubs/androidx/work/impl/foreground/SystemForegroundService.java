// Stand-in for AndroidX WorkManager SystemForegroundService: the service that shows foreground work notifications.
package androidx.work.impl.foreground;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Handles no start commands and posts no notifications, unlike WorkManager's service.
 */
public class SystemForegroundService extends Service {
    public NotificationManager H;

    @Override
    public void onCreate() {
        super.onCreate();
        H = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
