package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 15); required props: color, diameter. */
public class BadgeComponentBuilder extends Component {
    public static final int KIND = 15;
    public int color;
    public int diameterPx;
    public int borderColor;
    public int borderWidthPx;

    public BadgeComponentBuilder() {
        super("Badge");
    }

    /** A round badge of its diameter and colour, with its border. */
    @Override
    public android.view.View createHostView(ComponentContext2 c) {
        return ShapeBuilder.circle(c, diameterPx, color, borderWidthPx, borderColor);
    }
}
