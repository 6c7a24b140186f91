// Firebase stand-in, see README.
package com.google.firebase.heartbeatinfo;

import android.content.Context;

/**
 * Keeps only the given Context and stores nothing else.
 */
public final class DefaultHeartBeatInfo {
  public final Context context;

  DefaultHeartBeatInfo(Context context) {
    this.context = context;
  }

  public static DefaultHeartBeatInfo c(Context context) {
    return new DefaultHeartBeatInfo(context);
  }
}
