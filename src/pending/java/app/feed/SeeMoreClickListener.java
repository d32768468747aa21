/*
 * Starts a fetch of one member section when the see-more footer is clicked. It passes a
 * GroupVisibilityListener that toggles this footer's loading state.
 */
package app.feed;

import android.view.View;

public final class SeeMoreClickListener implements View.OnClickListener {
    public final SeeMoreFooterView footerView;
    public final MemberListLoader loader;
    public final MemberSection section;

    public SeeMoreClickListener(SeeMoreFooterView seeMoreFooterView, MemberListLoader memberListLoader, MemberSection memberSection) {
        this.footerView = seeMoreFooterView;
        this.loader = memberListLoader;
        this.section = memberSection;
    }

    @Override
    public final void onClick(View view) {
        // Each click starts a new fetch with a new callback; repeated clicks are not filtered
        // here.
        this.loader.fetchMembers(this.section, new GroupVisibilityListener(this));
    }
}
