/*
 * Handles the upload-finished broadcast registered for crash-loop reports. It dismisses the
 * sending progress dialog, sends the fragment's listener an intent with isSendClickedFlag set to
 * true, and marks the fragment's upload as finished.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;

import com.facebook.bugreporter.activity.bugreport.OrcaInternalBugReportFragment;

public final class UploadFinishedReceiver implements DismissListener {
    public final OrcaInternalBugReportFragment fragment;
    public final ProgressDialog2 progressDialog;

    public UploadFinishedReceiver(OrcaInternalBugReportFragment orcaInternalBugReportFragment, ProgressDialog2 dialog) {
        this.fragment = orcaInternalBugReportFragment;
        this.progressDialog = dialog;
    }

    @Override
    public final void onReceive(Context context, Intent intent, DismissCallback callback) {
        OrcaInternalBugReportFragment orcaInternalBugReportFragment = this.fragment;
        this.progressDialog.dismiss();
        Intent intent2 = new Intent();
        intent2.putExtra("isSendClickedFlag", true);
        // uploadFinished is set only after onResult returns, so code that reads it during that
        // call still sees its previous value.
        orcaInternalBugReportFragment.resultListener.onResult(orcaInternalBugReportFragment, intent2);
        orcaInternalBugReportFragment.uploadFinished = true;
    }
}
