// Stand-in for the camera core's capture with effects: the processors whose effects go over the
// photo, the renderer that draws them and where that work runs.
package app.feed;

import java.util.Collection;
import java.util.concurrent.Executor;

public final class EffectsCapture {
    public final Collection processors;
    public final Integer mode;
    public final EffectsRenderer renderer;
    public final Executor executor;
    public final CameraSession session;

    public EffectsCapture(Collection processors, Integer mode, EffectsRenderer renderer, Executor executor, CameraSession session) {
        this.processors = processors;
        this.mode = mode;
        this.renderer = renderer;
        this.executor = executor;
        this.session = session;
    }
}
