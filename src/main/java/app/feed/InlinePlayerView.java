package app.feed;

import android.content.Context;
import android.widget.FrameLayout;

import com.facebook.video.player.RichVideoPlayer;

/**
 * The watch-and-more screen's rich video player view (the root view's player when it builds no
 * Litho player): a RichVideoPlayer that InlineVideoPlayerController binds the story's video into.
 * Its fullscreen button is the player itself, and the viewability listener hears when the view is
 * attached to and detached from the window.
 */
public final class InlinePlayerView extends FrameLayout implements PlayerView {
    public final RichVideoPlayer player;
    public ViewabilityListener viewabilityListener;

    public InlinePlayerView(Context context) {
        super(context);
        this.player = new RichVideoPlayer(context);
        addView(this.player, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.viewabilityListener != null) {
            this.viewabilityListener.onViewabilityChanged(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (this.viewabilityListener != null) {
            this.viewabilityListener.onViewabilityChanged(false);
        }
        super.onDetachedFromWindow();
    }

    /** The playing video's size (the bound video's until the engine knows it). */
    @Override
    public VideoSize getVideoSize() {
        return new VideoSize(this.player.getVideoWidth(), this.player.getVideoHeight());
    }

    @Override
    public void setupFullscreenButtonClickHandler(FullscreenClickHandler clickHandler) {
        this.player.setOnClickListener(clickHandler);
    }

    @Override
    public void setViewabilityOverlayListener(ViewabilityListener listener) {
        this.viewabilityListener = listener;
    }
}
