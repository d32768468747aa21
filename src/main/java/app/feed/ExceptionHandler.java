package app.feed;

/** Marks the app-state log "crashed" (and writes it) when an exception goes uncaught. */
public class ExceptionHandler implements Thread.UncaughtExceptionHandler {
  public static ExceptionHandler instance;

  @Override
  public void uncaughtException(Thread thread, Throwable error) {
    LoggerCore logger = LoggerCore.instance;
    if (logger != null) {
      logger.setStatus("crashed");
      logger.writer.write();
    }
  }
}
