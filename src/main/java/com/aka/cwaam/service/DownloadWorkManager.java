/*
 * Each download call records a URL at the next position, marks it 0 and queues it on one
 * background HandlerThread, so transfers run one at a time in call order. The worker streams the
 * URL into a file named after its last path segment and updates the shared progress map that
 * getProgress and DownloadUpdateManager poll.
 */
package com.aka.cwaam.service;

import android.content.Context;
import android.os.*;

import app.ui.listeners.DelayedActionRunnable;

import java.io.*;
import java.net.*;
import java.util.*;
import java.util.concurrent.*;

/** Fetches queued URLs in the background into the app's downloads folder. */
public class DownloadWorkManager {
  public static final int FAILED = -1;
  public static final int COMPLETE = 100;

  private final Context context;
  private final Handler handler;
  private final List<String> urls = new CopyOnWriteArrayList<>();
  private final Map<Integer, Integer> progress = new ConcurrentHashMap<>();

  public DownloadWorkManager(Context context) {
    this.context = context;
    HandlerThread thread = new HandlerThread("downloads");
    thread.start();
    handler = new Handler(thread.getLooper());
  }

  /**
   * Synchronized so two callers cannot read the same size and end up sharing a position.
   */
  public synchronized int download(String url) {
    int position = urls.size();
    urls.add(url);
    progress.put(position, 0);
    handler.post(new DelayedActionRunnable(this, position));
    return position;
  }

  /** Percent done, or FAILED. */
  public int getProgress(int position) {
    // The position must come from download; the map holds no other keys.
    return progress.get(position);
  }

  public static void runDelayedAction(DownloadWorkManager manager, int position) {
    try {
      URL url = new URL(manager.urls.get(position));
      File folder = new File(manager.context.getFilesDir(), "downloads");
      folder.mkdirs();
      URLConnection connection = url.openConnection();
      long length = connection.getContentLengthLong();
      try (InputStream in = connection.getInputStream();
          OutputStream out = new FileOutputStream(new File(folder, new File(url.getPath()).getName()))) {
        byte[] buffer = new byte[8192];
        long done = 0;
        for (int n; (n = in.read(buffer)) > 0; ) {
          out.write(buffer, 0, n);
          done += n;
          // When the length is unknown, reported as -1, progress stays 0 until the end.
          if (length > 0) {
            // Capped at 99 so COMPLETE appears only after the stream is closed. Example: 10000 of
            // 20000 bytes gives 50; all 20000 bytes gives 100, which is held at 99.
            manager.progress.put(position, (int) Math.min(COMPLETE - 1, done * COMPLETE / length));
          }
        }
      }
      manager.progress.put(position, COMPLETE);
    } catch (IOException e) {
      manager.progress.put(position, FAILED);
    }
  }
}
