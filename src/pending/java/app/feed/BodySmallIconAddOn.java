/*
 * A Litho component that shows an optional drawable with fixed 12.0f values and 4.0f on the end
 * edge. makeShallowCopy returns this, so copies share the icon field.
 */
package app.feed;

import android.graphics.drawable.Drawable;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;

public final class BodySmallIconAddOn extends Component3 {
    public Drawable icon;

    public BodySmallIconAddOn(ComponentContext componentContext) {
        super(componentContext);
    }

    @Override
    public final Component3 makeShallowCopy() {
        return this;
    }

    @Override
    public final ComponentUtils onCreateLayout(ComponentLayoutSpec componentLayoutSpec) {
        // With no icon the layout is null, so nothing takes space in the row.
        if (this.icon == null) {
            return null;
        }
        ComponentBuilderCBuilderShape0_0S0400000 builder = ImageBuilder.create(this.context);
        builder.ACn(this.icon);
        builder.A0z(12.0f);
        builder.A0l(12.0f);
        builder.A1f(Edge.END, 4.0f);
        return builder;
    }

    @Override
    public final String getSimpleName() {
        return "BodySmallIconAddOn";
    }
}
