/*
 * Listens for PlayerHeightEvent and, when the event marks chrome as hidden, queues an asynchronous
 * type-0 state update on the bound component context that sets isChromeVisible to false.
 */
package X;

import app.feed.ComponentContext2;
import app.feed.Constants;
import app.feed.StateUpdate;

public final class ChromeHiddenSubscriber extends EventSubscriber {
    public final ComponentContext2 componentContext;

    @Override
    public final Class getEventClass() {
        return PlayerHeightEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        PlayerHeightEvent playerHeightEvent = (PlayerHeightEvent) event;
        // Other PlayerHeightEvent types are ignored, so this subscriber only ever hides; showing
        // comes through ChromeVisibleSubscriber.
        if (playerHeightEvent.type == Constants.CHROME_HIDDEN_TYPE) {
            ComponentContext2 componentContext2 = this.componentContext;
            // The update is skipped while componentContext.componentScope is null.
            if (componentContext2.componentScope != null) {
                // Type 0 matches the only case InteractivityState.A00 applies, which reads the
                // false passed here as the new flag.
                componentContext2.updateStateAsync(new StateUpdate(0, false), "updateState:VideoInteractivityPluginComponent.updateIsChromeVisible");
            }
        }
    }

    public ChromeHiddenSubscriber(ComponentContext2 componentContext2) {
        this.componentContext = componentContext2;
    }
}
