// Stand-in for the camera core's effects renderer: it draws the active effects over a photo on the
// camera thread.
package app.feed;

import android.os.Handler;

public final class EffectsRenderer {
    public final Handler cameraHandler;
    public final EffectsConfig config;

    public EffectsRenderer(Handler cameraHandler, EffectsConfig config) {
        this.cameraHandler = cameraHandler;
        this.config = config;
    }
}
