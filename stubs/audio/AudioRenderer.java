// Stand-in for MediaCodecAudioRenderer of the ExoPlayer copy in Google Mobile Ads: holds its event dispatcher.
package audio;

import com.google.android.gms.internal.ads.jj;

public class AudioRenderer {
    public jj eventDispatcher;
}
