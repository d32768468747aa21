/*
 * Click handler for a tab badge that hands a badge-click task to a dispatcher from the save
 * provider. The task reads this listener's badge view, provider and tab state when it runs.
 */
package app.feed;

import android.view.View;

public final class TabBadgeClickListener implements View.OnClickListener {
    public final View tabBadge;
    public final SaveProviderHolder saveProvider;
    public final AdStoryState storyState;

    public TabBadgeClickListener(SaveProviderHolder saveProvider, AdStoryState storyState, View tabBadge) {
        this.saveProvider = saveProvider;
        this.storyState = storyState;
        this.tabBadge = tabBadge;
    }

    @Override
    public final void onClick(View view) {
        ((ActionDispatcher3) ServiceLocator2.get(3, 8229, saveProvider.provider)).dispatch(new BadgeClickRunnable(this));
    }
}
