/*
 * Overlays one text line at the player's top start corner. On each load it fills the line with the
 * video id and, when a player is attached, its size, as in an id followed by 1280x720.
 */
package app.feed;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A debug line over the player: the loaded video's id and size. */
public class DebugConsolePlugin extends BasePlugin {
    public final TextView console;

    public DebugConsolePlugin(Context context) {
        super(context);
        console = new TextView(context);
        addView(console, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    @Override
    public void onLoad(RichVideoPlayerParams params, boolean isNewParams) {
        // With no player attached, only the id and a trailing space show.
        console.setText(params.getVideoId() + " " + (richVideoPlayer == null ? "" : richVideoPlayer.getVideoWidth() + "x" + richVideoPlayer.getVideoHeight()));
    }
}
