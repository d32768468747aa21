package app.feed;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Writes the logger's state to its file: once started, at once and then on a background thread
 * (every configured interval, and on each change); before that, at once on the caller's thread.
 */
public class AppStateFileWriter {
  public boolean nativeCrashReportingInitialized;

  private final LoggerCore logger;
  private Handler handler;
  private final Runnable writeRunnable = this::write;

  public AppStateFileWriter(LoggerCore logger) {
    this.logger = logger;
  }

  public synchronized void start() {
    if (handler != null) {
      return;
    }
    HandlerThread thread = new HandlerThread("AppStateWriter");
    thread.start();
    handler = new Handler(thread.getLooper());
    // The first state is on disk when start() returns; later ones are written on the thread.
    write();
  }

  public void requestWrite() {
    Handler current;
    synchronized (this) {
      current = handler;
    }
    if (current == null) {
      write();
    } else {
      current.removeCallbacks(writeRunnable);
      current.post(writeRunnable);
    }
  }

  /** Writes the state file now; returns false when it could not be written. */
  public boolean write() {
    String state = logger.buildState();
    try (FileOutputStream out = new FileOutputStream(logger.file)) {
      out.write(state.getBytes(StandardCharsets.UTF_8));
      return true;
    } catch (IOException e) {
      Log.w("AppStateFileWriter", "Could not write " + logger.file, e);
      return false;
    } finally {
      Handler current;
      synchronized (this) {
        current = handler;
      }
      if (current != null) {
        current.removeCallbacks(writeRunnable);
        current.postDelayed(writeRunnable, logger.config.writeIntervalMs);
      }
    }
  }
}
