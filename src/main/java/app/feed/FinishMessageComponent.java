package app.feed;

/**
 * Finish message component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props
 * backgroundUri, callerContext and poseUri): the avatar in a pose (message: the pose image's uri)
 * drawn over a background image (caption: its uri).
 */
public class FinishMessageComponent extends Component {
    public String message;
    public String caption;
    public com.facebook.common.callercontext.CallerContext callerContext;

    public FinishMessageComponent() {
        super("FinishMessageComponent");
    }

    @Override
    public Object createView(android.content.Context c) {
        android.widget.FrameLayout frame = new android.widget.FrameLayout(c);
        frame.addView(new com.facebook.drawee.fbpipeline.FbDraweeView(c));
        frame.addView(new com.facebook.drawee.fbpipeline.FbDraweeView(c));
        return frame;
    }

    @Override
    public void onMount(ComponentContext2 c, Object content) {
        android.widget.FrameLayout frame = (android.widget.FrameLayout) content;
        ((com.facebook.drawee.fbpipeline.FbDraweeView) frame.getChildAt(0)).setImageURI(caption, callerContext);
        ((com.facebook.drawee.fbpipeline.FbDraweeView) frame.getChildAt(1)).setImageURI(message, callerContext);
    }
}
