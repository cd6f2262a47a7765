/*
 * Receives push messages and token updates, and turns messages into system notifications. When a
 * message arrives without a notification object but PushParams flags its data bundle as one, a
 * PushNotification is built from the gcm.n.* keys, with the body carried over, and attached to the
 * message. Any message that then carries a notification is posted through NotificationBuilder with
 * a fixed title, the body text, the default sound and a tap action that opens
 * SplashScreenActivity. The data payload is logged in every case, and onNewToken only logs the new
 * token.
 */
package kh.gov.information.app.common.messaging

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import channels.ChannelHelper
import com.google.firebase.messaging.FirebaseMessagingService
import com.onesignal.notifications.internal.display.impl.d_2
import compat.NotificationBuilder
import kh.gov.information.app.R
import kh.gov.information.app.ui.main.activities.SplashScreenActivity
import message.PushMessage
import notification.PushNotification
import params.PushParams

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: PushMessage) {
        val data = remoteMessage.bundle
        Log.d(TAG, "From: " + data.getString("from"))

        // Build the notification payload from the raw message data
        if (remoteMessage.notification == null && PushParams.isNotification(data)) {
            val adHmInfo =
                PushParams(data)

            val messageNotification = PushNotification()

            adHmInfo.getString("gcm.n.title")
            adHmInfo.getLocalizationKey("gcm.n.title")
            val titleArgs = adHmInfo.getLocalizationArgs("gcm.n.title")
            // Each title localization argument is turned into a String. titleStrings stays null
            // when there are no arguments.
            var titleStrings: Array<String?>? = null
            if (titleArgs != null) {
                titleStrings = arrayOfNulls(titleArgs.size)

                for (index in titleArgs.indices) {
                    titleStrings!![index] = titleArgs[index].toString()
                }
            }

            var bodyStrings: Array<String?>?

            messageNotification.body = adHmInfo.getString("gcm.n.body")
            adHmInfo.getLocalizationKey("gcm.n.body")
            val bodyArgs = adHmInfo.getLocalizationArgs("gcm.n.body")
            bodyStrings = null
            if (bodyArgs != null) {
                bodyStrings = arrayOfNulls(bodyArgs.size)

                for (index in bodyArgs.indices) {
                    bodyStrings!![index] = bodyArgs[index].toString()
                }
            }

            adHmInfo.getString("gcm.n.icon")
            // gcm.n.sound is read only when gcm.n.sound2 is empty or missing.
            if (TextUtils.isEmpty(adHmInfo.getString("gcm.n.sound2"))) {
                adHmInfo.getString("gcm.n.sound")
            }

            adHmInfo.getString("gcm.n.tag")
            adHmInfo.getString("gcm.n.color")
            adHmInfo.getString("gcm.n.click_action")
            adHmInfo.getString("gcm.n.android_channel_id")
            // The Android-specific link takes priority, with the generic gcm.n.link as the
            // fallback. Parsing is attempted only for a non-empty value.
            var link = adHmInfo.getString("gcm.n.link_android")
            if (TextUtils.isEmpty(link)) {
                link = adHmInfo.getString("gcm.n.link")
            }

            if (!TextUtils.isEmpty(link)) {
                Uri.parse(link)
            }

            adHmInfo.getString("gcm.n.image")
            adHmInfo.getString("gcm.n.ticker")
            adHmInfo.getInteger("gcm.n.notification_priority")
            adHmInfo.getInteger("gcm.n.visibility")
            adHmInfo.getInteger("gcm.n.notification_count")
            adHmInfo.getBoolean("gcm.n.sticky")
            adHmInfo.getBoolean("gcm.n.local_only")
            adHmInfo.getBoolean("gcm.n.default_sound")
            adHmInfo.getBoolean("gcm.n.default_vibrate_timings")
            adHmInfo.getBoolean("gcm.n.default_light_settings")
            adHmInfo.getEventTime()
            adHmInfo.getLightSettings()
            adHmInfo.getVibrateTimings()
            // Attaching the built notification lets the block below display it as if it had
            // arrived with the message.
            remoteMessage.notification = messageNotification
        }

        remoteMessage.notification?.let {
            Log.d(TAG, "Message Notification Body: " + it.body)
            val messageBody = it.body ?: "No message body" // Convert null to a default message

            // CLEAR_TOP closes any activities above an existing SplashScreenActivity in the task
            // rather than stacking a new copy on top of them.
            val intent = Intent(this, SplashScreenActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // FLAG_ONE_SHOT lets the pending intent fire only once. FLAG_IMMUTABLE is required on
            // Android 12 and later for apps that target it.
            val pendingIntent = PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )

            // The same channel ID is used for the builder and, on Android 8.0 and up, for the
            // channel created below. That channel must exist before notifications posted to it are
            // shown.
            val channelId = getString(R.string.default_notification_channel_id)
            val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationBuilder = NotificationBuilder(this, channelId)
            notificationBuilder.mNotification.icon = R.drawable.app_cloud_icon
            notificationBuilder.mContentTitle = NotificationBuilder.limitCharSequenceLength("FCM Message")
            notificationBuilder.mContentText = NotificationBuilder.limitCharSequenceLength(messageBody) // Pass the non-null messageBody
            // Auto-cancel removes the notification when the user taps it.
            notificationBuilder.setFlag(Notification.FLAG_AUTO_CANCEL, true)
            notificationBuilder.setSound(defaultSoundUri)
            notificationBuilder.mContentIntent = pendingIntent

            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ChannelHelper.prepare()
                notificationManager.createNotificationChannel(d_2.e(channelId))
            }

            // Because the ID is always 0, each new message replaces the notification shown for the
            // previous one.
            notificationManager.notify(0, notificationBuilder.build())
        }

        Log.d(TAG, "Message data payload: " + remoteMessage.data)
    }

    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token: $token")
    }

    companion object {
        private const val TAG = "MyFirebaseMsgService"
    }
}
