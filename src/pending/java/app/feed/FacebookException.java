/*
 * Unchecked SDK exception whose toString returns only its message, which can be null.
 */
package app.feed;

import com.facebook.FacebookSdk;

import java.util.Random;

public class FacebookException extends RuntimeException {

  public static final long serialVersionUID = 1L;

  public FacebookException() {
    super();
  }

  public FacebookException(final String message) {
    super(message);
    final Random r = new Random();
    // Only the message-only constructor can report. With a non-null message and FacebookSdk.A05()
    // true, nextInt(100) gives a value from 0 to 99, and the test > 50 passes for 51 to 99. So
    // about 49 in 100 such exceptions log an ErrorReportEvent.
    if (message != null && FacebookSdk.A05() && r.nextInt(100) > 50) {
      final ErrorReportEvent full = new ErrorReportEvent(this, message);
      AnalyticsLogger4.log(ErrorReportType.ErrorReport, full);
    }

  }

  public FacebookException(final String message, final Throwable throwable) {
    super(message, throwable);
  }

  public FacebookException(final Throwable throwable) {
    super(throwable);
  }

  @Override
  public String toString() {
    return getMessage();
  }

}
