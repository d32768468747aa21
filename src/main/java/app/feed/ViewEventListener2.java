package app.feed;

import android.view.View;

/** Once the React screen's root view shows its module, the loading view under it goes. */
public final class ViewEventListener2 {
    public final FbReactFragment fragment;

    public ViewEventListener2(FbReactFragment fragment) {
        this.fragment = fragment;
    }

    public void onAttachedToReactInstance(FbReactRootView rootView) {
        if (fragment.rootContainer == null) {
            return;
        }
        for (int i = fragment.rootContainer.getChildCount() - 1; i >= 0; i--) {
            View child = fragment.rootContainer.getChildAt(i);
            if (child != rootView) {
                fragment.rootContainer.removeViewAt(i);
            }
        }
    }
}
