/*
 * Recovers the React screen after an error: the fragment's root container is emptied, the root
 * view goes back in at full size, and the React bridge is set up and rendered again.
 */
package app.feed;

import android.view.View;
import android.view.ViewGroup;

/** The React error screen's retry button: a new React instance renders the screen again. */
public final class RetryClickListener3 implements View.OnClickListener {
    public final FbReactFragment fragment;

    public RetryClickListener3(FbReactFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // With no root container there is nowhere to put the view, so the click does nothing.
        if (fragment.rootContainer == null) {
            return;
        }
        fragment.errorShown = false;
        // Removing all views drops the error screen before the root view is added back.
        fragment.rootContainer.removeAllViews();
        fragment.rootContainer.addView(FbReactFragment.getOrCreateRootView(fragment), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        fragment.initializeReactBridge();
        fragment.renderReactView();
    }
}
