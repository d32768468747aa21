/*
 * Handles a click on the hide-shared-ad item: it fetches a SharedAdMutator from ServiceLocator2
 * with the menu host's context, builds an input holding the mutator's ad id, and hands the remove
 * mutation to the mutator's runner. It then asks the same host to hide the story with GONE
 * visibility.
 */
package app.feed;

import android.view.MenuItem;
import android.view.View;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.enums.StoryVisibility;

/**
 * Removes a shared ad on the server and hides its story in the feed.
 */
public final class HideSharedAdClickListener implements MenuItem.OnMenuItemClickListener {
    public final HideSharedAdMenu menu;
    public final StoryHolder storyHolder;
    public final View view;

    public HideSharedAdClickListener(HideSharedAdMenu hideSharedAdMenu, StoryHolder storyHolder, View view) {
        this.menu = hideSharedAdMenu;
        this.storyHolder = storyHolder;
        this.view = view;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        SharedAdMutator sharedAdMutator = (SharedAdMutator) ServiceLocator2.get(10, 34196, this.menu.host.context);
        GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(8);
        // The ad id comes from the mutator, not from the clicked story.
        input.setString((String) sharedAdMutator.adId.get(), 3);
        AdsExperienceRemoveMutation mutation = new AdsExperienceRemoveMutation();
        mutation.addParam("input", input);
        sharedAdMutator.mutationRunner.execute(GraphQLRequests.create(mutation));
        this.menu.host.hideStory(this.storyHolder, null, StoryVisibility.GONE, false);
        return true;
    }
}
