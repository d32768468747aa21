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
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import com.facebook.base.activity.FbFragmentActivity;

/**
 * Base of the location opt-in screens. It reads the flow's parameters from the launching intent,
 * answers whether the device is already opted in (its location services on and the location
 * permissions granted) and ends the flow with a result for the caller.
 */
public abstract class LocationSettingsOptInActivityBase extends FbFragmentActivity {
    private static final int REQUEST_PERMISSION = 1;
    private static final int REQUEST_SETTINGS = 2;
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

    /**
     * Before run-time permissions (Android 6) there is nothing to ask in the app: the legacy flow
     * leaves the device's location to its settings.
     */
    public boolean isLegacyFlow() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }

    /**
     * The outcome of the settings step: whether the setting may be turned on. The device flow then
     * asks for the location permission, then for the device's location services, and ends with
     * whether both are on.
     */
    public void onSettingsResult(boolean enabled) {
        if (!enabled || isOptedIn(false)) {
            setResultAndFinish(enabled, null);
        } else if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_PERMISSION);
        } else {
            startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_SETTINGS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION) {
            // Refused, the flow ends; granted, it goes on to the device's location services.
            onSettingsResult(checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SETTINGS) {
            setResultAndFinish(isOptedIn(false), null);
        }
    }

    /** Ends the flow: RESULT_OK when the opt-in went through, with data for the caller. */
    public void setResultAndFinish(boolean success, Intent data) {
        setResult(success ? RESULT_OK : RESULT_CANCELED, data);
        finish();
    }
}
