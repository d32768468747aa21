/*
 * Clickable text span that opens the privacy policy page through the app's activity launcher,
 * using the context of the view it was created with.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.facebook.bugreporter.activity.bugreport.OrcaInternalBugReportFragment;

public final class PrivacyPolicyClickListener extends ActionableTextSpan {
    public final OrcaInternalBugReportFragment fragment;
    public final View view;

    public PrivacyPolicyClickListener(OrcaInternalBugReportFragment orcaInternalBugReportFragment, View view) {
        this.fragment = orcaInternalBugReportFragment;
        this.view = view;
    }

    @Override
    public final void openPrivacyPolicy() {
        View view = this.view;
        Context context = view.getContext();
        // When the view has no context, the click does nothing.
        if (context != null) {
            // An ACTION_VIEW intent with a web URI lets the system choose which app handles the
            // page.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://m.social.example/about/privacy"));
            ActivityHost.getInstance().getLauncher().startActivity(intent, context);
        }
    }
}
