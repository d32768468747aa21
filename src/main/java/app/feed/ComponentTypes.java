package app.feed;

/** Where a feed item came from, beside the fetch kinds of Constants (FETCH_LIGHTWEIGHT .. FETCH_BEFORE). */
public final class ComponentTypes {
    /** The inline sound toggle's copyright state: none, a live copyright action pending, muted by it. */
    public static final Integer STATE_NONE = Integer.valueOf(0);
    public static final Integer STATE_PENDING = Integer.valueOf(1);
    public static final Integer STATE_COPYRIGHT_MUTED = Integer.valueOf(2);
    /** A debug overlay field's kind (X.DebugField): the visibility of a plugin's view. */
    public static final Integer VISIBILITY = Integer.valueOf(0);
    /** Composer events (ComposerEventTypes): an album picked in the album selector, or the picked one cleared. */
    public static final Integer ALBUM_SELECTED = Integer.valueOf(2);
    public static final Integer ALBUM_UNSELECTED = Integer.valueOf(3);
    /** The album creator's source: opened from the composer's album selector. */
    public static final Integer ALBUM_CREATOR_SOURCE = Integer.valueOf(1);
    /** Transliteration screen events after Constants.EVENT_CANCEL and EVENT_OPEN (LogEventFactory). */
    public static final Integer KEYBOARD_LANGUAGE_EVENT = Integer.valueOf(2);
    public static final Integer PREDICTION_EVENT = Integer.valueOf(3);
    /** Which sides of a message group a photo grid rounds: the leading, the trailing, or both. */
    public static final Integer LEADING = Integer.valueOf(1);
    public static final Integer TRAILING = Integer.valueOf(2);
    public static final Integer ANY = Integer.valueOf(3);
    /** An interstitial controller's answer to a trigger (InterstitialSource): the first code lets it show. */
    public static final Integer DEFAULT = Integer.valueOf(0);
    /** The motion kinds whose durations AnimationDurations gives: a view shown from hidden, closed, faded in, faded out. */
    public static final Integer HIDDEN = Integer.valueOf(0);
    public static final Integer CLOSE = Integer.valueOf(1);
    public static final Integer FADE_IN = Integer.valueOf(2);
    public static final Integer FADE_OUT = Integer.valueOf(3);
    /** The home screen's mode: a home that exists is edited (DEFAULT: a new one is made). */
    public static final Integer EDIT = Integer.valueOf(1);
    /** The audience picker's title bar with nothing chosen yet (DEFAULT: something is chosen). */
    public static final Integer EMPTY = Integer.valueOf(1);
    /** The kinds of a promotion creative's image. */
    public static final Integer IMAGE = Integer.valueOf(0);
    public static final Integer ANIMATED_IMAGE = Integer.valueOf(1);
    public static final Integer ELIGIBLE = Integer.valueOf(0);
    public static final Integer INELIGIBLE = Integer.valueOf(1);
    public static final Integer FIRST = Integer.valueOf(0);
    public static final Integer SECOND = Integer.valueOf(1);
    public static final Integer ENABLED = Integer.valueOf(0);
    public static final Integer DISABLED = Integer.valueOf(1);
    /** Items the prefetch manager loaded before the feed opened. */
    public static final Integer PREFETCHED = Integer.valueOf(5);
    /** What a payments form tells its title bar while it saves: the progress is shown, then hidden. */
    public static final Integer SHOW = Integer.valueOf(0);
    public static final Integer HIDE = Integer.valueOf(1);

    /** The thread kinds of a React message queue: the main (UI) thread, or a new background one. */
    public static final Integer MAIN_THREAD = Integer.valueOf(0);
    public static final Integer BACKGROUND_THREAD = Integer.valueOf(1);

