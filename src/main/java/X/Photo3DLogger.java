package X;

import app.feed.FunnelEvent;
import app.feed.FunnelLogger;
import app.feed.InjectorContext;
import app.feed.ServiceLocator2;

/** Logs the steps of making a 3D photo to its funnel (whether its depth comes from the CNN, which source). */
public final class Photo3DLogger {
    public final FunnelEvent funnel = new FunnelEvent("COMPOSER_3D_PHOTO_FUNNEL");
    public final InjectorContext serviceLocator;
    public boolean isCnn;

    public Photo3DLogger(InjectorContext serviceLocator) {
        this.serviceLocator = serviceLocator;
    }

    public static Photo3DLogger get(InjectorContext serviceLocator) {
        return new Photo3DLogger(serviceLocator);
    }

    /** The depth's source, "cnn" or "dual-lens". */
    public void logDepthSource(String source) {
        FunnelPayload payload = FunnelPayload.create();
        payload.putBoolean("isCNN", isCnn);
        payload.putString("source", source);
        ((FunnelLogger) ServiceLocator2.getInstance(0, 8752, serviceLocator))
            .appendAction(funnel, "three_d_photo_depth_source", source, payload);
    }

    /** A step of the funnel, with whether the depth came from the CNN. */
    public void logAction(String action, String tag) {
        FunnelPayload payload = FunnelPayload.create();
        payload.putBoolean("isCNN", isCnn);
        ((FunnelLogger) ServiceLocator2.getInstance(0, 8752, serviceLocator)).appendAction(funnel, action, tag, payload);
    }
}
