// Firebase stand-in, see README.
package com.google.firebase.encoders;

public interface ValueEncoderContext {
  /**
   * A single void add(Object) here, whereas Firebase's context has typed add overloads returning
   * itself.
   */
  void add(Object value);
}
