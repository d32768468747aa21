package app.feed;

import android.view.View;

import com.facebook.confirmation.fragment.ConfContactpointFragment;

/** The bouncing contact point is the user's after all: it is handed in again, and a new code goes to it. */
public final class IsMyContactpointClickListener implements View.OnClickListener {
    public final ConfContactpointFragment fragment;

    public IsMyContactpointClickListener(ConfContactpointFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.enteredContactpoint = fragment.accountData.contactpoint;
        ConfContactpointFragment.submitContactpoint(fragment);
    }
}
