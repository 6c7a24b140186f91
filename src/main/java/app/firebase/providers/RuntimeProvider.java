/*
 * Implements Provider by passing a stored ComponentRegistrar to one of two static calls, chosen by
 * the constructor's code.
 */
package app.firebase.providers;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;

public final class RuntimeProvider implements Provider {

  public final int kind;

  public final ComponentRegistrar registrar;

  public RuntimeProvider(ComponentRegistrar registrar, int kind) {
    this.kind = kind;
    this.registrar = registrar;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        return ComponentRuntime.b(registrar);
      // Every code other than 0, negatives included, takes this branch.
      default:
        return ComponentRuntime.Builder.a(registrar);
    }
  }
}
