// Stand-in for Firebase Messaging RemoteMessage.Notification: the title and body shown for a message.
package notification;

public class PushNotification {
    public String title;
    public String body;

    public PushNotification() {
    }
}
