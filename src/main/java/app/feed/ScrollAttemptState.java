package app.feed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The short-form video viewer's load marker (QuickPerformanceLogger marker 56623105) while it opens
 * (binding 8912, one per application): the scroll attempts made from the first page before the
 * first video played, and the pager the viewer shows, which the video component asks for the page
 * of the video that starts.
 */
public final class ScrollAttemptState {
    public final AtomicInteger attemptCount = new AtomicInteger();
    /** Resolves the QuickPerformanceLogger (8690) in slot 0; loaderProvider is the same provider. */
    public final ScopedProvider2 injector;
    public final ScopedProvider2 loaderProvider;
    /** The viewer's pager, set when the viewer wires its pager. */
    public PagerContext listener;

    public ScrollAttemptState(InjectorContext injector) {
        this.injector = new ScopedProvider2(1, injector);
        this.loaderProvider = this.injector;
    }
}
