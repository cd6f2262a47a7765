// Stand-in for OneSignal SubscriptionStatus: the state of a push registration.
package notifications;

public enum PushStatus {
    SUBSCRIBED, UNSUBSCRIBED
}
