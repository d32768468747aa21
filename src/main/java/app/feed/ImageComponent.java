package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 99); required prop: controller. */
public class ImageComponent extends Component implements ClickSource {
    // Props that com.facebook.litho.MergedComponentBuilder sets; a tap on the image goes to the
    // primary click listener.
    public android.graphics.drawable.Drawable placeholder;
    public DefaultAlignment alignment;
    public ScaleTypeProvider scaleTypeProvider;
    public ClickListener primaryClickListener;
    /** Told when the image loaded or failed. */
    public ImageLoadCallback loadCallback;

    public ImageComponent() {
    }

    public ImageComponent(String simpleName) {
        super(simpleName);
    }
}
