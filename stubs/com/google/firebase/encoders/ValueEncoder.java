// Firebase stand-in, see README.
package com.google.firebase.encoders;

public interface ValueEncoder {
  /**
   * Untyped here, whereas Firebase's version is generic, takes a ValueEncoderContext and may throw
   * IOException.
   */
  void encode(Object value, Object context);
}
