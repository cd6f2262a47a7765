// Stand-in for AndroidX NotificationCompat.Action (R8 name I.q_2): an icon, a title and the intent of a notification button.
package I;

import android.app.PendingIntent;

public class q_2 {
    public final int icon;
    public final CharSequence title;
    public final PendingIntent actionIntent;

    public q_2(int icon, CharSequence title, PendingIntent actionIntent) {
        this.icon = icon;
        this.title = title;
        this.actionIntent = actionIntent;
    }
}
