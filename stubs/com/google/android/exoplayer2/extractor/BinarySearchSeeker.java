// ExoPlayer stand-in, see README.
package com.google.android.exoplayer2.extractor;

public abstract class BinarySearchSeeker {
  /**
   * Empty here, whereas ExoPlayer's TimestampSeeker declares searchForTimestamp.
   */
  public interface TimestampSeeker {}
}
