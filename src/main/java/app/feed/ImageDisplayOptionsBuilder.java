/*
 * Holds the display settings that ImageDisplayOptions copies on build; the scale type, overlay and
 * failure drawable come from the base builder.
 */
package app.feed;

import android.graphics.drawable.Drawable;

/** Builds image display options: placeholder colour, progress drawable, fade. */
public class ImageDisplayOptionsBuilder extends BaseDisplayOptionsBuilder {
    public int placeholderColorRes;
    public Drawable progressDrawable;
    /**
     * Fading is on unless turned off; the placeholder colour resource stays 0 when it is never
     * set.
     */
    public boolean fadeEnabled = true;

    public ImageDisplayOptionsBuilder placeholderColor(int colorRes) {
        this.placeholderColorRes = colorRes;
        return this;
    }

    public ImageDisplayOptions build() {
        return new ImageDisplayOptions(this);
    }
}
