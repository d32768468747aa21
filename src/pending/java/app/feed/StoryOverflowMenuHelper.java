/*
 * Builds the share popover menu for a feed story. getInstance creates the helper at most once per
 * scope, under a class lock. showMenu first checks that the story can be shared. It then sets up
 * an overflow menu builder anchored above the given view, with dismiss and menu listeners, and
 * asks a share-menu helper for candidate share items. Each complete item becomes an action item
 * with its own click listener. The builder is returned only when at least two candidates came
 * back; otherwise the result is null.
 */
package app.feed;

import android.content.Context;
import android.view.Menu;
import android.view.View;

import com.facebook.graphql.model.GraphQLStory;

import java.util.List;

public final class StoryOverflowMenuHelper {
    public static SingletonHolder instanceHolder;
    public ScopedProvider2 delegate;
    public final OverflowAnalytics analytics;
    public final LazyProvider2 resources;
    public final FeedEventBus navigator;

    public StoryOverflowMenuHelper(InjectorContext injector) {
        // Used by showMenu to look up the share-menu helper from the service locator.
        this.delegate = new ScopedProvider2(2, injector);
        this.analytics = new OverflowAnalytics(injector);
        this.resources = ViewerModule.getLazyPrimary(injector);
        this.navigator = FeedEventBus.getInstance(injector);
    }

    public static final StoryOverflowMenuHelper getInstance(InjectorContext injector) {
        synchronized (StoryOverflowMenuHelper.class) {
            instanceHolder = SingletonHolder.obtain(instanceHolder);
            try {
                // shouldCreate decides whether this scope still needs an instance; the constructor
                // gets the holder's scope injector, not the caller's.
                if (instanceHolder.shouldCreate(injector)) {
                    InjectorContext scopeInjector = (InjectorContext) instanceHolder.getScopeInjector();
                    instanceHolder.A00 = new StoryOverflowMenuHelper(scopeInjector);
                }
                StoryOverflowMenuHelper storyOverflowMenuHelper = (StoryOverflowMenuHelper) instanceHolder.A00;
                return storyOverflowMenuHelper;
            } finally {
                // exit runs in finally, so the holder's scope is released even if construction
                // throws.
                instanceHolder.exit();
            }
        }
    }

    public final PopoverMenuBuilder showMenu(StoryHolder storyHolder, View anchorView, String originSessionId, ShareArgs shareArgs, ComposerContext composerContext, String trackableName, FeedListType feedType, ShareCallback receiver) {
        // A story that can't be shared skips all menu work and falls through to the null return.
        if (StoryShareUtils.canShare((GraphQLStory) storyHolder.story)) {
            Context context = anchorView.getContext();
            OverflowMenuBuilder menuBuilder = new OverflowMenuBuilder(context);
            menuBuilder.setAnchorView(anchorView);
            menuBuilder.applyDefaults();
            menuBuilder.setPlacement(PopoverPlacement.ABOVE);
            menuBuilder.dismissCallback = new ShareSheetDismissCallback(this, anchorView, trackableName, feedType, storyHolder, originSessionId, receiver);
            menuBuilder.setMenuListener(new OverflowMenuListener(this));
            PopoverMenu popoverMenu = menuBuilder.getMenu();
            List<TrayFetchRequest> trayFetchRequests = ((ShareMenuItemHelper) ServiceLocator2.get(0, 33462, this.delegate)).getShareMenuItems(storyHolder, context, shareArgs, null, new ShareMenuContext(new ShareMenuState()));
            // The size is checked before filtering, so one or zero candidates returns null. For
            // example, a list of size 1 gives null, while a list of size 2 with one invalid entry
            // still returns a menu with a single item.
            if (trayFetchRequests.size() >= 2) {
                for (TrayFetchRequest trayFetchRequestModel : trayFetchRequests) {
                    // Entries that are null, or that lack a source, a story id or a listener, are
                    // skipped without adding a blank item.
                    if (!(trayFetchRequestModel == null || trayFetchRequestModel.source == null || StringUtil.isNullOrEmpty(trayFetchRequestModel.storyId) || trayFetchRequestModel.listener == null)) {
                        ActionItem popoverItem;
                        ShareMenuSource shareMenuSource = trayFetchRequestModel.source;
                        int iconId = shareMenuSource.iconId;
                        // Zero means no icon id, so the source's fallback icon is used instead; in
                        // both branches the title id is passed for both of the first two
                        // arguments.
                        if (iconId != 0) {
                            int titleId = shareMenuSource.titleId;
                            popoverItem = new ActionItem(popoverMenu, titleId, titleId, iconId);
                            popoverMenu.addItem(popoverItem);
                        } else {
                            int titleId = shareMenuSource.titleId;
                            popoverItem = new ActionItem(popoverMenu, titleId, titleId, shareMenuSource.fallbackIcon);
                            popoverMenu.addItem(popoverItem);
                        }
                        int popoverMenuId = shareMenuSource.popoverMenuId;
                        // Only a nonzero popover menu id is set on the item.
                        if (popoverMenuId != 0) {
                            popoverItem.setPopoverMenuId(popoverMenuId);
                        }
                        if (!StringUtil.isNullOrEmpty(trayFetchRequestModel.storyId)) {
                            // The story id becomes the item's description, and an ActionMenu owner
                            // is told that the item changed so it can refresh it.
                            popoverItem.description = trayFetchRequestModel.storyId;
                            Menu menu = popoverItem.menu;
                            if (menu instanceof ActionMenu) {
                                ((ActionMenu) menu).onItemChanged(popoverItem);
                            }
                        }
                        // Each item gets its own listener that captures its request along with
                        // showMenu's arguments.
                        popoverItem.clickListener = new ShareMenuClickListener(this, trayFetchRequestModel, storyHolder, anchorView, originSessionId, trackableName, feedType, composerContext);
                        if (!StringUtil.isNullOrEmpty(trayFetchRequestModel.queryReason)) {
                            popoverItem.setSecondaryText(trayFetchRequestModel.queryReason);
                        }
                    }
                }
                return menuBuilder;
            }
        }
        return null;
    }
}
