/*
 * Turns a tapped push notification into an activity launch from the application context. If the
 * notification's data holds a post id, a placeholder News is built and its detail opens, flagged
 * as pushed; otherwise the splash screen starts.
 */
package notifications;

import android.content.Context;
import android.content.Intent;

import org.json.JSONObject;

import kh.gov.information.app.base.MyApplication;
import kh.gov.information.app.common.models.news.News;
import kh.gov.information.app.ui.main.activities.SplashScreenActivity;
import kh.gov.information.app.ui.news.activities.NewsDetailActivity;
import push.SdkFactory;

/**
 * Taps on a push notification. A notification that carries a post id ("id" or "news_id" in its
 * additional data) opens that post's detail, which loads it as a pushed item; any other opens the
 * app from its splash screen.
 */
public final class NotificationClickListener implements SdkFactory.ClickListener {

    private final MyApplication application;

    public NotificationClickListener(MyApplication application) {
        this.application = application;
    }

    @Override
    public void onClick(JSONObject additionalData) {
        Context context = application.getApplicationContext();
        // Starts empty so that a missing payload falls through to the splash screen.
        String newsId = "";
        if (additionalData != null) {
            // news_id wins over id; with {"id":"42"} alone, newsId becomes 42, and with neither
            // key it stays empty.
            newsId = additionalData.optString("news_id", additionalData.optString("id", ""));
        }
        Intent intent;
        if (!newsId.isEmpty()) {
            // Only the id is known here, so the second field is passed empty.
            News news = new News(newsId, "");
            intent = new Intent(context, NewsDetailActivity.class);
            intent.putExtra("data", news);
            intent.putExtra("is_pushed", true);
        } else {
            intent = new Intent(context, SplashScreenActivity.class);
        }
        // NEW_TASK is needed because the start comes from an application context rather than an
        // activity; CLEAR_TOP removes activities above an existing instance of the target.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }
}
