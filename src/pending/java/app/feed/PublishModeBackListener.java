/*
 * Click handler that sends a view click to the publish mode activity's onBackPressed, so the
 * button acts like the system back key.
 */
package app.feed;

import android.view.View;

import com.facebook.composer.ui.publishmode.PublishModeSelectorActivity;

public final class PublishModeBackListener implements View.OnClickListener {
    public final PublishModeSelectorActivity activity;

    public PublishModeBackListener(PublishModeSelectorActivity publishModeSelectorActivity) {
        this.activity = publishModeSelectorActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
