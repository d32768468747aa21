/*
 * Clips a view to a rounded rectangle whose corner radius is set in dips and turned into pixels
 * when the rounding is applied.
 */
package app.feed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/** Rounds the corners of an image view by radius dips. */
public final class RoundingParams {
    public float radius;

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public void applyTo(View view) {
        // Density is read once, here: 8 dips at density 2 gives 16 px, so a later setRadius takes
        // effect only after another applyTo.
        final float radiusPx = radius * view.getResources().getDisplayMetrics().density;
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radiusPx);
            }
        });
        view.setClipToOutline(true);
    }
}
