package com.facebook.video.watchandmore;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.feed.PlayerOrigin;
import com.facebook.video.player.RichVideoPlayer;

/**
 * The watch-and-more screen's fullscreen player: a RichVideoPlayer that takes the screen while
 * the video plays in landscape, playing from the surface of the inline player's origin.
 */
public class WatchAndMoreFullScreenRichVideoPlayer extends FrameLayout {
    public final RichVideoPlayer player;

    public WatchAndMoreFullScreenRichVideoPlayer(Context context) {
        this(context, null);
    }

    public WatchAndMoreFullScreenRichVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.player = new RichVideoPlayer(context);
        addView(this.player, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPlayerOrigin(PlayerOrigin origin) {
        this.player.setPlayerOrigin(origin);
    }
}
