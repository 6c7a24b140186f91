// Firebase stand-in, see README.
package com.google.firebase.components;

/** A provider that holds no value yet. */
public final class OptionalProvider {
  public static OptionalProvider a() {
    return new OptionalProvider();
  }
}