    /** Animation kinds of ActivityTransitionAnimator.getAnimationResId. */
    public static final Integer PUSH_ENTER_INCOMING = Integer.valueOf(0);
    public static final Integer PUSH_ENTER_OUTGOING = Integer.valueOf(1);
    public static final Integer PUSH_EXIT_INCOMING = Integer.valueOf(2);
    public static final Integer PUSH_EXIT_OUTGOING = Integer.valueOf(3);
    public static final Integer MODAL_ENTER_INCOMING = Integer.valueOf(4);
    public static final Integer MODAL_ENTER_OUTGOING = Integer.valueOf(5);
    public static final Integer MODAL_EXIT_INCOMING = Integer.valueOf(6);
    public static final Integer MODAL_EXIT_OUTGOING = Integer.valueOf(7);
    /** A full-screen composer's open and close transitions (the modal ones). */
    public static final Integer OPEN_ENTER = MODAL_ENTER_INCOMING;
    public static final Integer OPEN_EXIT = MODAL_ENTER_OUTGOING;
    public static final Integer CLOSE_ENTER = MODAL_EXIT_INCOMING;
    public static final Integer CLOSE_EXIT = MODAL_EXIT_OUTGOING;
    /** Story ring states of an actor's story bucket. */
    public static final Integer NO_RING = Integer.valueOf(0);
    public static final Integer RING_UNSEEN = Integer.valueOf(1);
    public static final Integer RING_SEEN = Integer.valueOf(2);
    /** Kinds of linkified text (TextEntityRenderer): a story's message, the anonymous author line. */
    public static final Integer TYPE_DEFAULT = Integer.valueOf(0);
    public static final Integer STORY_MESSAGE = Integer.valueOf(1);
    public static final Integer ANON_AUTHOR = Integer.valueOf(2);
    public static final Integer TYPE_ALTERNATE = Integer.valueOf(3);
    /**
     * Where a watch-and-more player was opened from (its host's placement, as Constants numbers
     * them): fullscreen, or the watch-and-more placement that may show the overlay. Its cover
     * image is the media's image of kind TYPE_COVER_IMAGE (VideoUrlResolver).
     */
    public static final Integer TYPE_FULLSCREEN = Integer.valueOf(0);
    public static final Integer TYPE_WATCH_AND_MORE = Integer.valueOf(7);
    public static final Integer TYPE_COVER_IMAGE = Integer.valueOf(2);

    /**
     * Where a message stands in its group of consecutive messages (PositionResolver): TYPE_FIRST
     * opens a group of several, TYPE_SECOND stands alone, TYPE_MIDDLE sits inside and TYPE_END
     * closes it. The first two open a group on screen: they get the sender's name and a top margin.
     */
    public static final Integer TYPE_FIRST = Constants.TYPE_FIRST;
    public static final Integer TYPE_SECOND = Constants.TYPE_LAST;
    public static final Integer TYPE_MIDDLE = Integer.valueOf(2);
    public static final Integer TYPE_END = Integer.valueOf(3);
    /** Follow-button modes of VideoHomeFollowVideosComponent (0 basic .. 3 three-state). */
    public static final Integer BASIC = Integer.valueOf(0);
    /** Icon colours of a follow button. */
    public static final Integer PLAIN = Integer.valueOf(0);
    public static final Integer ACCENT = Integer.valueOf(1);
    /** Image attachment animations (AnimationImageAttachmentComponent.animationTypeFromName). */
    public static final Integer NO_ANIMATION = Integer.valueOf(0);
    public static final Integer SATP_PARALLAX = Integer.valueOf(1);
    public static final Integer MAP_PARALLAX = Integer.valueOf(2);
    public static final Integer ZOOM_IN = Integer.valueOf(3);
    public static final Integer ZOOM_OUT = Integer.valueOf(4);
    public static final Integer FADE_IN_ZOOM_OUT_LIGHT_BOX = Integer.valueOf(5);
    public static final Integer FADE_IN_OUT_LIGHT_BOX = Integer.valueOf(6);
    public static final Integer FADE_IN_ZOOM_OUT_FADE_OUT_ZOOM_IN_LIGHT_BOX = Integer.valueOf(7);
    public static final Integer DWELL_ZOOM_OUT = Integer.valueOf(8);

    /** Kinds of a message-the-page thread's rows (ListItemModel.getKind). */
    public static final Integer PLAIN_TEXT = Integer.valueOf(0);
    public static final Integer TEXT_HEADER = Integer.valueOf(1);

    /** The storage area StorageStats reads: the app's internal data. */
    public static final Integer INTERNAL = Integer.valueOf(0);

    /** Accessibility role of a tappable row (announced as a button). */
    public static final Integer ACCESSIBILITY_ROLE = Integer.valueOf(1);

    /** A social player tray fragment made by the player itself (the others the system recreated). */
    public static final Integer EMBEDDED = Integer.valueOf(0);

    /** A watch-and-browse landing page's events are post-click ad events (VideoAdsEventNames). */
    public static final Integer WATCH_AND_BROWSE_EVENT = Integer.valueOf(3);
    /** Actions of a watch-and-browse landing page (BrowserActionNames): a load started (in the page or an app), the social context shown on the loading screen, a link with an invalid protocol handled, blocked with the error message, or replaced by its fallback URL. */
    public static final Integer URL_LOAD_STARTED = Integer.valueOf(1);
    public static final Integer SOCIAL_CONTEXT_RENDERED = Integer.valueOf(2);
    public static final Integer INVALID_PROTOCOL = Integer.valueOf(0);
    public static final Integer INVALID_PROTOCOL_BLOCKED = Integer.valueOf(5);
    public static final Integer FALLBACK_URL_OPENED = Integer.valueOf(6);

    private ComponentTypes() {
    }

    /** The first count codes, 0 to count - 1, by position (a saved code's position gives it back). */
    public static Integer[] getValues(int count) {
        Integer[] values = new Integer[count];
        for (int i = 0; i < count; i++) {
            values[i] = Integer.valueOf(i);
        }
        return values;
    }
}
