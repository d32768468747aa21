/*
 * A listener that invalidates the activity's Litho view so that it redraws, and does nothing while
 * that view is null.
 */
package app.feed;

import com.facebook.feedplugins.endoffeed.activity.WhyAmISeeingThisActivity;

/** Redraws the explanation page once its header art is loaded. */
public final class ResourceLoadListener implements OnOptionSelectedListener {
    public final WhyAmISeeingThisActivity activity;

    public ResourceLoadListener(WhyAmISeeingThisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionSelected(int which) {
        // The which value is ignored.
        if (activity.lithoView != null) {
            activity.lithoView.invalidate();
        }
    }
}
