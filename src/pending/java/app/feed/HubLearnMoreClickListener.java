/*
 * Handles taps on the hub intro branding view's learn-more link. When the view has logging session
 * data, it first logs a learn-more click step. It then starts a VIEW intent for a fixed web
 * address using the view's own context. Logging is skipped when the session data is null, but the
 * page opens either way.
 */
package app.feed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.facebook.content.SecureContextHelper;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.transactionhub.views.HubIntroBrandingView;

public final class HubLearnMoreClickListener implements View.OnClickListener {
    public final HubIntroBrandingView brandingView;

    public HubLearnMoreClickListener(HubIntroBrandingView hubIntroBrandingView) {
        this.brandingView = hubIntroBrandingView;
    }

    @Override
    public final void onClick(View view) {
        HubIntroBrandingView hubIntroBrandingView = this.brandingView;
        PaymentsLoggingSessionData paymentsLoggingSessionData = hubIntroBrandingView.loggingSessionData;
        if (paymentsLoggingSessionData != null) {
            ((PaymentsLogger) ServiceLocator2.lookup(1, 16969, hubIntroBrandingView.injector)).logEvent(paymentsLoggingSessionData, PaymentsFlowStep.HUB_LEARN_MORE, "payflows_click");
        }
        ((SecureContextHelper) ServiceLocator2.lookup(0, 8192, this.brandingView.injector)).startActivity(new Intent("android.intent.action.VIEW").setData(Uri.parse("https://m.facebook.com/payer_protection")), this.brandingView.getContext());
    }
}
