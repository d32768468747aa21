/*
 * Builds a full-width, 130 dip tall container with 12 dip horizontal padding whose background is a
 * linear gradient from the first color to fully transparent.
 */
package app.feed;

import android.graphics.drawable.GradientDrawable;

public final class OverlayComponent extends Component {

    public OverlayComponent() {
        super("FbShortsOverlayComponent");
    }

    @Override
    public final Component createLayout(ComponentContext2 c) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColors(new int[]{2130706432, 0});
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        // BOTTOM_TOP puts the first color at the bottom edge, so the overlay fades out toward the
        // top.
        gradientDrawable.setOrientation(GradientDrawable.Orientation.BOTTOM_TOP);
        ContainerBuilder container = ContainerFactory.create(c);
        container.widthPercent(100.0f);
        container.heightDip(130.0f);
        container.paddingDip(Edge.HORIZONTAL, 12.0f);
        container.background(gradientDrawable);
        return container.component;
    }
}
