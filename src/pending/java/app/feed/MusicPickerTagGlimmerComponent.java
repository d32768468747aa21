/*
 * Builds a fixed layout of placeholder bars: three groups inside one outer container, each group
 * 36 high with bottom padding 4 and centered alignment. buildLayout makes each group with
 * createColumn, fills it with rounded-rectangle shapes from createRoundedRectangle, and sets each
 * shape's size factor after it is created. Once a group's bars are added, the group's component
 * goes into the container. The groups differ only in horizontal padding (0, 12.5, 38.5) and in
 * their bar counts and size factors. No props or state are read, so the result depends only on the
 * context passed in.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;

public final class MusicPickerTagGlimmerComponent extends Component {
    public MusicPickerTagGlimmerComponent() {
        super("MusicPickerTagGlimmerComponent");
    }

    /**
     * A new builder is made on every call, and buildLayout calls this once per bar, so each bar
     * keeps its own size factor.
     */
    public static ComponentUtils2 createRoundedRectangle(ComponentContext2 c) {
        final ComponentBuilderCBuilderShape1_0S0400000 builder = ShapeBuilder.create(c);
        builder.ADI(ShapeType.ROUNDED_RECTANGLE);
        builder.ADH(ColorResolver4.resolve(0));
        builder.A1f(Edge.RIGHT, 8f);
        builder.AD2(18f, 8);
        builder.A0m(100f);
        return builder;
    }

    /**
     * Edge.HORIZONTAL applies horizontalPadding to both left and right, so 12.5 insets the group
     * by 12.5 on each side.
     */
    public static ColumnBuilder createColumn(ComponentContext2 c, float horizontalPadding) {
        final ColumnBuilder column = RowComponent.create(c);
        column.setAlignment(Alignment2.CENTER);
        column.setHeight(36f);
        column.setPadding(Edge.BOTTOM, 4f);
        column.setPadding(Edge.HORIZONTAL, horizontalPadding);
        return column;
    }

    @Override
    public final Component buildLayout(ComponentContext2 c) {
        final ContainerBuilder container = ContainerFactory.create(c);
        // The first group has no inset and holds four bars with factors 0.78, 0.6, 1 and 0.9, in
        // that order.
        final ColumnBuilder column0 = createColumn(c, 0f);
        ComponentUtils2 roundedRectangle = createRoundedRectangle(c);
        roundedRectangle.setSizeFactor(0.78f);
        column0.addChild(roundedRectangle);
        roundedRectangle = createRoundedRectangle(c);
        roundedRectangle.setSizeFactor(0.6f);
        column0.addChild(roundedRectangle);
        roundedRectangle = createRoundedRectangle(c);
        roundedRectangle.setSizeFactor(1f);
        column0.addChild(roundedRectangle);
        roundedRectangle = createRoundedRectangle(c);
        roundedRectangle.setSizeFactor(0.9f);
        column0.addChild(roundedRectangle);
        // The group's built component is added, not the builder, and only after all its bars are
        // in place.
        container.addChild(column0.component);
        // The second group has three bars (1, 0.75, 0.85).
        final ColumnBuilder column1 = createColumn(c, 12.5f);
        roundedRectangle = createRoundedRectangle(c);
        roundedRectangle.setSizeFactor(1f);
        column1.addChild(roundedRectangle);
        roundedRectangle = createRoundedRectangle(c);
        roundedRectangle.setSizeFactor(0.75f);
        column1.addChild(roundedRectangle);
        roundedRectangle = createRoundedRectangle(c);
        roundedRectangle.setSizeFactor(0.85f);
        column1.addChild(roundedRectangle);
        container.addChild(column1.component);
        // The third and most inset group has three bars (0.6, 0.6, 1).
        final ColumnBuilder column2 = createColumn(c, 38.5f);
        roundedRectangle = createRoundedRectangle(c);
        roundedRectangle.setSizeFactor(0.6f);
        column2.addChild(roundedRectangle);
        roundedRectangle = createRoundedRectangle(c);
        roundedRectangle.setSizeFactor(0.6f);
        column2.addChild(roundedRectangle);
        roundedRectangle = createRoundedRectangle(c);
        roundedRectangle.setSizeFactor(1f);
        column2.addChild(roundedRectangle);
        container.addChild(column2.component);
        return container.component;
    }
}
