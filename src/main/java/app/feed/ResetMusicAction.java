/*
 * Clears the stored music configuration and stops the music player if it is playing. When a
 * capture configuration exists whose max duration is not 26000, it also emits an action setting
 * the max duration to 26000.
 */
package app.feed;

import com.facebook.lasso.data.configuration.MultipleCaptureConfiguration;
import com.facebook.lasso.data.configuration.MusicConfiguration;

public final class ResetMusicAction extends Action {

    /**
     * Provider passed to the service locator on each call to look up the music player.
     */
    public ScopedProvider2 playerProvider;

    public ResetMusicAction(InjectorContext injector) {
        this.playerProvider = new ScopedProvider2(0, injector);
    }

    @Override
    public final void handle(
            ActionSink sink,
            ActionContext message,
            AttributeStore store,
            Object data) {
        store.put(MusicConfiguration.KEY, null);

        MusicPickerPlayer musicPlayer = (MusicPickerPlayer) ServiceLocator2.get(25141, playerProvider);
        if (musicPlayer.isPlaying()) {
            musicPlayer.stop();
        }

        MultipleCaptureConfiguration captureConfiguration =
                store.get(MultipleCaptureConfiguration.KEY);

        // No action is emitted when there is no capture configuration or it already holds 26000,
        // which avoids a redundant update.
        if (captureConfiguration != null
            && captureConfiguration.maxDuration != 26000) {
            sink.emitWith(VideoActionKeys.SET_MAX_DURATION_ACTION,
                    26000);
        }
    }
}
