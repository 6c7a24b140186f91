/*
 * Packages a deferred call as a Runnable: each constructor stores one owner object and a position,
 * and fixes the code that run later switches on to call that owner type's static handler with both
 * values. The chosen constructor is the only source of the code, so each cast in run matches the
 * stored object.
 */
package app.ui.listeners;

import com.aka.cwaam.fragments.HomeFragment;
import com.aka.cwaam.service.DownloadUpdateManager;
import com.aka.cwaam.service.DownloadWorkManager;
import com.google.android.exoplayer2.AudioFocusManager;

public final class DelayedActionRunnable implements Runnable {

  public final int kind;

  /**
   * Passed to the handler unchanged; nothing here checks its range.
   */
  public final int position;

  public final Object target;

  public DelayedActionRunnable(HomeFragment homeFragment, int position) {
    kind = 0;
    target=homeFragment;
    this.position = position;
  }

  public DelayedActionRunnable(DownloadUpdateManager downloadUpdateManager, int position) {
    kind = 1;
    target = downloadUpdateManager;
    this.position = position;
  }

  public DelayedActionRunnable(DownloadWorkManager downloadWorkManager, int position) {
    kind = 2;
    target = downloadWorkManager;
    this.position = position;
  }

  public DelayedActionRunnable(AudioFocusManager.AudioFocusListener audioFocusListener, int position) {
    kind = 3;
    target = audioFocusListener;
    this.position = position;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        HomeFragment.runDelayedAction((HomeFragment) target, position);
        break;
      case 1:
        DownloadUpdateManager.runDelayedAction((DownloadUpdateManager) target, position);
        break;
      case 2:
        DownloadWorkManager.runDelayedAction((DownloadWorkManager) target, position);
        break;
      // Only the AudioFocusListener constructor sets code 3.
      default:
        AudioFocusManager.AudioFocusListener.a((AudioFocusManager.AudioFocusListener) target, position);
        break;
    }
  }
}
