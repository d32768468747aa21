/*
 * Done handler for the selector activity that finishes it with an OK result. The activity's place
 * is attached as an extra only when one is set. Unlike a minutiae selection, this result carries
 * no minutiae object, query or index.
 */
package app.feed;

import android.content.Intent;
import android.view.View;

import com.facebook.composer.minutiae.activity.MinutiaeObjectSelectorActivity;

public final class PlaceDoneListener implements InviteClickListener {
    public final MinutiaeObjectSelectorActivity activity;

    public PlaceDoneListener(MinutiaeObjectSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDoneClicked(View view) {
        MinutiaeObjectSelectorActivity minutiaeObjectSelectorActivity = activity;
        Intent intent = new Intent();
        if (minutiaeObjectSelectorActivity.place != null) {
            IntentExtras.put(intent, "extra_place", minutiaeObjectSelectorActivity.place);
        }
        minutiaeObjectSelectorActivity.setResult(-1, intent);
        minutiaeObjectSelectorActivity.finish();
    }
}
