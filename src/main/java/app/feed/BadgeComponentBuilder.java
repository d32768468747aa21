package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 15); required props: color, diameter. */
public class BadgeComponentBuilder extends Component {
    // Props that com.facebook.litho.MergedComponentBuilder sets.
    public int backgroundColor;
    public int borderWidth;
    public int strokeWidth;
    public static final int KIND = 15;
    public int color;
    public int diameterPx;
    public int borderColor;
    public int borderWidthPx;

    public BadgeComponentBuilder() {
        super("Badge");
    }

    /** A builder (shape 15) of a new badge. */
    public static com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000 create(ComponentContext2 c) {
        com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000 builder = new com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000(KIND);
        com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000.A0S(builder, c, new BadgeComponentBuilder());
        return builder;
    }

    /** A round badge of its diameter and colour, with its border. */
    @Override
    public android.view.View createHostView(ComponentContext2 c) {
        // A badge given a background colour (the merged builder's kind) takes color as its border.
        if (backgroundColor != 0) {
            return ShapeBuilder.circle(c, diameterPx, backgroundColor, Math.max(borderWidth, strokeWidth), color);
        }
        return ShapeBuilder.circle(c, diameterPx, color, borderWidthPx, borderColor);
    }
}
