/*
 * Launches the app so that its push click listener is registered, then fires two notification
 * clicks through SdkFactory. A payload with news_id 77 must start NewsDetailActivity with a News
 * of id "77" and is_pushed set to true. An empty payload must start SplashScreenActivity instead.
 */
package notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import host.AppHost;
import host.HostRunner;

import kh.gov.information.app.common.models.news.News;
import kh.gov.information.app.ui.main.activities.SplashScreenActivity;
import kh.gov.information.app.ui.news.activities.NewsDetailActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import push.SdkFactory;

/** Opening a OneSignal push notification, through the click listener the application registers. */
@RunWith(HostRunner.class)
public class NotificationClickListenerTest {
    @Test
    public void openedPushOpensItsPostOrElseTheSplash() throws Exception {
        AppHost.launch();
        Application app = RuntimeEnvironment.getApplication();
        // Drops the activities the launch itself started, so each getNextStartedActivity below
        // returns only what a click started.
        shadowOf(app).clearNextStartedActivities();

        SdkFactory.getInstance().click(new JSONObject().put("news_id", "77"));
        Intent post = shadowOf(app).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("77", ((News) post.getSerializableExtra("data")).getId());
        assertTrue(post.getBooleanExtra("is_pushed", false));

        // With no news_id, the listener falls back to the splash screen.
        SdkFactory.getInstance().click(new JSONObject());
        assertEquals(SplashScreenActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
