/*
 * Completion callback for the report-builder future started by the send menu item. On success it
 * fills the builder from the fragment's state and from device info, then builds a BugReport. For
 * crash-loop reports it registers an upload-finished receiver. It then hands persisting and
 * queueing to the fragment executor and finishes the send flow. On failure, or when the builder is
 * null, it only finishes the send flow, passing no category.
 */
package app.feed;

import android.content.IntentFilter;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.facebook.bugreporter.BugReport;
import com.facebook.bugreporter.activity.bugreport.OrcaInternalBugReportFragment;

public final class BugReportUploadCallback implements ResultCallback {
    public final OrcaInternalBugReportFragment fragment;
    public final String description;
    public final ProgressDialog2 progressDialog;

    public BugReportUploadCallback(OrcaInternalBugReportFragment orcaInternalBugReportFragment, String str, ProgressDialog2 dialog) {
        this.fragment = orcaInternalBugReportFragment;
        this.description = str;
        this.progressDialog = dialog;
    }

    @Override
    public final void onSuccess(Object obj) {
        BugReport bugReport;
        BugReportCategory bugReportCategory;
        BugReportBuilder builder = (BugReportBuilder) obj;
        if (builder != null) {
            OrcaInternalBugReportFragment.prepareReport(this.fragment);
            OrcaInternalBugReportFragment orcaInternalBugReportFragment = this.fragment;
            String str = this.description;
            builder.extras = orcaInternalBugReportFragment.reportBuilder.getExtras();
            builder.description = str;
            long l = orcaInternalBugReportFragment.numericIdProvider.getNumericId();
            // Negative ids become an empty string; for example, -1 gives "" and 42 gives "42".
            String valueOf = l >= 0 ? String.valueOf(l) : "";
            DeviceInfo2 deviceInfo = orcaInternalBugReportFragment.deviceInfo;
            builder.publicInfo = deviceInfo.publicInfo;
            builder.numericId = valueOf;
            // Production builds clear the internal device info and details; every other build type
            // copies them from deviceInfo.
            if (orcaInternalBugReportFragment.buildType == BuildType.PROD) {
                builder.internalInfo = null;
                builder.internalDetails = null;
            } else {
                builder.internalInfo = deviceInfo.internalInfo;
                builder.internalDetails = deviceInfo.internalDetails;
            }
            // The checkbox and the extra-info field are optional views; when one is null, the
            // builder keeps whatever value it already had for that field.
            CompoundButton button = orcaInternalBugReportFragment.optionCheckBox;
            if (button != null) {
                builder.optionChecked = button.isChecked();
            }
            EditText text = orcaInternalBugReportFragment.extraInfoInput;
            if (text != null) {
                builder.extraInfo = text.getText().toString();
            }
            BugReport bugReport2 = new BugReport(builder);
            // For crash-loop reports the receiver is registered before the submit task is queued;
            // UploadFinishedReceiver then dismisses the same progress dialog and reports the
            // result.
            if (bugReport2.category == BugReportCategory.MESSENGER_INSTACRASH_LOOP) {
                OrcaInternalBugReportFragment orcaInternalBugReportFragment2 = this.fragment;
                ProgressDialog2 progressDialog = this.progressDialog;
                orcaInternalBugReportFragment2.uploadFinishedReceiver = new ReceiverRegistration2("com.facebook.bugreporter.BUG_REPORT_UPLOAD_FINISHED_ACTION", new UploadFinishedReceiver(orcaInternalBugReportFragment2, progressDialog));
                IntentFilter intentFilter = new IntentFilter("com.facebook.bugreporter.BUG_REPORT_UPLOAD_FINISHED_ACTION");
                orcaInternalBugReportFragment2.broadcastManager.registerReceiver(orcaInternalBugReportFragment2.uploadFinishedReceiver, intentFilter, null);
            }
            // Persisting and queueing run on the fragment executor. The completion event is logged
            // right after queueing, not after that task finishes.
            this.fragment.executor.execute(new BugReportSubmitRunnable(this, bugReport2));
            this.fragment.eventLogger.logEvent(BugReportEvent.BUG_REPORT_DID_COMPLETE);
            bugReport = bugReport2;
        } else {
            bugReport = null;
        }
        ProgressDialog2 progressDialog2 = this.progressDialog;
        if (bugReport != null) {
            bugReportCategory = bugReport.category;
        } else {
            bugReportCategory = null;
        }
        // Runs on both paths; finishSending receives the built report's category, or null when the
        // builder was null.
        OrcaInternalBugReportFragment.finishSending(this.fragment, bugReportCategory, progressDialog2);
        this.fragment.flowLogger.log("new_landing_page", "no_skipping");
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // A failed builder future skips report creation and passes a null category, as a null
        // builder does in onSuccess.
        OrcaInternalBugReportFragment.finishSending(this.fragment, null, this.progressDialog);
    }
}
