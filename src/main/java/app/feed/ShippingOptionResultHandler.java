/*
 * Lets the shipping option list start an activity for a result by handing the intent and the
 * request code to IntentLauncher, with the owning fragment as host.
 */
package app.feed;

import android.content.Intent;

/**
 * Starts activities for a result on behalf of {@link TetraShippingOptionListFragment}.
 */
public final class ShippingOptionResultHandler extends ActivityLauncherBase {
    public final TetraShippingOptionListFragment fragment;

    public ShippingOptionResultHandler(TetraShippingOptionListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void startForResult(Intent intent, int requestCode) {
        IntentLauncher.start(intent, requestCode, fragment);
    }

}
