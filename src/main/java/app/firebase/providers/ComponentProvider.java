/*
 * Implements Provider for two lookups; the constructor that is chosen fixes both the code that get
 * switches on and the type of the stored target.
 */
package app.firebase.providers;

import android.content.Context;

import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatInfo;
import com.google.firebase.inject.Provider;

public final class ComponentProvider implements Provider {
  public final int kind;

  public final Object target;

  public ComponentProvider(String className) {
    kind = 0;
    target = className;
  }

  public ComponentProvider(Context context) {
    kind = 1;
    target = context;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        return ComponentDiscovery.a((String) target);
      // Only the Context constructor sets code 1, so this cast always matches.
      default:
        return DefaultHeartBeatInfo.c((Context) target);
    }
  }
}
