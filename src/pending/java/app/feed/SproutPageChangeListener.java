/*
 * Reacts to the sprout pager settling on a page. It highlights the matching composer button and
 * logs or starts that page type's analytics. It then hands the drawer fragment to the page
 * fragment before telling that fragment it was selected. Only selection matters: both scroll
 * callbacks do nothing.
 */
package app.feed;

import androidx.fragment.app.Fragment;

import com.facebook.feedback.comments.composer.SingleLineCommentComposerView;

public final class SproutPageChangeListener implements PageChangeCallback {
    public final SproutsDrawerLayout drawer;

    public SproutPageChangeListener(final SproutsDrawerLayout drawer) {
        this.drawer = drawer;
    }

    @Override
    public final void onPageScrollStateChanged(final int state) {
    }

    @Override
    public final void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(final int position) {
        // The adapter caches fragments by position, so repeated selections of one position get the
        // same fragment instance.
        final Fragment item = this.drawer.pagerAdapter.getItem(position);
        // pageOrder holds the types in the order their indexes were assigned, so a list position
        // equals the pager position.
        final SproutType sproutType = this.drawer.pageOrder.get(position);
        final ComposerRef composerButtons;
        // Highlighting and logging need both the composer listener and its composer buttons;
        // without them, the page fragment is still notified below.
        if (this.drawer.composerListener != null && (composerButtons = this.drawer.composerListener.drawer.composerButtons) != null) {
            if (sproutType == SproutType.STICKERS) {
                final SingleLineCommentComposerView composer = composerButtons.composer;
                // On the stickers page the avatar button is highlighted instead of the sticker
                // button when the composer has avatars enabled.
                SingleLineCommentComposerView.setCommentComposerButtonsHighlightState(composer, composer.isAvatarEnabled() ? ButtonHighlight.AVATAR : ButtonHighlight.STICKER);
                if (composer.mediaSink != null) {
                    final ComposerLogger logger = composer.mediaSink.logger;
                    ComposerLogger.logEventWithValue(logger, "sticker_keyboard_shown", MediaSink.summarize(composer.mediaSink).toString());
                }
            }
            else if (sproutType == SproutType.GIFS) {
                final SingleLineCommentComposerView composer = composerButtons.composer;
                SingleLineCommentComposerView.setCommentComposerButtonsHighlightState(composer, ButtonHighlight.GIF);
                if (composer.logger != null) {
                    ComposerLogger.logEvent(composer.logger, "gif_button_tap");
                }
                // Every GIF page selection starts the GIF funnel and then tags it.
                composer.modelSource.funnelLogger.startFunnel(AnalyticsEvent7.GIF_FUNNEL);
                composer.modelSource.funnelLogger.addTag(AnalyticsEvent7.GIF_FUNNEL, "gif_funnel_tag");
            }
            else if (sproutType == SproutType.CAMERA) {
                final SingleLineCommentComposerView composer = composerButtons.composer;
                SingleLineCommentComposerView.setCommentComposerButtonsHighlightState(composer, ButtonHighlight.PHOTO);
                if (composer.mediaSink != null) {
                    final ComposerLogger logger = composer.mediaSink.logger;
                    ComposerLogger.logEventWithValue(logger, "media_picker_opened", MediaSink.summarize(composer.mediaSink).toString());
                }
            }
            else if (sproutType == SproutType.FILES) {
                // The files page only changes the highlight and logs nothing.
                SingleLineCommentComposerView.setCommentComposerButtonsHighlightState(composerButtons.composer, ButtonHighlight.FILE);
            }
        }
        // Fragments of other classes are left alone, and so is a null item, because instanceof is
        // false for null.
        if (item instanceof SproutPageFragment) {
            final SproutPageFragment sproutPageFragment = (SproutPageFragment)item;
            sproutPageFragment.drawerFragment = this.drawer.drawerFragment;
            sproutPageFragment.onSelected();
        }
    }
}
