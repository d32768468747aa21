/*
 * Player status listener that resets the TV prompt when playback stops or the connection state
 * changes, if the prompt should no longer show. Ready, started and paused events are ignored.
 */
package app.feed;

import com.facebook.video.tv.ui.WatchOnTVPrompt;

public final class WatchOnTvPromptListener implements PlayerStatusListenerIface {
    public final WatchOnTVPrompt prompt;

    public WatchOnTvPromptListener(WatchOnTVPrompt prompt) {
        this.prompt = prompt;
    }

    @Override
    public final void onReady() {
    }

    @Override
    public final void onStarted() {
    }

    @Override
    public final void onPaused() {
    }

    @Override
    public final void onStopped() {
        if (!WatchOnTVPrompt.shouldShow(this.prompt)) {
            this.prompt.reset();
        }
    }

    @Override
    public final void onStateChanged(ConnectionState2 connectionState) {
        if (!WatchOnTVPrompt.shouldShow(this.prompt)) {
            this.prompt.reset();
        }
    }
}
