/*
 * Polls DownloadWorkManager for a download's progress on the main thread and posts a notification
 * on the downloads channel, keyed by the download position so each update replaces the last one.
 * watch starts the chain; each run reposts itself after UPDATE_MS until progress reaches COMPLETE
 * or FAILED.
 */
package com.aka.cwaam.service;

import android.app.*;
import android.content.Context;
import android.os.*;

import app.ui.listeners.DelayedActionRunnable;

import com.aka.cwaam.R;

/** One notification a download, updated every second until it ends. */
public class DownloadUpdateManager {
  private static final String CHANNEL = "downloads";
  public static final long UPDATE_MS = 1000;

  private final Context context;
  private final DownloadWorkManager downloads;
  private final NotificationManager notifications;
  private final Handler handler = new Handler(Looper.getMainLooper());

  public DownloadUpdateManager(Context context, DownloadWorkManager downloads) {
    this.context = context;
    this.downloads = downloads;
    notifications = context.getSystemService(NotificationManager.class);
    notifications.createNotificationChannel(
        new NotificationChannel(CHANNEL, context.getString(R.string.downloads), NotificationManager.IMPORTANCE_LOW));
  }

  public void watch(int position) {
    handler.post(new DelayedActionRunnable(this, position));
  }

  public static void runDelayedAction(DownloadUpdateManager manager, int position) {
    int progress = manager.downloads.getProgress(position);
    boolean ended = progress == DownloadWorkManager.COMPLETE || progress == DownloadWorkManager.FAILED;
    // Example: progress 42 gives the progress text formatted with 42 and another poll a second
    // later; -1 gives the failed text and ends the chain.
    int text = progress == DownloadWorkManager.FAILED ? R.string.download_failed
        : ended ? R.string.download_complete : R.string.download_progress;
    manager.notifications.notify(position, new Notification.Builder(manager.context, CHANNEL)
        .setSmallIcon(android.R.drawable.stat_sys_download)
        .setContentTitle(manager.context.getString(R.string.downloads))
        .setContentText(manager.context.getString(text, progress))
        .build());
    // Without this guard a finished download would keep being notified again every second.
    if (!ended) {
      manager.handler.postDelayed(new DelayedActionRunnable(manager, position), UPDATE_MS);
    }
  }
}
