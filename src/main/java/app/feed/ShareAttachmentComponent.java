/*
 * Holds a share attachment's optional props as mutable public fields that its builder fills in.
 * Both constructors name the component "ShareAttachment", and the Context constructor ignores its
 * context.
 */
package app.feed;

import android.net.Uri;

/** Share attachment component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props imageAspectRatio, photoUri, photoWidth, scrollListenerSupport, titleMarginTop and titleStyle). */
public class ShareAttachmentComponent extends Component {
    public float size;
    public float spacing;
    public int colorIndex;
    public Uri fallbackUri;
    public Alignment2 overlayAlign;
    public CharSequence titleText;
    public CharSequence subtitleText;
    public CharSequence footnoteText;
    public int cornerRadius;
    public boolean useForegroundOverlayButton;
    /**
     * The default of Integer.MAX_VALUE leaves the text without a line limit unless it is set.
     */
    public int maxLines = Integer.MAX_VALUE;
    public int textPadding;
    public int depth;
    public int position;
    public BlurrableImageModel blurrableModel;

    public ShareAttachmentComponent() {
        super("ShareAttachment");
    }

    public ShareAttachmentComponent(android.content.Context context) {
        this();
    }
}
