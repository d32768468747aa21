/*
 * Turns a request for the hub into an intent. When a gated setting is on, it opens the hub's web
 * page with a view intent and returns an empty intent. Otherwise it builds a new logging session,
 * copies any referrer extra onto it through the payments logger, and returns an intent for
 * HubLandingActivity carrying that session. Services are looked up through a scoped provider
 * created in the constructor.
 */
package com.facebook.payments.transactionhub;

import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.InjectorContext;
import app.feed.UuidGenerator;
import app.feed.UriMapHelper;
import app.feed.PaymentsLogger;
import app.feed.PaymentsLoggingSessionBuilder;
import app.feed.ExperimentConfig;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;

import com.facebook.content.SecureContextHelper;
import com.facebook.payments.logging.PaymentsFlowName;
import com.facebook.payments.logging.PaymentsLoggingSessionData;

public final class HubLandingActivityComponentHelper extends UriMapHelper {
    public ScopedProvider2 injectionContext;

    public HubLandingActivityComponentHelper(InjectorContext injectorContext) {
        this.injectionContext = new ScopedProvider2(4, injectorContext);
    }

    @Override
    public final Intent resolveIntent(Intent intent) {
        // Both the experiment gate and the setting must be true. The setting defaults to false
        // when it is unset.
        ExperimentConfig experimentConfig = (ExperimentConfig) ServiceLocator2.getService(1, 24669, this.injectionContext);
        // When enabled, the hub is opened on the mobile web instead of the native screen
        if (experimentConfig.isEnabled() && experimentConfig.settings.getBoolean(319, false)) {
            ((SecureContextHelper) ServiceLocator2.getService(2, 8192, this.injectionContext)).startActivity(new Intent("android.intent.action.VIEW").setData(Uri.parse("https://m.facebook.com/facebook_pay")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), (Context) ServiceLocator2.getService(0, 8222, this.injectionContext));
            // The web page has already been started, so an empty intent with no target component
            // is returned instead of the activity intent.
            return new Intent();
        }
        PaymentsLoggingSessionBuilder builder = new PaymentsLoggingSessionBuilder(PaymentsFlowName.FBPAY_HUB);
        builder.session_id = UuidGenerator.generate().toString();
        PaymentsLoggingSessionData data = new PaymentsLoggingSessionData(builder);
        // The incoming intent may have no extras at all, hence the null checks. A missing referrer
        // simply leaves that logging extra off the session.
        BaseBundle extras = intent.getExtras();
        if (extras != null) {
            String string = extras.getString("referrer");
            if (string != null) {
                ((PaymentsLogger) ServiceLocator2.getService(3, 16969, this.injectionContext)).putLoggingExtra(data, "referrer", string);
            }
        }
        // The extra key matches the one HubLandingActivity.readParams reads from its intent.
        return new Intent((Context) ServiceLocator2.getService(0, 8222, this.injectionContext), HubLandingActivity.class).putExtra("hub_landing_params", data);
    }
}
