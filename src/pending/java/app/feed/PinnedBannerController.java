/*
 * Controls the pinned banner containers at the top and bottom of an article. hideBanner empties
 * and hides one container. The constructor builds a block registry from the injected block
 * creators, and that throws if two creators share a type.
 */
package app.feed;

import android.view.View;

import com.facebook.instantarticles.view.InstantArticlePinnedBannerContainerView;
import com.facebook.instantarticles.view.InstantArticlePinnedBottomBannerContainerView;

public final class PinnedBannerController {
    public final BlockTypeRegistry blockRegistry;
    /**
     * Cleared when the bottom banner is hidden.
     */
    public boolean isActive = false;
    public ScopedProvider2 lazyProvider;
    public final InstantArticlePinnedBannerContainerView topBanner;
    public final InstantArticlePinnedBottomBannerContainerView bottomBanner;

    public final void hideBanner(Integer position) {
        final InstantArticlePinnedBannerContainerView container;

        // Constants.FIRST selects the top banner; any other value selects the bottom.
        container = position == Constants.FIRST
                ? topBanner
                : bottomBanner;
        if (container == null) {
            return;
        }
        container.removeAllViews();
        container.setVisibility(View.GONE);
        // Only hiding the bottom banner also clears the active flag and that container's
        // scroll-away and content flags.
        if (position == Constants.SECOND) {
            isActive = false;
            bottomBanner.enableScrollAway = false;
            bottomBanner.hasContent = false;
        }
    }

    public PinnedBannerController(InjectorContext injectorContext, InstantArticlePinnedBannerContainerView topBanner, InstantArticlePinnedBottomBannerContainerView bottomBanner) {
        lazyProvider = new ScopedProvider2(2, injectorContext);
        // Registry construction throws IllegalArgumentException if two injected creators report
        // the same block type.
        blockRegistry = new BlockTypeRegistry(new LazyStore(injectorContext, IdTables.blockCreators));
        this.topBanner = topBanner;
        this.bottomBanner = bottomBanner;
    }

}
