// Firebase stand-in, see README.
package com.google.firebase.remoteconfig;

public final class RemoteConfigComponent {
  public static RemoteConfigComponent a() {
    return new RemoteConfigComponent();
  }
}
