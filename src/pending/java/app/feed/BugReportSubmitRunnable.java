/*
 * Background task that persists a finished bug report and then queues it in the retry manager for
 * upload. A serialization failure is logged and recorded as an event, but the report is queued
 * anyway. Crash-loop reports are queued only when the retry manager holds no report for the same
 * directory. Reports of every other category are queued unconditionally.
 */
package app.feed;

import com.facebook.bugreporter.BugReport;
import com.facebook.bugreporter.BugReportRetryManager;
import com.facebook.bugreporter.activity.bugreport.OrcaInternalBugReportFragment;

import java.io.File;
import java.io.IOException;

public final class BugReportSubmitRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.bugreporter.activity.bugreport.OrcaInternalBugReportFragment$11$1";
    public final BugReportUploadCallback callback;
    public final BugReport report;

    public BugReportSubmitRunnable(BugReportUploadCallback callback, BugReport report) {
        this.callback = callback;
        this.report = report;
    }

    @Override // java.lang.Runnable
    public final void run() {
        OrcaInternalBugReportFragment orcaInternalBugReportFragment = this.callback.fragment;
        BugReport bugReport = this.report;
        // The IOException is caught here so that a failed persist still lets the report reach the
        // retry queue below.
        try {
            orcaInternalBugReportFragment.reportSerializer.persist(bugReport);
        } catch (IOException e) {
            orcaInternalBugReportFragment.eventLogger.logEvent(BugReportEvent.BUG_REPORT_FAILED_TO_SERIALIZE);
            Logger2.error(OrcaInternalBugReportFragment.TAG, e, "Failed to persist serialized bug report.");
        }
        if (bugReport.category == BugReportCategory.MESSENGER_INSTACRASH_LOOP) {
            BugReportRetryManager bugReportRetryManager = orcaInternalBugReportFragment.retryManager;
            // The check compares by report directory, so a crash-loop report that is already
            // pending is not enqueued a second time.
            if (!BugReportRetryManager.containsReport(bugReportRetryManager, new File(bugReport.reportDirectory.getPath()))) {
                bugReportRetryManager.enqueue(bugReport);
                return;
            }
            return;
        }
        orcaInternalBugReportFragment.retryManager.enqueue(bugReport);
    }
}
