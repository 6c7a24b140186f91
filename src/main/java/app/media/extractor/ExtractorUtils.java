package app.media.extractor;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import java.util.Map;

public abstract class ExtractorUtils {

  /**
   * Returns the default extractor array.
   *
   * @return An empty extractor array.
   */
  public static Extractor[] createDefaultExtractors() {
    // Each call returns a new zero-length array, never null, so the default set offers no
    // extractors.
    return emptyExtractors();
  }

  /**
   * Returns an empty extractor array.
   *
   * @return An empty extractor array.
   */
  public static Extractor[] emptyExtractors() {
    return new Extractor[0];
  }

  /**
   * Creates an array of extractors.
   *
   * @param extractorsFactory The extractor factory to use, must not be {@code null}.
   * @param uri The URI of the media, ignored.
   * @param responseHeaders The response headers, ignored.
   * @return The extractors created by the given factory.
   */
  public static Extractor[] createExtractors(
      ExtractorsFactory extractorsFactory, Uri uri, Map responseHeaders) {
    // Only the factory decides the result; uri and responseHeaders play no part. A null factory
    // throws NullPointerException.
    return extractorsFactory.createExtractors();
  }
}
