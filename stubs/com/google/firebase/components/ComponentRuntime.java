// Firebase stand-in, see README.
package com.google.firebase.components;

/** The runtime calls hand back the registrar. */
public final class ComponentRuntime {
  public static ComponentRegistrar b(ComponentRegistrar registrar) {
    return registrar;
  }

  public static final class Builder {
    public static ComponentRegistrar a(ComponentRegistrar registrar) {
      return registrar;
    }
  }
}
