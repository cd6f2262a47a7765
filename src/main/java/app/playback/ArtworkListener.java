/*
 * Resource target that hands a loaded bitmap to the player service. It stores the bitmap in the
 * service's bitmap field and rebuilds the notification with the current playing state.
 */
package app.playback;

import android.graphics.Bitmap;

import kh.gov.information.app.ui.news.services.PlayerService;

import targets.ResourceTarget;

/**
 * Glide target for the station artwork of the player notification (mode 0): the loaded bitmap
 * is kept on the service and the notification is posted again.
 */
public final class ArtworkListener extends ResourceTarget {

    public final PlayerService service;
    public final int mode;

    public ArtworkListener(PlayerService service, int mode) {
        this.service = service;
        this.mode = mode;
    }

    @Override
    public void onResourceLoaded(Object resource) {
        // Anything that is not a Bitmap, including null, is ignored, and the notification keeps
        // its old artwork.
        if (!(resource instanceof Bitmap)) {
            return;
        }
        service.bitmap = (Bitmap) resource;
        service.updateNotification(PlayerService.isPlaying());
    }
}
