package app.feed;

/** Lets code outside the app-state logger mark the app's state (e.g. before a planned exit). */
public class AppStateHook {
  public void setStatus(String status) {
    LoggerCore logger = LoggerCore.instance;
    if (logger != null) {
      logger.setStatus(status);
    }
  }
}
