package X;

import app.feed.InjectorContext;

/**
 * The files of the 3D photo being made, kept for the composer that posts it: the photo, and its
 * depth map from the CNN or from the camera's two lenses.
 */
public final class DepthPaths {
    private static final DepthPaths INSTANCE = new DepthPaths();

    public volatile String imagePath;
    public volatile String cnnDepthPath;
    public volatile String dualLensDepthPath;

    public static DepthPaths get(InjectorContext injector) {
        return INSTANCE;
    }
}
