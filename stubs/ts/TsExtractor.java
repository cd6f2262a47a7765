// Stand-in for Media3 TsExtractor: the MPEG-TS extractor state its PAT/PMT readers update.
package ts;

import android.util.SparseArray;

public class TsExtractor {
    public final SparseArray<Object> payloadReaders = new SparseArray<>();
    public int remainingPmtCount;
    public int mode;
}
