/*
 * Runs in the background to persist a bug report through a factory from the fragment's injector,
 * then hands the report to the retry manager. A failed write is logged as a serialize-failure
 * event and as an error. Retry is scheduled in either case.
 */
package app.feed;

import com.facebook.bugreporter.BugReport;
import com.facebook.bugreporter.BugReportRetryManager;
import com.facebook.bugreporter.activity.bugreport.ThreadListFragment;

import java.io.IOException;

/** Persists the bug report and schedules it for retry. */
public final class BugReportPersistRunnable implements Runnable {
  public final BugReportSubmitCallback callback;
  public final BugReport report;

  public BugReportPersistRunnable(BugReportSubmitCallback callback, BugReport report) {
    this.callback = callback;
    this.report = report;
  }

  @Override
  public void run() {
    ThreadListFragment fragment = callback.fragment;
    BugReport report = this.report;
    // Only IOException is caught; any other exception from persist skips the retry scheduling
    // below.
    try {
      AttachmentFactory factory = (AttachmentFactory) ServiceLocator2.get(1, 16839, fragment.injector);
      factory.persist(report);
    } catch (IOException ioe) {
      BugReportEventLogger eventLogger =
          (BugReportEventLogger) ServiceLocator2.get(3, 16858, fragment.injector);
      eventLogger.logEvent(BugReportEvent.BUG_REPORT_FAILED_TO_SERIALIZE);
      Logger2.logError(ThreadListFragment.TAG, ioe, "Failed to persist serialized bug report.");
    }
    BugReportRetryManager retryManager =
        (BugReportRetryManager) ServiceLocator2.get(2, 16833, fragment.injector);
    retryManager.scheduleRetry(report);
  }
}
