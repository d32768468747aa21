package app.feed;

import android.content.Context;

/**
 * The motion input of a 360 video page: turning the phone turns the view. It hands the motion on
 * to the 360 renderer, which is not rebuilt here (the built player's surface shows the video flat),
 * so it stands as a plain layer of the plugin stack.
 */
public class SphericalMotionPlugin extends BasePlugin {
    public SphericalMotionPlugin(Context context) {
        super(context);
    }
}
