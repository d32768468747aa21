/*
 * Logs an expand or collapse ads event when a focused expanded-state event carries a state
 * different from the last one logged.
 */
package app.feed;

public final class ExpandCollapseLogger extends ExpandedStateEventListener {

    public final ExpandCollapseBlock controller;

    public ExpandCollapseLogger(ExpandCollapseBlock controller) {
        this.controller = controller;
    }

    @Override
    public final void handleEvent(Event event) {
        ExpandedStateEvent ev = (ExpandedStateEvent) event;
        ExpandedState state = ev.state;

        // Unfocused events neither log nor update lastState, so a focused state repeated by later
        // events is logged only once.
        if (ev.focused && !state.equals(controller.lastState)) {
            controller.lastState = state;
            AdsLogger logger = controller.adsLogger;
            int position = controller.logPosition;
            String action;
            // Only collapsed plus natural counts as collapse; e.g. collapsed with another view
            // mode logs expand.
            if (state.displayState == DisplayState.COLLAPSED && state.viewMode == ViewMode.NATURAL) {
                action = "collapse";
            } else {
                action = "expand";
            }
            logger.logEvent(action, 0, position);
        }
    }
}
