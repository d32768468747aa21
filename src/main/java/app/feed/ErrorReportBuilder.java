package app.feed;

/** Builds an {@link ErrorReport}; the cause, forced reporting and sampling are set on its fields. */
public class ErrorReportBuilder {
  public final String category;
  public final String message;
  public Throwable cause;
  public boolean forceReport;
  /** Report one in this many; 1 reports each. */
  public int samplingFrequency = 1;

  public ErrorReportBuilder(String category, String message) {
    this.category = category;
    this.message = message;
  }

  public ErrorReport build() {
    return new ErrorReport(this);
  }
}
