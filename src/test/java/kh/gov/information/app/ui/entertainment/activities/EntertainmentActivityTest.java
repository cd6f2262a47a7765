/*
 * Starts EntertainmentActivity directly, waits until its RecyclerView has an adapter, and checks
 * the number of rows and that the first row holds a Slider.
 */
package kh.gov.information.app.ui.entertainment.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kh.gov.information.app.helpers.bannerslider.Slider;

import host.AppHost;
import host.HostRunner;

import kh.gov.information.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(HostRunner.class)
public class EntertainmentActivityTest {
    @Test
    public void showsTheEntertainmentListWhenTheConfigStatusIsOne() {
        AppHost.pointAtServer();
        // No screen of the app opens it: it is started as its own screen.
        Activity screen = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), EntertainmentActivity.class));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The adapter is attached only once the screen's data has arrived, so a non-null adapter
        // marks the end of loading.
        AppHost.idleUntil(() -> list.getAdapter() != null, 20000);
        // The slider, three horizontal lists, the "Recently Added" section and seven station tiles.
        assertEquals(12, list.getAdapter().getItemCount());
        // getChildAt counts only attached views, so this relies on the first row having been laid
        // out; its first child must be the Slider.
        assertTrue(((ViewGroup) list.getChildAt(0)).getChildAt(0) instanceof Slider);
    }
}
