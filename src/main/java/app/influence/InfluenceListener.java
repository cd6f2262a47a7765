/*
 * Callbacks for notification and in-app message events, plus getInfluences returning a list of
 * Influence.
 */
package app.influence;

import java.util.List;

public interface InfluenceListener {  List<Influence> getInfluences();

    void onDirectInfluenceFromIAM(String str);

    void onDirectInfluenceFromNotification(String str);

    void onInAppMessageDisplayed(String str);

    void onInAppMessageDismissed();

    void onNotificationReceived(String str);
}
