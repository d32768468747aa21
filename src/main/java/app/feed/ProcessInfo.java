package app.feed;

import android.app.Application;
import android.os.Build;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * The current process's name. fullName is the whole name ("com.facebook.lasso:optsvc");
 * getProcessName() is the part after ':' and is empty for the app's main process.
 */
public final class ProcessInfo {

  private static ProcessInfo instance;

  public final String fullName;
  public final String processName;

  public ProcessInfo(String fullName) {
    this.fullName = fullName;
    this.processName = fullName;
  }

  public static ProcessInfo current() {
    return getInstance();
  }

  /** The app's main process has no ":suffix" in its name. */
  public boolean isDefaultProcess() {
    return "".equals(getProcessName());
  }

  public static synchronized ProcessInfo getInstance() {
    if (instance == null) {
      instance = new ProcessInfo(currentProcessName());
    }
    return instance;
  }

  private static String currentProcessName() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      return Application.getProcessName();
    }
    try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
      byte[] buffer = new byte[256];
      int length = 0;
      for (int read; length < buffer.length && (read = in.read()) > 0; ) {
        buffer[length++] = (byte) read;
      }
      return length == 0 ? null : new String(buffer, 0, length, StandardCharsets.UTF_8);
    } catch (IOException e) {
      return null;
    }
  }

  public String getProcessName() {
    if (fullName == null) {
      return null;
    }
    int colon = fullName.indexOf(':');
    return colon < 0 ? "" : fullName.substring(colon + 1);
  }
}
