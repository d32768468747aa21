package app.feed;

import android.view.View;

/** The CVV screen's toolbar navigation: the same as the back press. */
public final class NavigationClickListener implements View.OnClickListener {
    public final CvvAuthFragment fragment;

    public NavigationClickListener(CvvAuthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onBackPressed();
    }
}
