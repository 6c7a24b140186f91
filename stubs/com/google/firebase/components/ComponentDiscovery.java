// Firebase stand-in, see README.
package com.google.firebase.components;

public final class ComponentDiscovery {
  /** Instantiates the registrar class of the given name. */
  public static ComponentRegistrar a(String name) {
    try {
      return (ComponentRegistrar) Class.forName(name).getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException(name, e);
    }
  }
}
