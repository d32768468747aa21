package app.feed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * What the watch-and-more root view hands the content below its player (a FeedPlugin such as the
 * watch-and-browse launcher) when it opens a story: the container the content goes into and its
 * id, the extra container over it, the story and the helpers that follow the content's actions.
 */
public final class PluginContext2 {
    public final int containerId;
    public final ViewGroup containerView;
    public final ViewGroup overlayView;
    public final Context context;
    public final StoryHolder story;
    public final ActionBarDelegate actionBarDelegate;
    public final FeedCallback feedCallback;
    /** Hears the content's actions, such as a close of the browser below the player. */
    public final NavigationHelper navigator;
    /** The content enters over the player (the full-screen gesture is on for this placement). */
    public final boolean enteringAsOverlay;
    /** Where the click that opened the content came from; empty for the placement's default. */
    public final String iabClickSource;
    /** 1 a poll option, 2 a poll card, 0 or any other the story's own link. */
    public final Integer placementType;
    /** The content shows in the overlay bottom sheet in place of the content container. */
    public final boolean inOverlay;
    /** The story's attachment the content is for; -1 its main attachment. */
    public int attachmentIndex = -1;

    public PluginContext2(int containerId, ViewGroup containerView, ViewGroup overlayView, Context context, StoryHolder story, ActionBarDelegate actionBarDelegate, FeedCallback feedCallback, NavigationHelper navigator, boolean enteringAsOverlay, String iabClickSource, Integer placementType, boolean inOverlay) {
        this.containerId = containerId;
        this.containerView = containerView;
        this.overlayView = overlayView;
        this.context = context;
        this.story = story;
        this.actionBarDelegate = actionBarDelegate;
        this.feedCallback = feedCallback;
        this.navigator = navigator;
        this.enteringAsOverlay = enteringAsOverlay;
        this.iabClickSource = iabClickSource;
        this.placementType = placementType;
        this.inOverlay = inOverlay;
    }
}
