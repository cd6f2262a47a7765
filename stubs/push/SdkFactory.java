// Stand-in for the OneSignal object (com.onesignal.OneSignal): the SDK facade, its notifications manager and the current user.
package push;

import android.app.NotificationManager;
import android.content.Context;

import com.onesignal.internal.c_2;
import com.onesignal.user.internal.h_2;

import java.util.ArrayList;
import java.util.List;

import observers.NotificationPermissionObserver;

import org.json.JSONObject;

public final class SdkFactory {
    private static final c_2 sdk = new c_2();

    private SdkFactory() {
    }

    public static c_2 getSdk() {
        return sdk;
    }

    public static Notifications getNotifications() {
        return sdk.getNotifications();
    }

    public static Notifications getInstance() {
        return sdk.getNotifications();
    }

    public static h_2 currentUser() {
        return sdk.getUser();
    }

    // Told when the user opens a push notification; gets the notification's additional data.
    public interface ClickListener {
        void onClick(JSONObject additionalData);
    }

    // The notifications manager: click listeners, permission state and its observers, clearing shown notifications.
    public static final class Notifications {
        private final c_2 owner;
        private final List<ClickListener> clickListeners = new ArrayList<>();
        private final List<NotificationPermissionObserver> permissionObservers = new ArrayList<>();
        private Boolean lastPermission;

        public Notifications(c_2 owner) {
            this.owner = owner;
        }

        public synchronized void addClickListener(ClickListener listener) {
            clickListeners.add(listener);
        }

        // The user opened a push notification carrying this additional data.
        public void click(JSONObject additionalData) {
            List<ClickListener> listeners;
            synchronized (this) {
                listeners = new ArrayList<>(clickListeners);
            }
            for (ClickListener listener : listeners) {
                listener.onClick(additionalData);
            }
        }

        public synchronized void addPermissionObserver(NotificationPermissionObserver observer) {
            permissionObservers.add(observer);
        }

        // Reads the permission from the system; observers hear of a change since the last read.
        public boolean getPermission() {
            Context context = owner.context;
            boolean permission = false;
            if (context != null) {
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                permission = manager != null && manager.areNotificationsEnabled();
            }
            List<NotificationPermissionObserver> observers;
            synchronized (this) {
                boolean changed = lastPermission != null && lastPermission != permission;
                lastPermission = permission;
                observers = changed ? new ArrayList<>(permissionObservers) : null;
            }
            if (observers != null) {
                for (NotificationPermissionObserver observer : observers) {
                    observer.onNotificationPermissionChange(permission);
                }
            }
            return permission;
        }

        public void clearAllNotifications() {
            Context context = owner.context;
            if (context == null) {
                return;
            }
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.cancelAll();
            }
        }
    }
}
