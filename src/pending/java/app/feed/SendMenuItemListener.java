/*
 * Send action of the bug report menu. An empty description gets a cancelable prompt. Otherwise a
 * progress dialog is shown, and BugReportUploadCallback is attached to the fragment's
 * report-builder future on the fragment executor. The method returns true on both branches, so the
 * click always counts as handled.
 */
package app.feed;

import android.view.MenuItem;

import com.facebook.bugreporter.activity.bugreport.OrcaInternalBugReportFragment;
import com.facebook.lasso.R;
import com.google.common.base.Strings;

public final class SendMenuItemListener implements MenuItem.OnMenuItemClickListener {
    public final OrcaInternalBugReportFragment fragment;

    public SendMenuItemListener(OrcaInternalBugReportFragment orcaInternalBugReportFragment) {
        this.fragment = orcaInternalBugReportFragment;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        OrcaInternalBugReportFragment orcaInternalBugReportFragment = this.fragment;
        String description = orcaInternalBugReportFragment.descriptionInput.getText().toString();
        // Null or empty text counts as missing, while text of only whitespace passes this check.
        if (Strings.isNullOrEmpty(description)) {
            DialogBuilder dialogBuilder = new DialogBuilder(orcaInternalBugReportFragment.getContext());
            dialogBuilder.setMessage(R.string.bug_report_orca_please_enter_text);
            dialogBuilder.setCancelable(true);
            dialogBuilder.setPositiveButton(android.R.string.ok, new CancelDialogListener2(orcaInternalBugReportFragment));
            dialogBuilder.create().show();
        } else {
            ProgressDialog2 dialog = new ProgressDialog2(orcaInternalBugReportFragment.getContext());
            dialog.setTitle(R.string.bug_report_sending_title);
            dialog.setMessage(orcaInternalBugReportFragment.A0F(R.string.bug_report_sending_message));
            dialog.show();
            // The description is captured now, and the callback writes it into the builder once
            // the future completes; the dialog is handed on and is not dismissed here.
            FutureCallbacks.addCallback(orcaInternalBugReportFragment.reportBuilderFuture, new BugReportUploadCallback(orcaInternalBugReportFragment, description, dialog), orcaInternalBugReportFragment.executor);
        }
        return true;
    }
}
