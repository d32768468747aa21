package app.feed;

import com.facebook.acra.ErrorReporter;

/** Hands an uncaught exception to the crash reporter, which writes the crash report. */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
  @Override
  public void uncaughtException(Thread thread, Throwable error) {
    ErrorReporter.getInstance().handleException(error);
  }
}
