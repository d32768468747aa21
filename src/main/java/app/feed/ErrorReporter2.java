/*
 * Lets an implementer supply only the four-argument softReport and putCustomData. Every default
 * method funnels into one of these two, filling in a null cause and a sampling frequency of 1
 * where the caller gives none. The aliases differ only in their names and in which of these values
 * they pass, so adding a reporting form needs no change in implementations.
 */
package app.feed;

/**
 * Reports non-fatal errors by category. Every form ends in softReport(category, message, cause,
 * samplingFrequency); custom data goes with later crash reports.
 */
public interface ErrorReporter2 {
  void softReport(String category, String message, Throwable cause, int samplingFrequency);

  void putCustomData(String key, String value);

  /**
   * Message-only forms like this one report every occurrence, passing frequency 1 and no cause.
   */
  default void softReport(String category, String message) {
    softReport(category, message, null, 1);
  }

  default void softReport(String category, String message, Throwable cause) {
    softReport(category, message, cause, 1);
  }

  default void softReport(String category, Throwable cause) {
    // The message is the cause's own message, so a null cause reports a null message and a null
    // cause rather than throwing.
    softReport(category, cause == null ? null : cause.getMessage(), cause, 1);
  }

  /**
   * This goes the same path as softReport(category, cause), so the message again comes from
   * cause.getMessage().
   */
  default void softReportDetailed(String category, Throwable cause) {
    softReport(category, cause);
  }

  default void reportThrowable(String category, Throwable cause) {
    softReport(category, cause);
  }

  default void softReportWithThrowable(String category, String message, Throwable cause) {
    softReport(category, message, cause, 1);
  }

  default void softReportWithCause(String category, String message, Throwable cause) {
    softReport(category, message, cause, 1);
  }

  /**
   * Sampling forms pass the caller's frequency through unchanged; no range check is made here, so
   * values below 1 reach softReport as given.
   */
  default void log(String category, String message, int samplingFrequency) {
    softReport(category, message, null, samplingFrequency);
  }

  default void logThrowable(String category, String message, Throwable cause, int samplingFrequency) {
    softReport(category, message, cause, samplingFrequency);
  }

  default void report(String category, String message) {
    softReport(category, message, null, 1);
  }

  default void report(String category, String message, int samplingFrequency) {
    softReport(category, message, null, samplingFrequency);
  }

  default void report(String category, Throwable cause) {
    softReport(category, cause);
  }

  default void report(String category, String message, Throwable cause, int samplingFrequency) {
    softReport(category, message, cause, samplingFrequency);
  }

  default void reportWithCause(String category, String message, Throwable cause,
      int samplingFrequency) {
    softReport(category, message, cause, samplingFrequency);
  }

  /**
   * This goes through softReport at frequency 1 with no cause, the same as reportError(category,
   * message).
   */
  default void hardReport(String category, String message) {
    softReport(category, message, null, 1);
  }

  default void reportError(String category, String message, Throwable cause, int samplingFrequency) {
    softReport(category, message, cause, samplingFrequency);
  }

  default void reportWarning(String category, String message, int samplingFrequency) {
    softReport(category, message, null, samplingFrequency);
  }

  default void reportError(String category, String message) {
    softReport(category, message, null, 1);
  }

  default void reportSoftError(String category, String message) {
    softReport(category, message, null, 1);
  }

  default void reportMessage(String category, String message) {
    softReport(category, message, null, 1);
  }

  default void reportEvent(String category, String message) {
    softReport(category, message, null, 1);
  }

  default void reportWarning(String category, String message) {
    softReport(category, message, null, 1);
  }

  default void warn(String category, String message) {
    softReport(category, message, null, 1);
  }

  default void logWarning(String category, String message) {
    softReport(category, message, null, 1);
  }

  default void logWarning(String category, String message, int samplingFrequency) {
    softReport(category, message, null, samplingFrequency);
  }

  default void logSoftError(String category, String message) {
    softReport(category, message, null, 1);
  }

  default void logError(String category, String message) {
    softReport(category, message, null, 1);
  }

  default void reportErrorLimited(String category, String message, int samplingFrequency) {
    softReport(category, message, null, samplingFrequency);
  }

  default void setCustomData(String key, String value) {
    putCustomData(key, value);
  }

  default void removeCustomData(String key) {
    // This passes null as the value under the key; what that does is left to putCustomData.
    putCustomData(key, null);
  }

  default void setCurrentScreen(String screen) {
    // Stores the screen under the fixed key current_screen.
    putCustomData("current_screen", screen);
  }

  /** Reports a built report: forced ones always, others at their sampling frequency. */
  default void report(ErrorReport report) {
    // For example, a samplingFrequency of 10 is reported at 10 when forceReport is false and at 1
    // when it is true; the category, message and cause pass through unchanged.
    softReport(report.category, report.message, report.cause, report.forceReport ? 1 : report.samplingFrequency);
  }
}
