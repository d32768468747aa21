package com.facebook.location.optin;

import app.feed.InjectorContext;
import app.feed.LocationLoggingHelper;
import app.feed.LocationSettingsParams;
import app.feed.LocationSource2;
import app.feed.OptInParams;
import app.feed.ServiceLocator2;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.base.activity.FbFragmentActivity;

/**
 * Base of the location opt-in screens. It reads the flow's parameters from the launching intent,
 * answers whether the device is already opted in (its location services on and the location
 * permissions granted) and ends the flow with a result for the caller.
 */
public abstract class LocationSettingsOptInActivityBase extends FbFragmentActivity {
    public InjectorContext injector;
    public LocationLoggingHelper loggingHelper;
    private LocationSettingsParams params;

    @Override
    public void readParams(Bundle savedInstanceState) {
        super.readParams(savedInstanceState);
        this.params = LocationSettingsParams.fromIntent(getIntent());
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        this.injector = ServiceLocator2.get(this);
        this.loggingHelper = new LocationLoggingHelper(this.injector);
    }

    public OptInParams getOptInParams() {
        return this.params;
    }

    public String getSourceName() {
        return TextUtils.isEmpty(this.params.sourceName) ? LocationSource2.UNKNOWN.getSource() : this.params.sourceName;
    }

    /** Nothing can be opted into on a device without any location provider. */
    public boolean shouldSkipOptIn() {
        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        return manager == null || manager.getAllProviders().isEmpty();
    }

    /**
     * The device's location services are on and fine location is granted; with background, the
     * background location permission too.
     */
    public boolean isOptedIn(boolean background) {
        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        if (manager == null || !manager.isLocationEnabled()
                || checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return !background
                || checkSelfPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /** The outcome of the settings step: whether the setting is on. */
    public abstract void onSettingsResult(boolean enabled);

    /** Ends the flow: RESULT_OK when the opt-in went through, with data for the caller. */
    public void setResultAndFinish(boolean success, Intent data) {
        setResult(success ? RESULT_OK : RESULT_CANCELED, data);
        finish();
    }
}
