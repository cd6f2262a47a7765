// Stand-in for AndroidX ServiceCompat.Api34Impl (R8 name I.T_2): startForeground with a service type on API 34+.
package I;

import android.app.Notification;
import android.app.Service;

public final class T_2 {
    private T_2() {
    }

    public static void a(Service service, int id, Notification notification, int foregroundServiceType) {
        service.startForeground(id, notification, foregroundServiceType);
    }
}
