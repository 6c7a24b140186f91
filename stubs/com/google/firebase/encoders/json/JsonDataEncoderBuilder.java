// Firebase stand-in, see README.
package com.google.firebase.encoders.json;

import com.google.firebase.encoders.ValueEncoderContext;

/** Each call adds the value to the context. */
public final class JsonDataEncoderBuilder {
  public static void b(String value, ValueEncoderContext context) {
    context.add(value);
  }

  public static void c(Boolean value, ValueEncoderContext context) {
    context.add(value);
  }
}
