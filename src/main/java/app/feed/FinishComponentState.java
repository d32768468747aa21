/*
 * Builds a vertical column with a preview image that fills the spare height and a done button
 * below it. On mount it binds the preview uri and enables the button only when not animating in. A
 * click on the button marks the fragment dismissed and finishes the avatar flow.
 */
package app.feed;

/**
 * Finish component state, built by ComponentBuilderCBuilderShape2_0S0400000 (required props
 * clickListener, isLoading, page and previewImageUri): the avatar's final screen, its preview and a
 * done button, which works once the screen has settled (not while animateIn) and ends the flow.
 */
public class FinishComponentState extends Component {
    public FinishFragmentCallbacks callbacks;
    public boolean animateIn;
    public int selectedIndex;
    public String previewUri;
    public int defaultIndex;
    public boolean animateSelection;

    public FinishComponentState() {
        super("FinishComponentState");
    }

    public FinishComponentState(android.content.Context context) {
        this();
    }

    @Override
    public Object createView(android.content.Context c) {
        android.widget.LinearLayout column = new android.widget.LinearLayout(c);
        column.setOrientation(android.widget.LinearLayout.VERTICAL);
        column.addView(new com.facebook.drawee.fbpipeline.FbDraweeView(c), new android.widget.LinearLayout.LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        android.widget.Button done = new android.widget.Button(c);
        done.setText(com.facebook.lasso.R.string.generic_done);
        column.addView(done);
        return column;
    }

    @Override
    public void onMount(ComponentContext2 c, Object content) {
        // Children are found by position, matching createView: the image is at index 0 and the
        // button at index 1. Reordering either method breaks these casts.
        android.widget.LinearLayout column = (android.widget.LinearLayout) content;
        ((com.facebook.drawee.fbpipeline.FbDraweeView) column.getChildAt(0)).setImageURI(previewUri, null);
        android.view.View done = column.getChildAt(1);
        done.setEnabled(!animateIn);
        // The callbacks are captured at mount, so a later change to the field does not reach this
        // click handler. Null callbacks leave the button doing nothing.
        final FinishFragmentCallbacks finish = callbacks;
        done.setOnClickListener(view -> {
            if (finish != null) {
                finish.fragment.dismissed = true;
                ((AvatarRefreshController) ServiceLocator2.getScopedInstance(0, 25369, finish.fragment.injector)).finishFlow();
            }
        });
    }
}
