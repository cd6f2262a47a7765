// Stand-in for OneSignal InAppMessageContent: the content of an in-app message.
package com.onesignal.inAppMessages.internal;

public class g_2 {
}
