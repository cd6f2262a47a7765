// Stand-in for Media3 MediaCodecBufferEnqueuer: queues input buffers into a MediaCodec.
package codec;

import android.os.Bundle;

import decoder.CryptoData;

public interface BufferEnqueuer {
    void start();

    void shutdown();

    void flush();

    void queueInputBuffer(int index, int size, long presentationTimeUs, int flags);

    void queueSecureInputBuffer(int index, CryptoData info, long presentationTimeUs, int flags);

    void setParameters(Bundle parameters);
}
