/*
 * Bus filter that turns RepeatCountEvent events into quiet mode changes on its QuietModeManager.
 */
package app.feed;

public final class OrientationListener extends MediaFilter2 {

    public final QuietModeManager manager;

    @Override
    public final Class getEventClass() {
        return RepeatCountEvent.class;
    }

    @Override
    public final boolean matches(BaseEvent abstractEventBaseEvent) {
        
        // Quiet mode turns on only when count is exactly 2 and off otherwise. Listeners hear
        // ORIENTATION_CHANGE even when the flag is unchanged, and false is always returned.
        RepeatCountEvent event = (RepeatCountEvent) abstractEventBaseEvent;
        QuietModeManager quietModeManager = this.manager;
        boolean z = false;
        if (event.count == 2) {
            z = true;
        }
        quietModeManager.quietMode = z;
        QuietModeManager.notifyListeners(this.manager, QuietModeTrigger.ORIENTATION_CHANGE);
        return false;
    }

    @Override
    public final void handleEvent(Event event) {
    }

    public OrientationListener(QuietModeManager quietModeManager) {
        this.manager = quietModeManager;
    }
}
