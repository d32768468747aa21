/*
 * Click handler that sends every click to the selector activity's onBackPressed, taking the same
 * path as the system back button.
 */
package app.feed;

import android.view.View;

import com.facebook.composer.minutiae.activity.MinutiaeObjectSelectorActivity;

public final class BackClickListener4 implements View.OnClickListener {
    public final MinutiaeObjectSelectorActivity activity;

    public BackClickListener4(MinutiaeObjectSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
