// Stand-in for OneSignal InAppMessagePrompt: a prompt shown from an in-app message.
package com.onesignal.inAppMessages.internal.prompt.impl;

public class d_2 {
}
