package app.feed;

import android.app.Application;

/**
 * The current process's name. fullName is the whole name ("com.facebook.lasso:optsvc");
 * getProcessName() is the part after ':' and is empty for the app's main process.
 */
public final class ProcessInfo {

  private static ProcessInfo instance;

  public final String fullName;

  public ProcessInfo(String fullName) {
    this.fullName = fullName;
  }

  public static synchronized ProcessInfo getInstance() {
    if (instance == null) {
      instance = new ProcessInfo(Application.getProcessName());
    }
    return instance;
  }

  public String getProcessName() {
    if (fullName == null) {
      return null;
    }
    int colon = fullName.indexOf(':');
    return colon < 0 ? "" : fullName.substring(colon + 1);
  }
}
