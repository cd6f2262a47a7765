/*
 * Static media checks for the news detail, with the type test delegated to ViewUtils.isType.
 */
package media;

import kh.gov.information.app.common.models.Additional;

/**
 * Media helpers of the news detail.
 */
public final class MediaUtils {

    /**
     * Private, so the class is used only through its static methods.
     */
    private MediaUtils() {
    }

    /** True when the media_file entry holds that kind of media (audio, video, pdf, image). */
    public static boolean hasMediaType(Additional entry, String type) {
        return util.ViewUtils.isType(entry, type);
    }
}
