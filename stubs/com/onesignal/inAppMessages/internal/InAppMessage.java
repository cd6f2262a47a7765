// Stand-in for OneSignal InAppMessage (also named inAppMessages.internal.b_2): an in-app message.
package com.onesignal.inAppMessages.internal;

public class InAppMessage {
}
