package app.feed;

/** Video player features switched by experiment (binding 16651). */
public final class VideoPlayerFeatures {
    public final ScopedProvider2 injector;

    public VideoPlayerFeatures(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(1, injectorContext);
    }

    /** Watch data is prefetched while the player opens when the experiment's prefetch toggle is on. */
    public boolean isPrefetchEnabled() {
        return ((ExperimentStore2) ServiceLocator2.getService(0, 16652, injector)).toggles.getBoolean(283875883486175L);
    }
}
