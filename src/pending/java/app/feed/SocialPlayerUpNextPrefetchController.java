/*
 * Prefetches the stories that come after the current one in the social player's up-next list.
 * onBind registers this controller with the up-next data controller and stores the theme that
 * names the current story. onItemsChanged supplies the list, and onUnbind removes the registration
 * and clears both. Every trigger goes through prefetchUpNext, which does nothing until both the
 * list and the theme are known.
 */
package app.feed;

import android.content.Context;

import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class SocialPlayerUpNextPrefetchController extends SocialPlayerController implements UpNextListListener {
    public ImmutableList upNextItems;
    public ComponentTheme componentTheme;
    public final StoryPrefetcher prefetcher;
    public final UpNextDataController upNextDataController;
    public final PlayerConfig playerConfig;

    @Override
    public String getTag() {
        return "SocialPlayerUpNextPrefetchController";
    }

    @Override
    public void onUnbind() {
        this.upNextDataController.listeners.remove(this);
        this.componentTheme = null;
        this.upNextItems = null;
    }

    /**
     * The limit is a GatekeeperStore long cast to int. Items up to and including the one whose
     * resolved story id equals the theme's storyId are skipped, and later ones are prefetched
     * until the limit runs out. With items a, b, c, d, current b and limit 2, c and d are
     * prefetched; limit 1 gives only c; a missing current id or a limit of zero or less gives
     * nothing.
     */
    private void prefetchUpNext() {
        ImmutableList immutableList = this.upNextItems;
        if (immutableList != null && this.componentTheme != null) {
            int remaining = (int) ((GatekeeperStore) ServiceLocator2.resolve(1, 41690, this.playerConfig.injector)).getLong(569529848629544L);
            boolean foundCurrent = false;
            Iterator it = immutableList.iterator();
            // Prefetch the configured number of stories that follow the current one.
            while (it.hasNext()) {
                StickerStoryKey stickerStoryKey = (StickerStoryKey) it.next();
                if (remaining <= 0) {
                    return;
                }
                if (foundCurrent) {
                    StoryPrefetcher.prefetch(this.prefetcher, stickerStoryKey.getStory(), PrefetchSurface.SOCIAL_PLAYER, Constants.THIRTEENTH, -1L);
                    remaining--;
                } else if (this.componentTheme.storyId.equals(StoryIdHelper.resolveStory(stickerStoryKey.storyData).AEl())) {
                    foundCurrent = true;
                }
            }
        }
    }

    @Override
    public void onBind(Object obj) {
        ComponentTheme componentTheme = (ComponentTheme) obj;
        this.upNextDataController.listeners.add(this);
        this.componentTheme = componentTheme;
        prefetchUpNext();
    }

    @Override
    public void onPropsUpdated(Object obj, Object obj2) {
        this.componentTheme = (ComponentTheme) obj2;
        prefetchUpNext();
    }

    @Override
    public void onItemsChanged(ImmutableList immutableList) {
        // A new list triggers a prefetch only when the previous list was null or held at most one
        // item, so going from 1 to 5 items prefetches and going from 5 to 6 does not. The new list
        // is stored either way.
        ImmutableList immutableList2 = this.upNextItems;
        boolean z2 = true;
        if (immutableList2 != null && immutableList2.size() > 1) {
            z2 = false;
        }
        this.upNextItems = immutableList;
        if (z2) {
            prefetchUpNext();
        }
    }

    public SocialPlayerUpNextPrefetchController(Context context, StoryPrefetcher storyPrefetcher, UpNextDataController upNextDataController, PlayerConfig playerConfig) {
        super(context);
        this.prefetcher = storyPrefetcher;
        this.upNextDataController = upNextDataController;
        this.playerConfig = playerConfig;
    }
}
