/*
 * Loader callback created by SeeMoreClickListener; it only toggles the see-more footer's views
 * around loading and ignores the loaded data.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLGroupVisibility;
import com.google.common.collect.ImmutableList;

public final class GroupVisibilityListener implements MemberListCallback {
    public final SeeMoreClickListener clickListener;

    public GroupVisibilityListener(SeeMoreClickListener seeMoreClickListener) {
        this.clickListener = seeMoreClickListener;
    }

    @Override
    public final void setLoading(boolean z) {
        // While loading, the footer is replaced by the progress bar
        if (z) {
            // 8 and 0 are View.GONE and View.VISIBLE, so the footer disappears and the progress
            // bar shows.
            this.clickListener.footerView.footer.setVisibility(8);
            this.clickListener.footerView.progressBar.setVisibility(0);
            return;
        }
        // Ending a load only hides the progress bar; the footer keeps whatever visibility it had.
        this.clickListener.footerView.progressBar.setVisibility(8);
    }

    @Override
    public final void onDataLoaded(ImmutableList immutableList, GraphQLGroupVisibility graphQLGroupVisibility, boolean z) {
    }
}
