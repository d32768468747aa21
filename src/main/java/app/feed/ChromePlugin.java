/*
 * Keeps a centred play sign in step with the video player. It shows on load unless the player is
 * already playing, and hides on unload. After each PlayerEvent it hides while the event's source
 * is playing and shows otherwise.
 */
package app.feed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The media gallery video page's chrome: a play sign in the middle of the player while its video
 * is loaded and not playing.
 */
public class ChromePlugin extends BasePlugin {
    public final TextView playSign;

    public ChromePlugin(Context context) {
        super(context);
        playSign = new TextView(context);
        // The sign is a large text glyph rather than an image, and it stays gone until a video
        // loads.
        playSign.setText("\u25B6");
        playSign.setTextSize(48);
        playSign.setVisibility(View.GONE);
        addView(playSign, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Subscribing in the constructor means events drive the sign from the moment the plugin is
        // created. Each event reads its source's state, so the plugin keeps no playing flag of its
        // own.
        addSubscriber(new EventSubscriber2() {
            @Override
            public Class getEventClass() {
                return PlayerEvent.class;
            }

            @Override
            public void onEvent(Event event) {
                playSign.setVisibility(((PlayerEvent) event).source.isPlayingState() ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    public void onLoad(RichVideoPlayerParams params, boolean isNewParams) {
        // With no player attached yet the sign is shown, since nothing can be playing.
        playSign.setVisibility(richVideoPlayer != null && richVideoPlayer.isPlaying() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onUnload() {
        playSign.setVisibility(View.GONE);
    }
}
