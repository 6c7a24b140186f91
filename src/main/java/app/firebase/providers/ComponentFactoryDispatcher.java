/*
 * Implements ComponentFactory by routing create to one of three static calls, chosen by an integer
 * code fixed at construction, and passes the stored target and the container through unchanged.
 */
package app.firebase.providers;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ComponentFactoryDispatcher implements ComponentFactory {

  public final int kind;

  public final Object target;

  public ComponentFactoryDispatcher(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object create(ComponentContainer container) {
    switch (kind) {
      case 0:
        return Component.a(target, container);
      case 1:
        return Component.b(target, container);
      // Any code other than 0 or 1 lands here.
      default:
        return Component.c(target, container);
    }
  }
}
