/*
 * Builds a card with no content, made only of plain shapes. A 380 by 300 container holds a 380 by
 * 172 top rectangle and an info area, and the info area holds a background rectangle plus two
 * rounded bars. Every gradient starts at Constants.DEFAULT, and only the info background ends at
 * Constants.ALTERNATE. Both bars come from buildCardGlimmer and differ only in their top offset.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;

public final class HighlightedCardGlimmerComponent extends Component {

    public HighlightedCardGlimmerComponent() {
        super("GroupsTabDiscoverHighlightedCardGlimmer");
    }

    @Override
    public final Component onCreateComponent(ComponentContext context) {
        // Root card
        ComponentBuilderCBuilderShape1_0S0400000 card = CardBuilder.create(context);
        card.AD2(8.0F, 7);
        card.AD4(ColorResolver3.resolve(context.androidContext, ColorUsage.SURFACE_BACKGROUND), 8);
        card.AD4(15, 30);

        // Inner container
        ContainerBuilder container = ContainerFactory.create(context);
        container.width(380.0F);
        container.height(300.0F);

        ComponentBuilderCBuilderShape1_0S0400000 imageShape = ShapeBuilder.create(context);
        imageShape.ADI(ShapeType.RECTANGLE);
        ShapeBuilder3 shape1 = ColorResolver4.create();
        shape1.cornerRadius = 0;
        Integer defaultTone = Constants.DEFAULT;
        shape1.startColor(defaultTone);
        shape1.endColor(defaultTone);
        imageShape.ADH(shape1.build());
        imageShape.width(380.0F);
        imageShape.height(172.0F);
        container.child(imageShape.ACh());

        ContainerBuilder infoRow = ContainerFactory.create(context);

        ComponentBuilderCBuilderShape1_0S0400000 textBg = ShapeBuilder.create(context);
        textBg.ADI(ShapeType.RECTANGLE);
        ShapeBuilder3 shape0 = ColorResolver4.create();
        shape0.cornerRadius = 0;
        shape0.startColor(defaultTone);
        shape0.endColor(Constants.ALTERNATE);
        textBg.ADH(shape0.build());
        textBg.A0z(380.0F);
        textBg.A0l(128.0F);
        infoRow.child(textBg.ACh());

        // The bars are added after the background rectangle, so they are drawn over it; offsets 16
        // and 38 put them at two separate heights.
        infoRow.child(buildCardGlimmer(context, 16));

        infoRow.child(buildCardGlimmer(context, 38));

        container.child(infoRow.component);
        card.ADK(container.component, 1);

        card.A1f(Edge.BOTTOM, 10.0F);

        return card.ACf();
    }

    /**
     * Makes one rounded bar with a flat DEFAULT-to-DEFAULT gradient. The bar gets
     * PositionType.ABSOLUTE, so it leaves the parent's flow, with 16 applied to Edge.HORIZONTAL
     * and alignTop applied to Edge.TOP.
     */
    public static Component buildCardGlimmer(ComponentContext context, int alignTop) {
        ComponentBuilderCBuilderShape1_0S0400000 shape = ShapeBuilder.create(context);
        shape.ADI(ShapeType.ROUNDED_RECTANGLE);
        ShapeBuilder3 resolver = ColorResolver4.create();
        resolver.cornerRadius = 0;
        Integer defaultTone = Constants.DEFAULT;
        resolver.startColor(defaultTone);
        resolver.endColor(defaultTone);
        shape.ADH(resolver.build());

        shape.A0z(200.0F);
        shape.A0l(12.0F);
        shape.AD2(6.0F, 8);
        shape.A1t(PositionType.ABSOLUTE);
        shape.A1i(Edge.HORIZONTAL, 16.0F);
        shape.A1i(Edge.TOP, alignTop);

        return shape.ACh();
    }
}
