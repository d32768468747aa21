/*
 * Draws a gray placeholder in the shape of a suggestion row: a fixed 380 by 84 row with a 60
 * square on one side and two short bars beside it. All three shapes are rounded rectangles filled
 * from a fresh resolver with the same settings, so one cornerRadius rounds them all.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;

/**
 * Placeholder row with a 60x60 thumbnail and two text bars. cornerRadius applies to all three
 * shapes.
 */
public final class SuggestionRowGlimmerComponent extends Component {
    /**
     * Read once per build and applied to each shape's resolver.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int cornerRadius;

    public SuggestionRowGlimmerComponent() {
        super("GroupsTabDiscoverSuggestionRowGlimmer");
    }

    @Override
    public final Component onCreateComponent(ComponentContext context) {
        int radius = cornerRadius;

        ColumnBuilder column = RowComponent.create(context);
        // Fixed width, so the placeholder does not depend on real content.
        column.width(380.0F);
        // 84 equals the 60 thumbnail plus 12 vertical margin above and below.
        column.height(84.0F);

        ComponentBuilderCBuilderShape1_0S0400000 shape1 = ShapeBuilder.create(context);
        shape1.ADI(ShapeType.ROUNDED_RECTANGLE);
        
        ShapeBuilder3 resolver = ColorResolver4.create();
        resolver.cornerRadius = radius;
        Integer defaultTone = Constants.DEFAULT;
        resolver.startColor(defaultTone);
        resolver.endColor(defaultTone);
        // Each shape gets its own resolver, built with the same radius and tones.
        shape1.ADH(resolver.build());
        
        shape1.A0z(60.0F);
        shape1.A0l(60.0F);
        shape1.AD2(8.0F, 8);
        shape1.A1f(Edge.END, 8.0F);
        // 12 above plus 60 plus 12 below gives the row's 84 height.
        shape1.A1f(Edge.VERTICAL, 12.0F);
        column.child(shape1.ACh());

        // Holds the two bars stacked beside the thumbnail.
        ContainerBuilder infoContainer = ContainerFactory.create(context);

        ComponentBuilderCBuilderShape1_0S0400000 shape2 = ShapeBuilder.create(context);
        shape2.ADI(ShapeType.ROUNDED_RECTANGLE);
        
        ShapeBuilder3 resolver2 = ColorResolver4.create();
        resolver2.cornerRadius = radius;
        resolver2.startColor(defaultTone);
        resolver2.endColor(defaultTone);
        shape2.ADH(resolver2.build());
        
        // The first bar is 200 wide and the second 158, both 12 high, so they read as two text
        // lines of differing length.
        shape2.A0z(200.0F);
        shape2.A0l(12.0F);
        shape2.AD2(6.0F, 8);
        shape2.A1f(Edge.TOP, 16.0F);
        // The bars use 16 top, 12, 10 gap, 12, for 50, plus the container's 10 top margin, giving
        // 60 to match the thumbnail.
        shape2.A1f(Edge.BOTTOM, 10.0F);
        shape2.A1f(Edge.HORIZONTAL, 16.0F);
        infoContainer.child(shape2.ACh());

        ComponentBuilderCBuilderShape1_0S0400000 shape3 = ShapeBuilder.create(context);
        shape3.ADI(ShapeType.ROUNDED_RECTANGLE);
        
        ShapeBuilder3 resolver3 = ColorResolver4.create();
        resolver3.cornerRadius = radius;
        resolver3.startColor(defaultTone);
        resolver3.endColor(defaultTone);
        shape3.ADH(resolver3.build());
        
        shape3.A0z(158.0F);
        shape3.A0l(12.0F);
        shape3.AD2(6.0F, 8);
        shape3.A1f(Edge.HORIZONTAL, 16.0F);
        infoContainer.child(shape3.ACh());

        // This margin is the 10 that brings the bar column to 60.
        infoContainer.margin(Edge.TOP, 10.0F);
        column.child(infoContainer.component);

        return column.component;
    }
}
