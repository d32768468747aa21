package app.feed;

import android.view.View;

/**
 * The disqualify screen's button: logs the offsite visit (under the form's log context) and opens
 * the page the advertiser gives for the answer that ended the form. No URL, no visit.
 */
public final class DisqualifyButtonClickListener implements View.OnClickListener {
    public final LeadGenDisqualifyFragment fragment;
    public final LogContext3 logContext;
    public final String url;

    public DisqualifyButtonClickListener(LeadGenDisqualifyFragment fragment, LogContext3 logContext, String url) {
        this.fragment = fragment;
        this.logContext = logContext;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        if (url == null) {
            return;
        }
        LeadGenLogger logger = (LeadGenLogger) ServiceLocator2.getInstance(3, 33294, fragment.injector);
        logger.logEvent("cta_lead_gen_visit_offsite_click", LeadGenEventParams.create("disqualify_screen", "click_offsite_link",
                "click", url, "link", logContext == null ? null : logContext.toString(), null));
        BrowserLauncher.getInstance(null).openUrl(view.getContext(), url);
    }
}
