package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 27); required props: glimmerConfig,
 * shapeType.
 */
public class ShapeBuilder extends Component {
    // Props that com.facebook.litho.MergedComponentBuilder sets.
    /** Makes the glimmer config when none is given. */
    public ColorResolver4 colorResolver;
    /** A builder (shape 27) of a new shape. */
    public static com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000 create(ComponentContext2 c) {
        com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000 builder = new com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000(27);
        com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000.A0e(builder, c, new ShapeBuilder());
        return builder;
    }

    /** Diameter (px), border width (px) and the fill and border colours of a round shape. */
    public int diameter;
    public int size;
    public int fillColor;
    public int borderColor;

    static android.view.View circle(ComponentContext2 c, int diameterPx, int fill, int borderPx, int border) {
        android.graphics.drawable.GradientDrawable dot = new android.graphics.drawable.GradientDrawable();
        dot.setShape(android.graphics.drawable.GradientDrawable.OVAL);
        dot.setColor(fill);
        if (borderPx > 0) dot.setStroke(borderPx, border);
        android.view.View view = new android.view.View(c.androidContext);
        view.setBackground(dot);
        view.setLayoutParams(new android.widget.LinearLayout.LayoutParams(diameterPx, diameterPx));
        return view;
    }

    /** A placeholder shape's glimmer colours, outline and corner radius (px). */
    public GlimmerConfig glimmerConfig;
    public ShapeType shapeType;
    public int cornerRadiusPx;

    @Override
    public android.view.View createHostView(ComponentContext2 c) {
        android.view.View view = new android.view.View(c.androidContext);
        android.graphics.drawable.GradientDrawable shape = new android.graphics.drawable.GradientDrawable();
        shape.setShape(shapeType == ShapeType.CIRCLE || diameter > 0 ? android.graphics.drawable.GradientDrawable.OVAL
                : android.graphics.drawable.GradientDrawable.RECTANGLE);
        GlimmerConfig glimmer = glimmerConfig != null ? glimmerConfig : colorResolver != null ? colorResolver.build() : null;
        shape.setColor(glimmer != null ? glimmer.color : fillColor);
        if (shapeType == ShapeType.ROUNDED_RECTANGLE) {
            shape.setCornerRadius(cornerRadiusPx);
        }
        if (size > 0) {
            shape.setStroke(size, borderColor);
        }
        view.setBackground(shape);
        return view;
    }
}
