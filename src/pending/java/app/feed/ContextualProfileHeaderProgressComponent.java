/*
 * Renders a loading indicator: a centered container with 10 dip of vertical padding around a 24 by
 * 24 dip icon.
 */
package app.feed;

import com.facebook.lasso.R;

public final class ContextualProfileHeaderProgressComponent extends UiComponent {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean hasBorder;

    public ContextualProfileHeaderProgressComponent() {
        super("ContextualProfileHeaderProgressComponent");
    }

    @Override
    public final UiComponent render(UiContext c) {
        boolean border = hasBorder;
        ContainerBuilder container = ContainerFactory.create(c);
        container.alignItems(Alignment2.CENTER);
        container.paddingDip(Edge.VERTICAL, 10f);
        // With hasBorder the container uses the circular border drawable as its background;
        // without it, it falls back to the light card color.
        container.backgroundRes(border ? R.drawable.circular_profile_pic_border :
                R.color.cardview_light_background);
        UiComponentBuilder progress = IconBuilder.create(c);
        progress.widthDip(24f);
        progress.heightDip(24f);
        container.child(progress);
        return container.component;
    }
}
