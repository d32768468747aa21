/*
 * Renders a navigation bar as a row on the surface background color, with a back chevron pinned
 * absolutely 16 units from the left edge. When title is set, a centered text in an absolutely
 * positioned container is added over the row. Tapping the icon fires the handler registered in
 * render, and onEvent turns that event into a call to backListener.onBackClicked.
 */
package app.feed;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;

public final class NavigationBarComponent extends BaseComponent {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String title;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public NavigationBarListener backListener;

    public NavigationBarComponent() {
        super("NavigationBarComponent");
    }

    @Override
    public Component render(ComponentContext2 c) {

        String title = this.title;

        RowBuilder row = RowComponent.create(c);
        row.ACj(Alignment2.CENTER);

        ComponentBuilderCBuilderShape1_0S0200000 builder =
                IconComponent.create(c);
        builder.ACb(R.drawable.lasso_icons_chevron_left_outline_36_black, 11);
        builder.ACb(R.attr.fds_usage_black_fix_me, 3);
        builder.A1f(Edge.LEFT, 16.0f);
        builder.A1t(PositionType.ABSOLUTE);
        // The id 1278281154 given here is the one onEvent switches on, so changing either side
        // requires changing the other.
        builder.ACU(
                ComponentEventDispatcher.newEventHandler(
                        NavigationBarComponent.class, c, 1278281154,
                        new Object[]{c}));
        row.ACf(builder);
        row.A13(
                ColorResolver3.resolve(c.context, ColorUsage.SURFACE_BACKGROUND));

        // Without a title the bar holds only the back icon.
        if (title == null) {
            return row.component;
        }

        ContainerBuilder container = ContainerFactory.create(c);
        ComponentBuilderCBuilderShape0_0S0400000 textBuilder =
                TextComponentFactory.create(c);
        textBuilder.AD1(title);
        textBuilder.ACj(14.0f, 10);
        textBuilder.ACk(1, 20);
        textBuilder.A1d(Alignment2.CENTER);
        container.ACf(textBuilder);
        container.A10(100.0f);
        container.A1t(PositionType.ABSOLUTE);
        row.ACf(container);

        return row.component;
    }

    @Override
    public Object onEvent(ComponentEvent event, Object o1) {
        switch (event.id) {
            case 1278281154:
                // Back button clicked
                NavigationBarComponent instance =
                        (NavigationBarComponent) event.target;
                NavigationBarListener backListener =
                        instance.backListener;
                // backListener must be set before the icon is tapped, because a null listener
                // throws here.
                backListener.onBackClicked();
                return null;
            // This recognized id is passed on unchanged to the shared dispatcher; unknown ids fall
            // through and return null.
            case -1048037474:
                ComponentEventDispatcher.dispatchEvent((ComponentContext2) event.args[0], (ComponentEvent2) o1);
                return null;
        }
        return null;
    }
}
