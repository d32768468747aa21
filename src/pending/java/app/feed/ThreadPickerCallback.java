package app.feed;

import android.content.Intent;

import com.facebook.bugreporter.BugReport;
import com.facebook.bugreporter.activity.bugreport.ThreadListFragment;

/**
 * A callback for the thread picker. If a thread is selected and the builder is available, the
 * report is attached to that thread and passed on as the result.
 */
public final class ThreadPickerCallback implements FutureResultCallback {
  public final ThreadListFragment fragment;

  public ThreadPickerCallback(ThreadListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(Object result) {
    BugReportBuilder builder = (BugReportBuilder) result;
    String threadKey = fragment.threadKey;
    BugReport bugReport = null;
    // A report is built only when both a thread key and a builder exist; otherwise the extra is
    // put as null and the result carries no report.
    if (threadKey != null && builder != null) {
      ThreadListFragment.attachBugReport(fragment, threadKey, builder);
      bugReport = new BugReport(builder);
    }
    Intent data = new Intent();
    data.putExtra("messaging_additional_info", bugReport);
    BugReportFunnelLogger logger =
        (BugReportFunnelLogger) ServiceLocator2.get(4, 16860, fragment.injector);
    logger.funnelLogger.appendAction(
        BugReportFunnelLogger.FUNNEL, "moved_to_next_from: " + "thread_picker");
    fragment.resultHandler.handleResult(fragment, data);
  }

  @Override
  public void onFailure(Throwable error) {
    // On failure the result carries only the send flag, as in BugReportSubmitCallback's failure
    // path.
    Intent data = new Intent();
    data.putExtra("isSendClickedFlag", true);
    fragment.resultHandler.handleResult(fragment, data);
  }
}
