// Stand-in for AndroidX NotificationCompat.Builder (renamed compat.NotificationBuilder): collects a notification's fields and builds a framework Notification.
package compat;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

public class NotificationBuilder {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context mContext;
    public String mChannelId;
    public Notification mNotification = new Notification();
    /**
     * Title and text are set straight on these fields, so no length cut is applied, unlike
     * NotificationCompat's setters, which go through limitCharSequenceLength.
     */
    public CharSequence mContentTitle;
    public CharSequence mContentText;
    public PendingIntent mContentIntent;
    public Uri mSound;

    public NotificationBuilder(Context context, String channelId) {
        this.mContext = context;
        this.mChannelId = channelId;
        this.mNotification.when = System.currentTimeMillis();
    }

    public static CharSequence limitCharSequenceLength(CharSequence cs) {
        if (cs != null && cs.length() > MAX_CHARSEQUENCE_LENGTH) {
            return cs.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return cs;
    }

    public NotificationBuilder setFlag(int mask, boolean value) {
        if (value) {
            mNotification.flags |= mask;
        } else {
            mNotification.flags &= ~mask;
        }
        return this;
    }

    public NotificationBuilder setSound(Uri sound) {
        this.mSound = sound;
        mNotification.sound = sound;
        return this;
    }

    @SuppressWarnings("deprecation")
    public Notification build() {
        Notification.Builder builder = mChannelId != null ? new Notification.Builder(mContext, mChannelId) : new Notification.Builder(mContext);
        builder.setWhen(mNotification.when)
                .setSmallIcon(mNotification.icon)
                .setContentTitle(mContentTitle)
                .setContentText(mContentText)
                .setContentIntent(mContentIntent)
                .setAutoCancel((mNotification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        if (mSound != null) {
            builder.setSound(mSound);
        }
        Notification notification = builder.build();
        notification.flags |= mNotification.flags;
        return notification;
    }
}
