/*
 * Builds the comment sprouts drawer. It inflates the layout and decides from the sprouts props
 * which of the sticker, GIF, camera and file pages exist, numbering them in that order. Their
 * specs go to a SproutsPagerAdapter on a non-swiping ViewPager. Page selection is handled by
 * SproutPageChangeListener. Taps on sprout buttons are handled by SproutButtonClickListener, which
 * is attached on window attach and removed on detach. Both listeners read this layout's public
 * fields, so pageMap, pageOrder, viewPager and pagerAdapter must stay consistent with each other.
 */
package app.feed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.debug.tracer.Tracer;
import com.facebook.feedback.comments.composer.SproutsDrawerFragment;
import com.facebook.feedback.comments.model.CommentComposerSproutsProps;
import com.facebook.lasso.R;
import com.facebook.stickers.keyboard.StickerKeyboardPrefs;
import com.facebook.widget.CustomLinearLayout;
import com.facebook.widget.CustomViewPager;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class SproutsDrawerLayout extends CustomLinearLayout {
    /**
     * Keyed by page type in insertion order. Each spec's index equals its position in this order,
     * which findPageType and the adapter both rely on.
     */
    public final LinkedHashMap<SproutType, SproutPageSpec> pageMap;
    /**
     * Holds the same types as pageMap in the same order; SproutPageChangeListener uses it to map a
     * pager position to a type.
     */
    public final List<SproutType> pageOrder;
    /**
     * getSproutButtonsMap returns this same map, so buttons that callers put into it get listeners
     * on the next window attach.
     */
    public final LinkedHashMap<SproutType, View> sproutButtons;
    public final PageChangeCallback pageChangeListener;
    public PickerListener pickerListener;
    public StickerPrefsProvider stickerPrefsProvider;
    public ComposerLogger logger;
    public SproutsDrawerFragment fragment;
    public FeedbackLoggingParams loggingParams;
    public String sessionId;
    public StickerKeyboardPrefs keyboardPrefs;
    public PhotoPickerHost photoPicker;
    public ScopedProvider2 serviceIndex;
    public SproutsDrawerHandle composerListener;
    public SproutsDrawerRef drawerController;
    public FragmentManagerHolder composerContext;
    /**
     * Pager position of the initial comment sprout type, or 0 when that type has no page.
     */
    public int initialPage;
    public final StickerDrawerState stickerDrawerState;
    public final SproutsDrawerFragment drawerFragment;
    public final CommentComposerSproutsProps sproutsProps;
    public CustomViewPager viewPager;
    public View rootView;
    public SproutsPagerAdapter pagerAdapter;

    public SproutsDrawerLayout(final Context context, final FragmentManagerHolder composerContext, final SproutsDrawerHandle composerListener, final SproutsDrawerRef drawerController, final PickerListener pickerListener, final StickerDrawerState stickerDrawerState, final CommentComposerSproutsProps sproutsProps, final SproutsDrawerFragment drawerFragment, final SproutsDrawerFragment fragment, final StickerPrefsProvider stickerPrefsProvider, final PhotoPickerHost photoPicker, final FeedbackLoggingParams loggingParams, final String sessionId, final ComposerLogger logger, final StickerKeyboardPrefs keyboardPrefs) {
        super(context);
        this.pageMap = new LinkedHashMap<SproutType, SproutPageSpec>();
        this.sproutButtons = new LinkedHashMap<SproutType, View>();
        this.pageOrder = new ArrayList<SproutType>();
        this.pageChangeListener = new SproutPageChangeListener(this);
        this.serviceIndex = new ScopedProvider2(2, ServiceLocator2.get(this.getContext()));
        this.composerContext = composerContext;
        this.composerListener = composerListener;
        this.drawerController = drawerController;
        this.pickerListener = pickerListener;
        this.stickerDrawerState = stickerDrawerState;
        this.sproutsProps = sproutsProps;
        this.drawerFragment = drawerFragment;
        this.stickerPrefsProvider = stickerPrefsProvider;
        this.logger = logger;
        this.fragment = fragment;
        this.loggingParams = loggingParams;
        this.sessionId = sessionId;
        this.keyboardPrefs = keyboardPrefs;
        this.photoPicker = photoPicker;
        Tracer.beginSection("SproutsDrawerLayout.init");
        try {
            this.setOrientation(1);
            // The layout is inflated with attachToRoot false and then added explicitly as a child
            // of this vertical (orientation 1) layout.
            this.addView(this.rootView = ((LayoutInflater)ServiceLocator2.getScoped(1, 8311, this.serviceIndex)).inflate(R.layout.comment_sprouts_layout, this, false));
        }
        finally {
            Tracer.endSection();
        }
        Tracer.beginSection("SproutsDrawerLayout.initViews");
        try {
            // Must run after the inflate, because the pager lives inside the inflated layout.
            this.viewPager = (CustomViewPager)ViewFinder.find((View)this, R.id.sprouts_view_pager);
        }
        finally {
            Tracer.endSection();
        }
        Tracer.beginSection("SproutsDrawerLayout.initSprouts");
        try {
            // Next free page index; it grows by one for each page that is added.
            int size = 0;
            Tracer.beginSection("SproutsDrawerLayout.maybeInitStickerPage");
            try {
                // The stickers page is gated by stickersEnabled, and the files page further down
                // is gated by stickersEnabled too.
                if (sproutsProps.stickersEnabled) {
                    final SproutType stickers = SproutType.STICKERS;
                    final SproutButtonBuilder stickerButtonBuilder = new SproutButtonBuilder();
                    stickerButtonBuilder.setType(stickers);
                    stickerButtonBuilder.iconRes = R.drawable.fb_ic_emoji_24;
                    stickerButtonBuilder.labelRes = R.string.sprouts_text_nav_button_stickers;
                    stickerButtonBuilder.contentDescriptionRes = R.string.sprouts_drawer_sticker_navigation_button;
                    // Stickers, when present, always come first, so index 0 is set directly and
                    // the counter jumps to 1.
                    stickerButtonBuilder.index = 0;
                    this.pageMap.put(stickers, new SproutPageSpec(stickerButtonBuilder));
                    this.pageOrder.add(stickers);
                    size = 1;
                }
            }
            finally {
                Tracer.endSection();
            }
            Tracer.beginSection("SproutsDrawerLayout.maybeInitGifPage");
            try {
                if (sproutsProps.gifsEnabled) {
                    final SproutType gifs = SproutType.GIFS;
                    final SproutButtonBuilder gifButtonBuilder = new SproutButtonBuilder();
                    gifButtonBuilder.setType(gifs);
                    gifButtonBuilder.iconRes = R.drawable.fb_ic_gif_24;
                    gifButtonBuilder.labelRes = R.string.sprouts_text_nav_button_gifs;
                    gifButtonBuilder.contentDescriptionRes = R.string.sprouts_drawer_gif_navigation_button;
                    // Example: with stickers off and GIFs on, GIFs get index 0; with both on, GIFs
                    // get index 1.
                    gifButtonBuilder.index = size++;
                    this.pageMap.put(gifs, new SproutPageSpec(gifButtonBuilder));
                    this.pageOrder.add(gifs);
                }
            }
            finally {
                Tracer.endSection();
            }
            Tracer.beginSection("SproutsDrawerLayout.maybeInitCameraPage");
            try {
                if (sproutsProps.attachmentsEnabled) {
                    final SproutType camera = SproutType.CAMERA;
                    final SproutButtonBuilder cameraButtonBuilder = new SproutButtonBuilder();
                    cameraButtonBuilder.setType(camera);
                    cameraButtonBuilder.iconRes = R.drawable.fb_ic_camera_24;
                    cameraButtonBuilder.labelRes = R.string.sprouts_text_nav_button_camera;
                    cameraButtonBuilder.contentDescriptionRes = R.string.sprouts_drawer_photo_navigation_button;
                    // With all flags on, the indexes are stickers 0, GIFs 1, camera 2 and files 3.
                    // With only attachments enabled, the camera page is index 0 and the only page.
                    cameraButtonBuilder.index = size++;
                    this.pageMap.put(camera, new SproutPageSpec(cameraButtonBuilder));
                    this.pageOrder.add(camera);
                }
            }
            finally {
                Tracer.endSection();
            }
            Tracer.beginSection("SproutsDrawerLayout.maybeInitFilePage");
            try {
                if (sproutsProps.stickersEnabled) {
                    final SproutType files = SproutType.FILES;
                    final SproutButtonBuilder fileButtonBuilder = new SproutButtonBuilder();
                    fileButtonBuilder.setType(files);
                    fileButtonBuilder.iconRes = R.drawable.sprouts_navigation_button_file;
                    fileButtonBuilder.labelRes = R.string.sprouts_text_nav_button_file;
                    fileButtonBuilder.contentDescriptionRes = R.string.sprouts_drawer_file_navigation_button;
                    fileButtonBuilder.index = size++;
                    this.pageMap.put(files, new SproutPageSpec(fileButtonBuilder));
                    this.pageOrder.add(files);
                }
            }
            finally {
                Tracer.endSection();
            }
            final SproutType initialCommentSproutType = this.sproutsProps.getInitialCommentSproutType();
            // Walks the page types in index order, counting the ones that do not match, so the
            // count at the match is the page index. For example, initial type CAMERA with stickers
            // and GIFs on stops at 2. If the iterator runs out, including when the type is null or
            // has no page, the result is 0.
            final Iterator<SproutType> iterator = this.pageMap.keySet().iterator();
            int initialPage = 0;
            while (true) {
                final boolean hasNext = iterator.hasNext();
                int foundPage = 0;
                if (hasNext) {
                    if (iterator.next() == initialCommentSproutType) {
                        foundPage = initialPage;
                    }
                    else {
                        ++initialPage;
                        continue;
                    }
                }
                this.initialPage = foundPage;
                break;
            }
        }
        finally {
            Tracer.endSection();
        }
        Tracer.beginSection("SproutsDrawerLayout.initViewPager");
        try {
            // The adapter receives pageMap.values(), a view of the map that iterates in index
            // order.
            this.pagerAdapter = new SproutsPagerAdapter(composerContext, this.pageMap.values(), sproutsProps, pickerListener, stickerDrawerState, stickerPrefsProvider, photoPicker, logger, loggingParams, sessionId, keyboardPrefs, fragment);
            this.viewPager.setOnPageChangeListener(this.pageChangeListener);
            // Starts by keeping one neighbouring page loaded; SproutButtonClickListener may later
            // raise this to the page count.
            this.viewPager.setOffscreenPageLimit(1);
            // Swiping is switched off, so pages change through setCurrentItem calls, such as those
            // made by the sprout buttons.
            this.viewPager.setIsSwipingEnabled(false);
        }
        finally {
            Tracer.endSection();
        }
        // The adapter is set before the current item, since the pager needs its pages in order to
        // select one.
        this.viewPager.setAdapter(this.pagerAdapter);
        this.viewPager.setCurrentItem(this.initialPage, false);
        // A nonzero initial page changes the pager's position, which reaches onPageSelected
        // through the listener. Page 0 leaves the position unchanged, so the selection logic is
        // called directly to apply the highlight and notify the fragment.
        if (this.initialPage != 0) {
            return;
        }
        this.pageChangeListener.onPageSelected(this.initialPage);
    }

    /**
     * Linear search of the specs for the given index. An index that matches no spec, such as -1 or
     * one past the last page, yields STICKERS. A type mapped to a null spec makes checkNotNull
     * throw.
     */
    public static SproutType findPageType(final SproutsDrawerLayout sproutsDrawerLayout, final int index) {
        for (final SproutType sproutType : sproutsDrawerLayout.pageMap.keySet()) {
            final SproutPageSpec sproutPageSpec = (SproutPageSpec)sproutsDrawerLayout.pageMap.get(sproutType);
            Preconditions.checkNotNull(sproutPageSpec);
            if (sproutPageSpec.index == index) {
                return sproutType;
            }
        }
        return SproutType.STICKERS;
    }

    @Override
    public final boolean dispatchKeyEventPreIme(final KeyEvent keyEvent) {
        // Releasing the back key (code 4, action 1) while the drawer fragment is expanded only
        // collapses the drawer. The event is consumed here, before the input method sees it.
        if (this.fragment.isExpanded && keyEvent.getKeyCode() == 4 && keyEvent.getAction() == 1) {
            this.fragment.setExpanded(false);
            return true;
        }
        return super.dispatchKeyEventPreIme(keyEvent);
    }

    /**
     * Relies on findPageType, so it reports STICKERS for a position that has no spec.
     */
    public SproutType getCurrentPage() {
        return findPageType(this, this.viewPager.getCurrentItem());
    }

    public LinkedHashMap<SproutType, View> getSproutButtonsMap() {
        return this.sproutButtons;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each button gets a new listener holding its page's index; buttons whose type has no page
        // spec, or whose view is null, are skipped.
        for (final SproutType sproutType : this.sproutButtons.keySet()) {
            final SproutPageSpec sproutPageSpec = this.pageMap.get(sproutType);
            final View view = this.sproutButtons.get(sproutType);
            if (sproutPageSpec != null && view != null) {
                view.setOnClickListener(new SproutButtonClickListener(this, sproutPageSpec.index));
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        final Iterator<View> iterator = this.sproutButtons.values().iterator();
        while (iterator.hasNext()) {
            // Clearing the listeners drops the buttons' references to listeners that hold this
            // layout.
            iterator.next().setOnClickListener(null);
        }
        // The pager's registered listeners are cleared as well, when the pager has a list.
        final List listeners = this.viewPager.listeners;
        if (listeners != null) {
            listeners.clear();
        }
    }
}
