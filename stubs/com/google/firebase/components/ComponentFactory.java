// Firebase stand-in, see README.
package com.google.firebase.components;

public interface ComponentFactory<T> {
  T create(ComponentContainer container);
}
