package app.feed;

import android.view.View;

import com.facebook.confirmation.fragment.ConfCodeInputFragment;

/** The code screen's first option: sends the code again, with a progress dialog. */
public final class OptionOneClickListener implements View.OnClickListener {
    public final ConfCodeInputFragment fragment;

    public OptionOneClickListener(ConfCodeInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ConfCodeInputFragment.resendCode(fragment, true);
    }
}
