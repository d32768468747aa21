package app.feed;

/**
 * The app's start keeps some things once per process (the background check, the state logger, its exception
 * handler) and refuses a second start. A test JVM starts one application per test: a test that starts the app's
 * own application forgets them after it, so the next test's application can start.
 */
public final class ProcessStart {
  private ProcessStart() {}

  public static void forget() {
    StartupState.INSTANCE.startedInBackground = null;
    synchronized (LoggerCore.LOCK) {
      LoggerCore.instance = null;
    }
    ExceptionHandler.instance = null;
  }
}
