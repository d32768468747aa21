package com.facebook.video.watchandmore;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.feed.DialogBehavior;
import app.feed.PluginController;
import app.feed.WatchAndMoreVideoPlayer;

/**
 * The watch-and-more overlay's bottom sheet, which holds the content under the player: it rests
 * at one of its anchors (top, middle, collapsed), showing that anchor's height of itself from the
 * bottom of the screen. The top anchor is taken only while the sheet is expandable.
 */
public class WatchAndMoreOverlayBottomSheetView extends FrameLayout {
    public WatchAndMoreVideoPlayer playerController;
    public PluginController pluginController;
    public boolean expandable;
    public DialogBehavior topBehavior;
    public DialogBehavior middleBehavior;
    public DialogBehavior collapsedBehavior;
    public DialogBehavior[] anchors = new DialogBehavior[0];
    public DialogBehavior currentAnchor;

    public WatchAndMoreOverlayBottomSheetView(Context context) {
        this(context, null);
    }

    public WatchAndMoreOverlayBottomSheetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnchors(DialogBehavior[] anchors) {
        this.anchors = anchors;
    }

    /** Moves the sheet to rest at the anchor; before the sheet is laid out it does so once it is. */
    public void snapTo(DialogBehavior anchor, boolean animate) {
        if (anchor == null || (anchor == this.topBehavior && !this.expandable)) {
            return;
        }
        this.currentAnchor = anchor;
        if (getHeight() == 0) {
            post(() -> applyAnchor(false));
            return;
        }
        applyAnchor(animate);
    }

    private void applyAnchor(boolean animate) {
        float translation = Math.max(0, getHeight() - this.currentAnchor.getAnchorHeight(this));
        if (animate) {
            animate().translationY(translation).start();
        } else {
            setTranslationY(translation);
        }
    }
}
