/*
 * Click listener for the fullscreen description plugin; it sets the plugin's descriptionClicked
 * flag before it calls the static click handler, so the flag is already true when that handler
 * runs.
 */
package app.feed;

import android.view.View;

import com.facebook.feed.video.fullscreen.FullscreenDescriptionPlugin;

public final class FullscreenDescriptionClickListener implements View.OnClickListener {

    public final FullscreenDescriptionPlugin descriptionPlugin;

    public FullscreenDescriptionClickListener(FullscreenDescriptionPlugin plugin) {
        this.descriptionPlugin = plugin;
    }

    @Override
    public final void onClick(View view) {
        FullscreenDescriptionPlugin plugin = this.descriptionPlugin;
        plugin.descriptionClicked = true;
        FullscreenDescriptionPlugin.handleDescriptionClick(plugin);
    }
}
