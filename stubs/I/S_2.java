// Stand-in for AndroidX ServiceCompat.Api29Impl (R8 name I.S_2): startForeground with a service type.
package I;

import android.app.Notification;
import android.app.Service;

public final class S_2 {
    private S_2() {
    }

    public static void a(Service service, int id, Notification notification, int foregroundServiceType) {
        service.startForeground(id, notification, foregroundServiceType);
    }
}
