// Stand-in for Google Mobile Ads' bundled ExoPlayer AudioAttributes (R8-renamed): gives the platform attributes.
package com.google.android.gms.internal.ads;

import android.media.AudioAttributes;

public final class VC {
    public static final class Platform {
        public final AudioAttributes E;

        Platform(AudioAttributes attributes) {
            this.E = attributes;
        }
    }

    public final int usage;
    public final int contentType;

    public VC(int usage, int contentType) {
        this.usage = usage;
        this.contentType = contentType;
    }

    public Platform a() {
        // Sets only usage and content type; ExoPlayer's copy also sets flags.
        return new Platform(new AudioAttributes.Builder().setUsage(usage).setContentType(contentType).build());
    }
}
