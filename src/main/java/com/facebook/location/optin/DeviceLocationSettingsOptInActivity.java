/*
 * Starts the device-level location opt-in flow. When the params' unifiedLogin flag is set, it
 * shows a unified-login consent prompt for the login newsfeed source with a FinishOptInCallback
 * and logs nothing. Otherwise it logs "ls_flow_launched", finishes at once if the opt-in should be
 * skipped, and reports settings as enabled unless the legacy flow is active.
 */
package com.facebook.location.optin;

import app.feed.ConsentPromptDialog;
import app.feed.FinishOptInCallback;
import app.feed.LocationLoggingHelper;
import app.feed.LocationSettingsParams;
import app.feed.LocationSource2;
import app.feed.OptInRequest;
import app.feed.OptInRequestBuilder;
import app.feed.ServiceLocator2;
import app.feed.ServiceModule;

import android.os.Bundle;

import com.facebook.inject.APAProviderShape0S0000000;

public class DeviceLocationSettingsOptInActivity extends LocationSettingsOptInActivityBase {
    @Override
    public final void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        Boolean unifiedLogin = ((LocationSettingsParams) getOptInParams()).unifiedLogin;
        // A null flag counts as false.
        if (unifiedLogin != null && unifiedLogin.booleanValue()) {
            OptInRequestBuilder builder = new OptInRequestBuilder();
            builder.source = LocationSource2.LOGIN_NEWSFEED.getSource();
            // The device id is left null on this request.
            builder.deviceId = null;
            OptInRequest request = new OptInRequest(builder);
            ServiceModule serviceModule = (ServiceModule) ServiceLocator2.getScoped(0, 25666, this.injector);
            FinishOptInCallback callback = new FinishOptInCallback(this);
            APAProviderShape0S0000000 provider = (APAProviderShape0S0000000) ServiceLocator2.getProvider(42269, serviceModule.provider);
            new ConsentPromptDialog(provider, this, "LOCATION_ANDROID_UNIFIED_LOGIN_NUX", null, callback, request).show();
            return;
        }
        LocationLoggingHelper helper = this.loggingHelper;
        LocationLoggingHelper.updateExtras(helper, getOptInParams(), false);
        helper.logger.logEvent("ls_flow_launched", helper.extras);
        if (shouldSkipOptIn()) {
            setResultAndFinish(false, null);
        } else if (!isLegacyFlow()) {
            onSettingsResult(true);
        }
    }
}
