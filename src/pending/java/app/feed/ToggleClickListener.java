/*
 * Click handler that fades out the spatial audio nux by calling fadeOut with true, as the
 * headphone OFF path does.
 */
package app.feed;

import android.view.View;

public final class ToggleClickListener implements View.OnClickListener {
    public final InlineSpatialAudioNuxPlugin owner;

    public ToggleClickListener(InlineSpatialAudioNuxPlugin owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        InlineSpatialAudioNuxPlugin.fadeOut(owner, true);
    }
}
