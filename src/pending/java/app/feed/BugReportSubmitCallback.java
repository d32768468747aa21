/*
 * Receives the builder from the fragment's future after send is tapped. With a builder, it
 * attaches the report to the fragment's thread if one is set. It then builds the report, queues
 * persisting on a background executor and logs completion. Without a builder these steps are
 * skipped. Both success and failure dismiss the progress dialog and hand the fragment a result
 * intent flagged as sent. Only success logs the funnel step.
 */
package app.feed;

import com.google.common.util.concurrent.ListeningExecutorService;
import android.content.Intent;

import com.facebook.bugreporter.BugReport;
import com.facebook.bugreporter.activity.bugreport.ThreadListFragment;

/**
 * A callback for the bug report builder. When the builder is available, the report is persisted
 * in the background and the result is passed back to the fragment.
 */
public final class BugReportSubmitCallback implements FutureResultCallback {

  public final ThreadListFragment fragment;
  public final BugReportProgressDialog dialog;

  /** Creates a {@link BugReportSubmitCallback} with the fragment and its dialog. */
  public BugReportSubmitCallback(ThreadListFragment fragment, BugReportProgressDialog dialog) {
    this.fragment = fragment;
    this.dialog = dialog;
  }

  @Override
  public void onSuccess(Object result) {
    BugReportBuilder builder = (BugReportBuilder) result;
    // A null builder still closes the dialog and returns a result; only the report steps are
    // skipped.
    if (builder != null) {
      String threadKey = fragment.threadKey;
      if (threadKey != null) {
        ThreadListFragment.attachBugReport(fragment, threadKey, builder);
      }
      BugReport bugReport = new BugReport(builder);

      // Persisting runs on the executor, so the dialog closes and the result is delivered without
      // waiting for the write or its retry scheduling.
      BugReportPersistRunnable runnable = new BugReportPersistRunnable(this, bugReport);
      ((ListeningExecutorService) ServiceLocator2.get(5, 8252, fragment.injector)).execute(runnable);

      BugReportEventLogger eventLogger =
          (BugReportEventLogger) ServiceLocator2.get(3, 16858, fragment.injector);
      eventLogger.logEvent(BugReportEvent.BUG_REPORT_DID_COMPLETE);
    }

    dialog.dismiss();

    Intent resultData = new Intent();
    resultData.putExtra("isSendClickedFlag", true);
    BugReportFunnelLogger logger =
        (BugReportFunnelLogger) ServiceLocator2.get(4, 16860, fragment.injector);
    logger.logFunnelStep("thread_picker", "skipped_metadata_submission");
    fragment.resultHandler.handleResult(fragment, resultData);
  }

  @Override
  public void onFailure(Throwable error) {
    dialog.dismiss();
    Intent data = new Intent();
    data.putExtra("isSendClickedFlag", true);
    fragment.resultHandler.handleResult(fragment, data);
  }
}
