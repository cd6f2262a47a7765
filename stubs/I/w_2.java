// Stand-in for AndroidX NotificationCompat.Builder (R8 name I.w_2): collects the notification's fields and builds a framework Notification.
package I;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.widget.RemoteViews;

import java.util.ArrayList;

public class w_2 {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context a;
    public final ArrayList<q_2> b = new ArrayList<>();
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public int j;
    public RemoteViews s;
    public RemoteViews t;
    public String u;
    public final Notification x = new Notification();
    public Bitmap largeIcon;
    public CharSequence ticker;
    public Object style;

    public w_2(Context context, String channelId) {
        this.a = context;
        this.u = channelId;
        this.x.when = System.currentTimeMillis();
        this.x.audioStreamType = -1;
        this.j = 0;
    }

    public static CharSequence b(CharSequence cs) {
        if (cs != null && cs.length() > MAX_CHARSEQUENCE_LENGTH) {
            return cs.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return cs;
    }

    public w_2 f(Bitmap icon) {
        this.largeIcon = icon;
        return this;
    }

    public w_2 i(CharSequence tickerText) {
        this.x.tickerText = b(tickerText);
        // The untruncated text is kept here but never read by a().
        this.ticker = tickerText;
        return this;
    }

    public w_2 e(int mask, boolean value) {
        if (value) {
            x.flags |= mask;
        } else {
            x.flags &= ~mask;
        }
        return this;
    }

    public w_2 c(CharSequence title) {
        this.e = b(title);
        return this;
    }

    public w_2 h(Object mediaStyle) {
        // Only stored here, since a() never uses it; NotificationCompat's build() lets the set
        // style add its own content to the notification.
        this.style = mediaStyle;
        return this;
    }

    @SuppressWarnings("deprecation")
    public Notification a() {
        Notification.Builder builder = u != null ? new Notification.Builder(a, u) : new Notification.Builder(a);
        builder.setWhen(x.when)
                .setSmallIcon(x.icon)
                .setContentTitle(e)
                .setContentText(f)
                .setContentIntent(g)
                .setTicker(x.tickerText)
                .setPriority(j)
                .setOngoing((x.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((x.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((x.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon);
        }
        if (s != null) {
            builder.setCustomContentView(s);
        }
        if (t != null) {
            builder.setCustomBigContentView(t);
        }
        for (q_2 action : b) {
            builder.addAction(new Notification.Action.Builder(action.icon == 0 ? null : Icon.createWithResource(a, action.icon), action.title, action.actionIntent).build());
        }
        Notification notification = builder.build();
        notification.flags |= x.flags;
        return notification;
    }
}
