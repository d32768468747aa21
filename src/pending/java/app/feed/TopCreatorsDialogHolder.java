/*
 * Holds one KototoroTopCreatorsToFollowDialogFragment reference in a final field that only the
 * constructor sets.
 */
package app.feed;

import com.facebook.lasso.feed.views.KototoroTopCreatorsToFollowDialogFragment;

public final class TopCreatorsDialogHolder {
    public final KototoroTopCreatorsToFollowDialogFragment fragment;

    public TopCreatorsDialogHolder(KototoroTopCreatorsToFollowDialogFragment fragment) {
        this.fragment = fragment;
    }
}
