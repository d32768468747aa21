/*
 * Turns on total-time-spent calculation for the player passed to configureView, which must be a
 * VideoPlayer. The second argument is ignored.
 */
package app.feed;

public final class TotalTimeSpentListener implements DiscussSheetListener {
    public final DeferredCtaPlugin plugin;

    public TotalTimeSpentListener(DeferredCtaPlugin deferredCtaPlugin) {
        this.plugin = deferredCtaPlugin;
    }

    @Override
    public final void configureView(Object fullscreenVideoPlayer, Object comment43AnnotationSpec) {
        ((VideoPlayer) fullscreenVideoPlayer).setShouldCalculateTotalTimeSpent(true);
    }
}
