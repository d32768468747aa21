/*
 * Gives every bug report callback an empty body, so failures, exceptions and successes are all
 * ignored.
 */
package app.feed;

import com.facebook.bugreporter.BugReport;

/**
 * Listener that does nothing with bug report events.
 */
public final class NoOpBugReportListener implements BugReportListener {

  @Override
  public final void onFailure(BugReport bugReport, int statusCode, String errorMessage) {
  }

  @Override
  public final void onException(BugReport bugReport, Exception exception) {
  }

  @Override
  public final void onSuccess(BugReport bugReport) {
  }
}
