package app.feed;

/** Provides the app's error reporter to code that has an injector or a context. */
public final class ErrorReporterFactory {
  private ErrorReporterFactory() {}

  public static SoftErrorReporter get(Object injector) {
    return SoftErrorReporter.getInstance();
  }

  public static SoftErrorReporter getInstance(Object injector) {
    return SoftErrorReporter.getInstance();
  }

  public static SoftErrorReporter create(Object injector) {
    return SoftErrorReporter.getInstance();
  }
}
