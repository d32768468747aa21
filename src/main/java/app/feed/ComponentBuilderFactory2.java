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

    /** The image at its url, inset by its paddings (px). */
    @Override
    public Component onCreateLayout(ComponentContext2 c) {
        UriImageComponent image = new UriImageComponent();
        image.uri = stringValue != null ? android.net.Uri.parse(stringValue) : null;
        image.callerContext = callerContext;
        image.paddingPx[1] = topPadding;
        image.paddingPx[2] = endPadding;
        image.paddingPx[3] = bottomPadding;
        return image;
    }
}
