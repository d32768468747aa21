/*
 * Dismisses an instant article fragment through its transitioner when the action fires.
 */
package app.feed;

import com.facebook.instantarticles.InstantArticleFragment;

public final class DismissArticleAction extends ActionCallback {
    public final InstantArticleFragment fragment;

    public DismissArticleAction(InstantArticleFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onAction() {
        fragment.transitioner.dismiss();
    }
}
