// ExoPlayer stand-in, see README.
package com.google.android.exoplayer2.extractor;

public interface ExtractorsFactory {
  /** Makes no extractors. */
  ExtractorsFactory EMPTY = () -> new Extractor[0];

  Extractor[] createExtractors();
}
