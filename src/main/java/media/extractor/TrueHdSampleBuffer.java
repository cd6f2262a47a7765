/*
 * Merges consecutive TrueHD samples into one output sample of up to 16 units, starting only after
 * a sync frame has been seen. readSyncHeader peeks at the next frame and sets syncFound.
 * queueSample adds samples to the pending total and flushes at 16, and outputPending writes
 * whatever is still pending. A parallel set of Ads methods repeats this logic against P_2, O_2 and
 * x_2 and shares the same fields.
 */
package media.extractor;

import com.google.android.gms.internal.ads.O_2;
import com.google.android.gms.internal.ads.P_2;
import com.google.android.gms.internal.ads.x_2;

import media.util.MediaSupport;

/**
 * Groups consecutive TrueHD samples and outputs up to 16 of them as one sample, once a sync frame
 * has been seen.
 */
public final class TrueHdSampleBuffer {

  /**
   * Scratch buffer for the 10 peeked header bytes.
   */
  public final byte[] header;

  public int pendingSize;
  public long pendingTimeUs;
  public int pendingFlags;
  /**
   * Number of samples merged into the pending sample so far; 0 means nothing is pending.
   */
  public int pendingCount;
  /**
   * Offset of the most recently queued sample, written as the offset of the merged sample.
   */
  public int sampleEnd;
  public boolean syncFound;

  public TrueHdSampleBuffer(int variant) {
    // Every variant allocates the same 10-byte header.
    switch (variant) {
      case 1:
        header = new byte[10];
        return;
      default:
        header = new byte[10];
        return;
    }
  }

  /**
   * Outputs the pending sample, if any.
   */
  public void outputPending(TrackOutput output, SampleData cryptoData) {
    if (pendingCount > 0) {
      // The merged sample uses the first sample's time and flags, the summed size, and the last
      // sample's offset.
      output.sampleMetadata(pendingTimeUs, pendingFlags, pendingSize, sampleEnd, cryptoData);
      pendingCount = 0;
    }
  }

  /**
   * Adds a sample to the pending sample.
   */
  public void queueSample(
      TrackOutput output,
      long timeUs,
      int flags,
      int size,
      int offset,
      SampleData cryptoData) {
    // Checked before the sync test, so samples dropped before sync must also meet it.
    MediaSupport.checkState(
        "TrueHD chunk samples must be contiguous in the sample queue.",
        sampleEnd <= offset + size);

    if (!syncFound) {
      return; // Samples are dropped until a sync frame has been found.
    }

    // The first sample of a group sets its time and flags and resets the size.
    if (pendingCount++ == 0) {
      pendingTimeUs = timeUs;
      pendingFlags = flags;
      pendingSize = 0;
    }

    pendingSize += size;
    sampleEnd = offset;

    // For example, after the 16th sample the merged sample is written and the count resets to 0.
    if (pendingCount >= 16) {
      outputPending(output, cryptoData);
    }
  }

  /**
   * Peeks at the next frame header and checks whether it is a sync frame, if none was found yet.
   */
  public void readSyncHeader(ExtractorInput input) {
    if (syncFound) {
      return;
    }

    byte[] header = this.header;
    int sampleCount = 0;
    // Peeking and then resetting leaves the read position unchanged.
    input.peekFully(header, 0, 10);
    input.resetPeekPosition();

    if (header[4] == -8 && header[5] == 114 && header[6] == 111) {
      byte formatByte = header[7];
      // Matches both 186 and 187, which differ only in the low bit.
      if ((formatByte & 0xfe) == 186) {
        // Three bits of byte 9 or byte 8 give the shift; for example, a field of 2 gives 40 << 2 =
        // 160, and any match gives at least 40.
        sampleCount = 40 << (header[(formatByte & 0xff) == 187 ? 9 : 8] >> 4 & 7);
      }
    }

    // sampleCount is zero only when the header did not match, so it serves as the match flag.
    if (sampleCount == 0) {
      return;
    }
    syncFound = true;
  }

  public void outputPendingAds(P_2 output, O_2 cryptoData) {
    if (pendingCount > 0) {
      output.b(pendingTimeUs, pendingFlags, pendingSize, sampleEnd, cryptoData);
      pendingCount = 0;
    }
  }

  public void queueAdsSample(
      P_2 output,
      long timeUs,
      int flags,
      int size,
      int offset,
      O_2 cryptoData) {
    // Same contiguity rule as queueSample, but thrown directly.
    if (!(sampleEnd <= offset + size)) {
      throw new IllegalStateException("TrueHD chunk samples must be contiguous in the sample queue.");
    }
    if (syncFound) {
      if (pendingCount++ == 0) {
        pendingTimeUs = timeUs;
        pendingFlags = flags;
        pendingSize = 0;
      }
      pendingSize += size;
      sampleEnd = offset;
      if (pendingCount >= 16) {
        outputPendingAds(output, cryptoData);
      }
    }
  }

  public void readAdsSyncHeader(x_2 input) {
    if (!syncFound) {
      byte[] header = this.header;
      input.F(header, 0, 10);
      input.j();
      // Same match as readSyncHeader, without computing the sample count.
      if (header[4] == -8 && header[5] == 114 && header[6] == 111 && (header[7] & 0xfe) == 186) {
        syncFound = true;
      }
    }
  }

}
