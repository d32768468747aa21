package app.feed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.view.MotionEvent;
import android.widget.Scroller;

/**
 * Moves the watch-and-more content container (the plugin's translation controller) under the
 * player as the viewer drags, flings, taps or presses back: the subclass decides each target, and
 * this base holds the container's scroll state, the scroller that runs each move and the settle
 * animation that applies it, and syncs them with the content's own scroll.
 */
public abstract class ScrollTransitionController {
    public final EventDispatcher eventDispatcher;
    public final AttachmentUtils attachmentHelper;
    public final VideoLayoutListener layoutListener;
    public PluginController pluginController;
    public final int containerHeight;
    public final Context context;
    public FeedCallback feedCallback;
    public final ScrollState scrollState;
    public final Scroller scroller;
    public ValueAnimator animator;
    /** Portrait: the content sits under the player and moves vertically. */
    public final boolean isVertical;
    /** The content is ready, so gestures may move it. */
    public boolean scrollable;
    /** As scrollable, in portrait only: the container may settle at its end. */
    public boolean active;

    public ScrollTransitionController(EventDispatcher eventDispatcher, AttachmentUtils attachmentHelper, VideoLayoutListener layoutListener, PluginController pluginController, int containerHeight, Context context, FeedCallback feedCallback) {
        this.eventDispatcher = eventDispatcher;
        this.attachmentHelper = attachmentHelper;
        this.layoutListener = layoutListener;
        this.pluginController = pluginController;
        this.containerHeight = containerHeight;
        this.context = context;
        this.feedCallback = feedCallback;
        this.scrollState = new ScrollState(containerHeight);
        this.scroller = new Scroller(context);
        this.isVertical = context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
        sync(this);
    }

    /** Reads the content's readiness and own scroll offset into the controller. */
    public static void sync(ScrollTransitionController controller) {
        PluginController content = controller.pluginController;
        controller.scrollable = content != null && content.isReady();
        controller.active = controller.scrollable && controller.isVertical;
        if (content != null) {
            controller.scrollState.snapOffset = content.getScrollY();
        }
    }

    /** Syncs with the content and anchors the move that follows at the current position. */
    public final void prepareScroll() {
        sync(this);
        this.scrollState.anchor = this.scrollState.position;
    }

    /** Settles the container back to its rest. */
    public abstract void onSettleRelease();

    /** Settles the container at its end. */
    public abstract void onSettleStart();

    public abstract boolean onScroll(MotionEvent firstMotionEvent, MotionEvent moveMotionEvent, int distanceX, int distanceY, int adjustedX, int adjustedY);

    public abstract boolean onScrollBegin(MotionEvent downEvent, MotionEvent moveMotionEvent, int distanceX, int distanceY, int velocityX, int velocityY);

    public abstract boolean onFling(MotionEvent downEvent, MotionEvent moveMotionEvent, float velocityX, float velocityY);

    public abstract boolean onVerticalFling(MotionEvent downEvent, MotionEvent moveMotionEvent, float velocityX, float velocityY);

    /** Takes the container back from its end; false when it isn't there. */
    public abstract boolean onScrollBackRequested();

    public abstract boolean onTouchEvent(MotionEvent event);
}
