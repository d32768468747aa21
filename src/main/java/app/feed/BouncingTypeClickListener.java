package app.feed;

import android.view.View;

import com.facebook.confirmation.fragment.ConfContactpointFragment;

/** The bouncing contact point screen's switch: the flow goes to the other kind of contact point. */
public final class BouncingTypeClickListener implements View.OnClickListener {
    public final ConfContactpointFragment fragment;

    public BouncingTypeClickListener(ConfContactpointFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.launchStep(fragment.getSwitchType());
    }
}
