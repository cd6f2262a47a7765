// Stand-in for OneSignal IPermissionObserver: told when the notification permission changes.
package observers;

public interface NotificationPermissionObserver {
    void onNotificationPermissionChange(boolean permission);
}
