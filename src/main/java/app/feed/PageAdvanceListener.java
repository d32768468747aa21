package app.feed;

import android.view.View;

/** Moves an avatar flow to its next page when its control is tapped. */
public interface PageAdvanceListener {
    void onPageAdvance(View rootView, boolean animate);
}
