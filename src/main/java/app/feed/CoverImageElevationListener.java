/*
 * Lifts the cover image to elevation 3 while the offset is negative and returns it to 0 otherwise.
 */
package app.feed;

import com.facebook.video.plugins.CoverImagePlugin;

public final class CoverImageElevationListener implements ElevationListener {
    public final CoverImagePlugin plugin;
    public CoverImageElevationListener(CoverImagePlugin coverImagePlugin) {
        this.plugin = coverImagePlugin;
    }

    @Override
    public final void onOffsetChanged(float f) {
        // The cast requires the plugin to be a CoverImageView. An offset of exactly 0 takes the
        // reset branch.
        if (f < 0.0f) {
            ((CoverImageView) plugin).imageView.setZ(3.0f);
        } else {
            ((CoverImageView) plugin).imageView.setZ(0.0f);
        }
    }
}
