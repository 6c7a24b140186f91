// Firebase stand-in, see README.
package com.google.firebase.components;

/** Each factory call yields the value it was given. */
public final class Component {
  public static Object a(Object value, ComponentContainer container) {
    return value;
  }

  public static Object b(Object value, ComponentContainer container) {
    return value;
  }

  public static Object c(Object value, ComponentContainer container) {
    return value;
  }
}
