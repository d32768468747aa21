package app.feed;

/** Registers crash handlers; they run after the app-state handler (priority 100). */
public final class ErrorHandlerRegistry {
  public static final int DEFAULT_PRIORITY = 50;

  private ErrorHandlerRegistry() {}

  public static void register(Thread.UncaughtExceptionHandler handler) {
    UncaughtExceptionHandlers.add(handler, DEFAULT_PRIORITY);
  }
}
