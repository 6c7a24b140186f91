/*
 * Implements Provider for lookups that need no arguments, so the only state is a code that picks
 * the result, and three shared constants cover codes 0, 1 and 2.
 */
package app.firebase.providers;

import com.google.firebase.components.OptionalProvider;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.Collections;

public final class SingletonProvider implements Provider {
  public final int kind;

  public SingletonProvider(int kind) {
    this.kind=kind;
  }
  public static final SingletonProvider emptySetProvider = new SingletonProvider(0);
  public static final SingletonProvider optionalProvider = new SingletonProvider(1);
  public static final SingletonProvider remoteConfigProvider = new SingletonProvider(2);

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        // Collections.emptySet returns an immutable shared set, so callers cannot add to it.
        return Collections.emptySet();
      case 1:
        return OptionalProvider.a();
      default:
        return RemoteConfigComponent.a();
    }
  }
}
