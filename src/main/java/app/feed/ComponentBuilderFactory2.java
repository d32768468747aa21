package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 19); required prop: url. */
public class ComponentBuilderFactory2 extends Component {
    // Props that com.facebook.litho.MergedComponentBuilder sets.
    public int topPadding;
    public int bottomPadding;
    public int endPadding;
    public com.facebook.common.callercontext.CallerContext callerContext;
    /** The url of the image shown. */
    public String stringValue;
    /** Rounds the image's corners (px); 0 leaves them square. */
    public int cornerRadiusPx;

    /** A builder (shape 19) of a new image at a url. */
    public static com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000 create(ComponentContext2 c) {
        com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000 builder = new com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000(19);
        com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000.A0W(builder, c, new ComponentBuilderFactory2());
        return builder;
    }

    /** The image at its url, inset by its paddings (px). */
    @Override
    public Component onCreateLayout(ComponentContext2 c) {
        UriImageComponent image = new UriImageComponent() {
            @Override
            public android.view.View createHostView(ComponentContext2 context) {
                android.view.View view = super.createHostView(context);
                // The image is cut to the rounded background's outline.
                view.setClipToOutline(cornerRadiusPx > 0);
                return view;
            }
        };
        image.uri = stringValue != null ? android.net.Uri.parse(stringValue) : null;
        image.callerContext = callerContext;
        image.paddingPx[1] = topPadding;
        image.paddingPx[2] = endPadding;
        image.paddingPx[3] = bottomPadding;
        image.widthPx = widthPx;
        image.heightPx = heightPx;
        if (cornerRadiusPx > 0) {
            android.graphics.drawable.GradientDrawable round = new android.graphics.drawable.GradientDrawable();
            round.setColor(0xFFE4E6EB);
            round.setCornerRadius(cornerRadiusPx);
            image.background = round;
        }
        return image;
    }
}
