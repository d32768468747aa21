/*
 * A Litho component that lays out one shape colored with the theme's accent color. makeShallowCopy
 * returns the same instance, since the component has no fields of its own.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;

public final class BodyBlueDotAddOn extends Component3 {
    public BodyBlueDotAddOn(ComponentContext componentContext) {
        super(componentContext);
    }

    @Override
    public final Component3 makeShallowCopy() {
        return this;
    }

    @Override
    public final ComponentUtils onCreateLayout(ComponentLayoutSpec componentLayoutSpec) {
        // The builder is returned as the layout. It carries the fixed values 8.0f and 9, the
        // resolved accent color with 6, and 4.0f on the end edge, passed as given.
        ComponentBuilderCBuilderShape1_0S0400000 builder = ShapeBuilder.create(this.context);
        builder.AD2(8.0f, 9);
        builder.AD4(componentLayoutSpec.resolveColor(ColorUsage.ACCENT), 6);
        builder.A1f(Edge.END, 4.0f);
        return builder;
    }

    @Override
    public final String getSimpleName() {
        return "BodyBlueDotAddOn";
    }
}
