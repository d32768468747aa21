/*
 * Supplies the sprout drawer's page fragments, with the page count equal to the number of specs.
 * getItem builds the fragment for a position by finding the spec whose index equals it. It
 * configures a file, GIF, sticker or photo page from the shared dependencies passed in. Each
 * result is cached, so later calls for that position return the same instance.
 */
package app.feed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.debug.tracer.Tracer;
import com.facebook.feedback.comments.composer.SproutsDrawerFragment;
import com.facebook.feedback.comments.model.CommentComposerSproutsProps;
import com.facebook.stickers.keyboard.StickerKeyboardPrefs;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class SproutsPagerAdapter extends PageFragmentAdapter {
    public PickerListener listener;
    public ComposerLogger logger;
    /**
     * The caller assigns the indexes; getItem matches positions against them.
     */
    public final Collection<SproutPageSpec> pageSpecs;
    /**
     * Maps a position to its fragment; an entry is filled on the first request for that position
     * and never cleared here.
     */
    public final Map<Integer, SproutPageFragment> pageCache;
    public final CommentComposerSproutsProps props;
    public FeedbackLoggingParams loggingParams;
    public String sessionId;
    public StickerPrefsProvider stickerPrefsProvider;
    public StickerKeyboardPrefs stickerPrefs;
    public final StickerDrawerState stickerDrawer;
    public SproutsDrawerFragment fragment;
    public PhotoPickerHost photoPicker;

    public SproutsPagerAdapter(final FragmentManagerHolder composerContext, final Collection<SproutPageSpec> sproutsPageSpecs, final CommentComposerSproutsProps props, final PickerListener listener, final StickerDrawerState stickerDrawer, final StickerPrefsProvider stickerPrefsProvider, final PhotoPickerHost photoPicker, final ComposerLogger logger, final FeedbackLoggingParams loggingParams, final String sessionId, final StickerKeyboardPrefs stickerPrefs, final SproutsDrawerFragment fragment) {
        super(composerContext);
        this.pageCache = new HashMap<>();
        this.pageSpecs = sproutsPageSpecs;
        this.props = props;
        this.listener = listener;
        this.stickerDrawer = stickerDrawer;
        this.stickerPrefsProvider = stickerPrefsProvider;
        this.logger = logger;
        this.loggingParams = loggingParams;
        this.sessionId = sessionId;
        this.stickerPrefs = stickerPrefs;
        this.fragment = fragment;
        this.photoPicker = photoPicker;
    }

    @Override
    public final int getCount() {
        return this.pageSpecs.size();
    }

    @Override
    public final Fragment getItem(final int position) {
        // A cached null is returned too, so a position with no spec is never searched again.
        if (this.pageCache.containsKey(position)) {
            return this.pageCache.get(position);
        }
        Tracer.beginSection("SproutsDrawerPagerAdapter.newFragment");
        SproutPageFragment pageFragment = null;
        try {
            // The switch's continue statements resume this for loop rather than leaving it, so the
            // scan goes on over the remaining specs. With unique indexes only one spec matches,
            // and pageFragment keeps that spec's fragment.
            for (final SproutPageSpec sproutPageSpec : this.pageSpecs) {
                if (sproutPageSpec.index == position) {
                    switch (sproutPageSpec.getType()) {
                        case FILES:
                            // The group id comes from the props' sprouts source id and reaches the
                            // file page as an argument.
                            final String groupId = this.props.sproutsSourceId;
                            final Bundle arguments = new Bundle();
                            arguments.putString("group_id", groupId);
                            (pageFragment = new FilePageFragment()).setArguments(arguments);
                            // The file page's photo picker is set only when one was given.
                            if (this.photoPicker == null) {
                                continue;
                            }
                            ((FilePageFragment)pageFragment).photoPicker = this.photoPicker;
                            continue;
                        case GIFS:
                            final StickerDrawerState drawerState = this.stickerDrawer;
                            final GifPageFragment gifPageFragment = new GifPageFragment();
                            // The GIF page shares the sticker drawer state and the session id
                            // passed to this adapter.
                            gifPageFragment.drawerState = drawerState;
                            gifPageFragment.sessionId = this.sessionId;
                            pageFragment = gifPageFragment;
                            continue;
                        case STICKERS:
                            final StickerPrefsProvider stickerPrefsProvider = this.stickerPrefsProvider;
                            final StickerPageFragment stickerPageFragment = new StickerPageFragment();
                            stickerPageFragment.stickerPrefsProvider = stickerPrefsProvider;
                            // The sticker keyboard prefs may be null; they are passed on as given.
                            stickerPageFragment.keyboardPrefs = this.stickerPrefs;
                            pageFragment = stickerPageFragment;
                            continue;
                        case CAMERA:
                            final CommentComposerSproutsProps props = this.props;
                            final PickerListener listener = this.listener;
                            final PhotoPageFragment photoPageFragment = new PhotoPageFragment();
                            // A missing picker listener is soft-reported when the new fragment has
                            // a reporter, but the page is still built with the null listener.
                            if (listener == null && photoPageFragment.reporter != null) {
                                photoPageFragment.reporter.softReport("SproutsDrawerPhotoPageFragment", "Null sprouts drawer picker selection listener");
                            }
                            photoPageFragment.pickerListener = listener;
                            final Bundle photoArguments = new Bundle();
                            // The whole props object is parceled into the photo page's arguments.
                            photoArguments.putParcelable("key_comment_composer_sprouts_props", props);
                            (pageFragment = photoPageFragment).setArguments(photoArguments);
                            continue;
                    }
                }
            }
        }
        finally {
            Tracer.endSection();
        }
        // When no spec matched, pageFragment is still null, and null is cached and returned, for
        // example for position 4 with four pages.
        this.pageCache.put(position, pageFragment);
        return pageFragment;
    }
}
