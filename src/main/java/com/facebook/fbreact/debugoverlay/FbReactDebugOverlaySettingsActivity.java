/*
 * Shows a preference screen with seven on/off toggles, one for each PerfMarkers marker. Each
 * toggle is stored under the pref key that the registry returns for the marker's title. The
 * toggles are added in a fixed order, then the screen is installed. After that, the overlay
 * permission is checked. If it is missing, a message is shown and the permission intent is
 * launched with request code 1337. When that request comes back with any result other than
 * RESULT_OK, onActivityResult closes the activity.
 */
package com.facebook.fbreact.debugoverlay;

import app.feed.InjectorContext;
import app.feed.ActivityHost;
import app.feed.DebugOverlayPreference;
import app.feed.ErrorMessage;
import app.feed.FeatureGate2;
import app.feed.MarkerType;
import app.feed.PerfMarkers;
import app.feed.PrefKey2;
import app.feed.PrefKeyRegistry;
import app.feed.ServiceLocator2;
import app.feed.Toaster2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceScreen;

import com.facebook.base.activity.FbPreferenceActivity;

/**
 * Activity to change overlay preferences to help with debugging.
 */
public class FbReactDebugOverlaySettingsActivity extends FbPreferenceActivity {

    public FeatureGate2 overlayPermissionHelper;
    public Toaster2 errorLogger;

    /**
     * The marker title is both the visible title and the registry lookup key. The cast throws
     * ClassCastException if the registry returns anything but a PrefKey2.
     */
    private void addOverlayPreference(PreferenceScreen screen, MarkerType marker) {
        DebugOverlayPreference autoCapturePreference = new DebugOverlayPreference(this);
        autoCapturePreference.setTitle(marker.title);
        autoCapturePreference.setSummary(marker.summary);
        autoCapturePreference.setPrefKey((PrefKey2) PrefKeyRegistry.INSTANCE.getPrefKey(marker.title));
        // Every toggle starts off until the user sets it.
        autoCapturePreference.setDefaultValue(false);
        screen.addPreference(autoCapturePreference);
    }

    @Override
    public final void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);

        // Both helpers come from one injector context. They must be assigned here, before the
        // permission check below uses them.
        InjectorContext linker = ServiceLocator2.get(this);
        overlayPermissionHelper = FeatureGate2.create(linker);
        errorLogger = Toaster2.create(linker);

        PreferenceScreen preferenceScreen =
                getPreferenceManager().createPreferenceScreen(this);

        addOverlayPreference(preferenceScreen, PerfMarkers.ALPHA);
        addOverlayPreference(preferenceScreen, PerfMarkers.BETA);
        addOverlayPreference(preferenceScreen, PerfMarkers.DELTA);
        addOverlayPreference(preferenceScreen, PerfMarkers.GAMMA);
        addOverlayPreference(preferenceScreen, PerfMarkers.EPSILON);
        addOverlayPreference(preferenceScreen, PerfMarkers.ZETA);
        addOverlayPreference(preferenceScreen, PerfMarkers.ETA);

        setPreferenceScreen(preferenceScreen);


        // The screen is installed before this check, so the toggles stay visible while the
        // permission request is shown.
        if (!overlayPermissionHelper.canDrawOverlays()) {
            errorLogger.show(new ErrorMessage("Need to give permission to draw overlay first"));
            // Request code 1337 must match the value tested in onActivityResult. Otherwise a
            // refusal would not close the activity.
            ActivityHost.getInstance().getLauncher().startActivityForResult(
                    overlayPermissionHelper.getOverlayPermissionIntent(),
                    1337,
                    this);
        }
    }

    /**
     * Results for other request codes are ignored.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        //we have nothing to do here if the user gave permission.
        if(requestCode==1337 && resultCode!=Activity.RESULT_OK){
            // A refused or cancelled permission request closes the screen, because the toggles
            // cannot work without overlay permission.
            finish();
        }
    }

}
