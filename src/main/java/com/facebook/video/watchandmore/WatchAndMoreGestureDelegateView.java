package com.facebook.video.watchandmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import app.feed.FeedPlugin;
import app.feed.ScrollTransitionController;
import app.feed.WatchAndMoreVideoPlayer;

/**
 * The watch-and-more screen's touch layer over its player: while the root view has bound a player
 * and touches are on, a drag moves the player (its distance from where the finger went down), a
 * fling and each touch go to the player, and lifting the finger ends the drag.
 */
public class WatchAndMoreGestureDelegateView extends FrameLayout {
    public WatchAndMoreVideoPlayer playerController;
    public ScrollTransitionController transitionController;
    public FeedPlugin plugin;
    public int height;
    public boolean gestureEnabled;
    public boolean touchEnabled = true;
    private final GestureDetector gestureDetector;

    public WatchAndMoreGestureDelegateView(Context context) {
        this(context, null);
    }

    public WatchAndMoreGestureDelegateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent down, MotionEvent move, float distanceX, float distanceY) {
                if (down == null || !gestureEnabled) {
                    return false;
                }
                playerController.onDrag(move.getX() - down.getX(), move.getY() - down.getY());
                return true;
            }

            @Override
            public boolean onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
                playerController.onFling(down, up, velocityY);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        WatchAndMoreVideoPlayer player = this.playerController;
        if (player == null || !this.touchEnabled || player.shouldSkipTouch()) {
            return false;
        }
        boolean handled = this.gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            player.onPlayerTouchUp();
        }
        return player.onTouchEvent(event) || handled;
    }
}
