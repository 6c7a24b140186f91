// ExoPlayer stand-in, see README.
package com.google.android.exoplayer2;

/** No player is rebuilt: the listener only records the last focus change. */
public final class AudioFocusManager {
  public static class AudioFocusListener {
    public int focusChange;

    public static void a(AudioFocusListener listener, int focusChange) {
      listener.focusChange = focusChange;
    }
  }
}
