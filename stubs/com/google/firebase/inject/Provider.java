// Firebase stand-in, see README.
package com.google.firebase.inject;

public interface Provider<T> {
  T get();
}
