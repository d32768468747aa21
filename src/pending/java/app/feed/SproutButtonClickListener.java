/*
 * Handles a tap on one sprout navigation button by switching the drawer's pager to that button's
 * page. It then expands or hides the drawer, or only records the switch. It logs a funnel event
 * named for the page type. The page index is fixed when SproutsDrawerLayout attaches this listener
 * on window attach.
 */
package app.feed;

import android.text.TextUtils;
import android.view.View;

import com.facebook.fbui.widget.slidingviewgroup.SlidingViewGroup;
import com.facebook.feedback.comments.composer.SproutsDrawerFragment;

public final class SproutButtonClickListener implements View.OnClickListener {
    public final int pageIndex;
    public final SproutsDrawerLayout drawer;

    public SproutButtonClickListener(final SproutsDrawerLayout drawer, final int pageIndex) {
        this.drawer = drawer;
        this.pageIndex = pageIndex;
    }

    @Override
    public final void onClick(final View view) {
        final SproutsDrawerLayout drawer = this.drawer;
        // Used as a flag: it is nonzero only when both the pager and the adapter exist and the
        // version check below passes.
        int offscreenPageLimit = 0;
        if (drawer.viewPager != null && this.drawer.pagerAdapter != null) {
            // From version code 2014 on, every page stays loaded
            if (ContextUtils.getVersionCode(this.drawer.getContext()) >= 2014) {
                offscreenPageLimit = 1;
            }
        }
        if (offscreenPageLimit != 0) {
            // Raising the limit to the page count keeps every sprout page loaded; with four pages
            // the limit goes from the constructor's 1 to 4.
            this.drawer.viewPager.setOffscreenPageLimit(this.drawer.pagerAdapter.getCount());
        }
        // Read before the switch, so that a tap on the page already shown can be told apart from a
        // tap that changes pages.
        final int currentItem = this.drawer.viewPager.getCurrentItem();
        this.drawer.viewPager.setCurrentItem(this.pageIndex, false);
        // An index that matches no page spec falls back to STICKERS.
        final SproutType pageType = SproutsDrawerLayout.findPageType(this.drawer, this.pageIndex);
        final SproutsDrawerRef drawerController = this.drawer.drawerController;
        final int pageIndex = this.pageIndex;
        final SproutsDrawerFragment drawerFragment = drawerController.drawer;
        // Without a behavior the drawer is neither expanded nor hidden, and nothing is logged.
        if (drawerFragment.behavior == null) {
            return;
        }
        final ComposerLogger logger;
        final String s;
        // This is a second tap on the current page. If the sliding group is anchored somewhere
        // other than the behavior, the drawer is hidden without logging. Otherwise it expands and
        // logs a "to_expand" event.
        if (currentItem == pageIndex) {
            if (((SlidingViewGroup)drawerFragment.slidingGroup).currentAnchor != drawerFragment.behavior) {
                drawerFragment.hide(false);
                return;
            }
            drawerFragment.expand();
            logger = drawerController.drawer.logger;
            if (logger == null) {
                return;
            }
            switch (pageType) {
                case CAMERA: {
                    s = "comment_sprouts_camera_button_to_expand";
                    break;
                }
                case STICKERS: {
                    s = "comment_sprouts_sticker_button_to_expand";
                    break;
                }
                case GIFS: {
                    s = "comment_sprouts_gif_button_to_expand";
                    break;
                }
                // A FILES page, or any type other than the three listed, is soft-reported, and no
                // event is logged.
                default: {
                    ((ErrorReporter2)ServiceLocator2.getScoped(0, 41602, logger.context)).softReport("CommentsFunnelLogger", "Unsupported sprout type was found for sprout button pressed to expand: " + pageType);
                    return;
                }
            }
        }
        else {
            // A tap that changes pages only logs the plain button event; the drawer is not
            // expanded here.
            logger = drawerFragment.logger;
            if (logger == null) {
                return;
            }
            switch (pageType) {
                case CAMERA: {
                    s = "comment_sprouts_camera_button";
                    break;
                }
                case STICKERS: {
                    s = "comment_sprouts_sticker_button";
                    break;
                }
                case GIFS: {
                    s = "comment_sprouts_gif_button";
                    break;
                }
                default: {
                    ((ErrorReporter2)ServiceLocator2.getScoped(0, 41602, logger.context)).softReport("CommentsFunnelLogger", "Unsupported sprout type was found for sprout button press: " + pageType);
                    return;
                }
            }
        }
        if (!TextUtils.isEmpty(s)) {
            ComposerLogger.logEvent(logger, s);
        }
    }
}
