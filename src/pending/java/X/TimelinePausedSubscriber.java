/*
 * On every VideoPausedEvent, sets the scheduler's polling flag so the next TimelineUpdateRunnable
 * takes its seek path and rebuilds active segments instead of stepping forward.
 */
package X;

public final class TimelinePausedSubscriber extends EventSubscriber {
    public final VideoTimelineScheduler scheduler;

    public TimelinePausedSubscriber(VideoTimelineScheduler videoTimelineScheduler) {
        this.scheduler = videoTimelineScheduler;
    }

    @Override
    public final Class getEventClass() {
        return VideoPausedEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        VideoTimelineScheduler videoTimelineScheduler = this.scheduler;
        if (videoTimelineScheduler != null) {
            videoTimelineScheduler.polling = true;
        }
    }
}
