package app.feed;

/** A soft error to report: its category, message, cause, how often it is sampled and whether it bypasses sampling. */
public final class ErrorReport {
  public final String category;
  public final String message;
  public final Throwable cause;
  public final int samplingFrequency;
  public final boolean forceReport;

  ErrorReport(ErrorReportBuilder builder) {
    this.category = builder.category;
    this.message = builder.message;
    this.cause = builder.cause;
    this.samplingFrequency = builder.samplingFrequency;
    this.forceReport = builder.forceReport;
  }

  public static ErrorReportBuilder create(String category, String message) {
    return new ErrorReportBuilder(category, message);
  }

  public static ErrorReportBuilder newBuilder(String category, String message) {
    return create(category, message);
  }
}
