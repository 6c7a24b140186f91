package app.media.extractor;

import com.google.android.exoplayer2.extractor.BinarySearchSeeker;

/**
 * Its reset method leaves the given seeker untouched, so calling it has no effect.
 */
public abstract class SeekerUtils {

  /**
   * No-op.
   *
   * @param timestampSeeker The {@link BinarySearchSeeker.TimestampSeeker}, ignored.
   */
  public static void resetSeeker(BinarySearchSeeker.TimestampSeeker timestampSeeker) {
    // No-op
  }
}
