/*
 * Plugin that turns a whole view into a play or pause target. It inflates its layout, finds the
 * click view and registers a state subscriber. requestPlay and requestPause post events with
 * reason BY_USER on the plugin's event bus. updateClickListener swaps between play and pause
 * listeners, and onUnbind removes the listener.
 */
package app.feed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.lasso.R;

public class ClickToPlayPlugin extends BasePlugin {
    public final View clickToPlayView;

    public ClickToPlayPlugin(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
        // getContentView is called from the constructor, so an override runs before the subclass's
        // own fields are set.
        this.setContentView(this.getContentView());
        this.clickToPlayView = ViewFinder.find(this, R.id.click_to_play_view);
        this.addSubscriber(new ClickToPlayStateSubscriber(this));
    }

    public int getContentView() {
        return R.layout.click_to_play_plugin;
    }

    @Override
    public void onUnbind() {
        this.clickToPlayView.setOnClickListener(null);
    }

    @Override
    public void onParamsChanged(RichVideoPlayerParams params, boolean shouldAutoplay) {
        // When autoplay is off, no listener is attached here and any earlier one stays in place.
        if (shouldAutoplay) {
            this.clickToPlayView.setOnClickListener(new PlayClickListener(this));
        }

    }

    public void requestPlay() {
        this.eventBus.post(new PlayRequestEvent(PlaybackReason.BY_USER));
    }

    public void requestPause() {
        // A pause request is posted as an AnimationEvent with reason BY_USER.
        this.eventBus.post(new AnimationEvent(PlaybackReason.BY_USER));
    }

    /**
     * True installs the pause listener and false installs the play listener.
     */
    public void updateClickListener(boolean shouldPause) {
        if (shouldPause) {
            this.clickToPlayView.setOnClickListener(new PauseClickListener(this));
        } else {
            this.clickToPlayView.setOnClickListener(new PlayClickListener(this));
        }

    }

    @Override
    public String getLogContextTag() {
        return "ClickToPlayPlugin";
    }
}
