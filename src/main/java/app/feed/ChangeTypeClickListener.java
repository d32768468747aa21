package app.feed;

import android.view.View;

import com.facebook.confirmation.fragment.ConfContactpointFragment;

/** The contact point screen's switch to the other kind of contact point. */
public final class ChangeTypeClickListener implements View.OnClickListener {
    public final ConfContactpointFragment fragment;

    public ChangeTypeClickListener(ConfContactpointFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.launchStep(fragment.getSwitchType());
    }
}
