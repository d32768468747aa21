package app.feed;

import android.view.View;

import com.facebook.confirmation.fragment.ConfInputFragment;

/** The confirmation screen's finish button: the screen's own finish step. */
public final class FinishClickListener implements View.OnClickListener {
    public final ConfInputFragment fragment;

    public FinishClickListener(ConfInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onFinishButtonClicked();
    }
}
