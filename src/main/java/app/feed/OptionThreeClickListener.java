package app.feed;

import android.view.View;

import com.facebook.confirmation.fragment.ConfCodeInputFragment;

/** The code screen's third option: confirms a contact point of the other type instead. */
public final class OptionThreeClickListener implements View.OnClickListener {
    public final ConfCodeInputFragment fragment;

    public OptionThreeClickListener(ConfCodeInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.launchStep(fragment.getSwitchType());
    }
}
