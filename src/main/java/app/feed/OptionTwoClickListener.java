package app.feed;

import android.view.View;

import com.facebook.confirmation.fragment.ConfCodeInputFragment;

/** The code screen's second option: changes the contact point (the screen's footer step). */
public final class OptionTwoClickListener implements View.OnClickListener {
    public final ConfCodeInputFragment fragment;

    public OptionTwoClickListener(ConfCodeInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.launchStep(fragment.getFooterAction());
    }
}
