/*
 * Static wrappers around newer platform calls: activity open transitions, a named
 * SurfaceSyncGroup, builders for topics and deletion requests, and a surface lifecycle setting.
 */
package app.ui.util;

import android.adservices.measurement.DeletionRequest;
import android.adservices.topics.GetTopicsRequest;
import android.app.Activity;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

import kh.gov.information.app.base.BaseActivity;

public abstract class ActivityUtils {
    public static void noOpPlaceholder() {
    }

    public static void noOpStub() {
    }

    /**
     * Transition type 0 is the open transition, and the two resource ids are the enter and exit
     * animations.
     */
    public static void applySlideTransition(Activity activity) {
        activity.overrideActivityTransition(0, 2130772000, 2130772003);
    }

    public static void applyReverseTransition(BaseActivity activity) {
        activity.overrideActivityTransition(0, 2130772003, 2130771999);
    }

    public static SurfaceSyncGroup newSurfaceSyncGroup() {
        return new SurfaceSyncGroup("exo-sync-b-334901521");
    }

    public static void applyFadeTransition(Activity activity) {
        activity.overrideActivityTransition(0, 2130771998, 2130772003);
    }

    public static GetTopicsRequest.Builder newTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }

    public static void enableSurfaceLifecycle(SurfaceView view) {
        // Lifecycle 2 ties the surface to the view being attached rather than to its visibility.
        view.setSurfaceLifecycle(2);
    }

    public static void newDeletionRequestBuilder() {
        new DeletionRequest.Builder();
    }
}
