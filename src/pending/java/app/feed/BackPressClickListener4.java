/*
 * Click listener that turns a click into a back press on the activity hosting the bug report
 * fragment.
 */
package app.feed;

import android.app.Activity;
import android.view.View;

import com.facebook.bugreporter.activity.bugreport.OrcaInternalBugReportFragment;

public final class BackPressClickListener4 implements View.OnClickListener {
    public final OrcaInternalBugReportFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A0C can return null here; in that case the back press is skipped and the click does
        // nothing.
        Activity activity = this.fragment.A0C();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    public BackPressClickListener4(OrcaInternalBugReportFragment orcaInternalBugReportFragment) {
        this.fragment = orcaInternalBugReportFragment;
    }
}
