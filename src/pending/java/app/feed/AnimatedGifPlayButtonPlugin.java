/*
 * Plugin that shows an animated-image play button over a GIF. It inflates its layout, finds the
 * button view and registers a subscriber for player state. New params set the button to
 * READY_TO_PLAY only when nothing is playing, and unbinding hides it.
 */
package app.feed;

import android.content.Context;

import com.facebook.gif.AnimatedImagePlayButtonView;
import com.facebook.lasso.R;

public final class AnimatedGifPlayButtonPlugin extends BasePlugin {
    public final AnimatedImagePlayButtonView playButtonView;

    public AnimatedGifPlayButtonPlugin(final Context context) {
        super(context, null, 0);
        this.setContentView(R.layout.animated_gif_play_button_plugin);
        this.playButtonView = (AnimatedImagePlayButtonView)ViewFinder.find(this, R.id.animated_gif_play_button);
        // The subscriber gets this plugin so it can drive the same button view.
        this.addSubscriber(new PlayButtonStateSubscriber(this));
    }

    @Override
    public final void onParamsChanged(final RichVideoPlayerParams feedModel, final boolean b) {
        // When playback is already running, the button keeps its current state.
        if (!this.playbackSource.isPlaying()) {
            this.playButtonView.setState(PlayerState2.READY_TO_PLAY);
        }
    }

    @Override
    public final void onUnbind() {
        this.playButtonView.setState(PlayerState2.HIDDEN);
    }

    @Override
    public String getLogContextTag() {
        return "AnimatedGifPlayButtonPlugin";
    }
}
