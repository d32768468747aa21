package app.feed;

/** Told when the process is about to kill itself, so the state log says so first. */
public class SelfSigkillListener {
  public void onSelfSigkill() {
    LoggerCore logger = LoggerCore.instance;
    if (logger != null) {
      logger.setStatus("self_sigkill");
    }
  }
}
