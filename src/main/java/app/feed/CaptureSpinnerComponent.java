package app.feed;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

/**
 * Capture spinner component, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop
 * showSpinner): a spinner shown while spinning is set (the avatar preview is loading), hidden
 * otherwise.
 */
public class CaptureSpinnerComponent extends Component {
    public boolean spinning;

    public CaptureSpinnerComponent() {
        super("CaptureSpinnerComponent");
    }

    @Override
    public Object createView(Context c) {
        return new ProgressBar(c);
    }

    @Override
    public void onMount(ComponentContext2 c, Object content) {
        ((View) content).setVisibility(spinning ? View.VISIBLE : View.GONE);
    }
}
