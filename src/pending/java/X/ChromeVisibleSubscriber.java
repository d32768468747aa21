/*
 * Listens for ChromeVisibleEvent and forwards its visible flag as an asynchronous type-0 state
 * update, which InteractivityState.A00 copies into isChromeVisible.
 */
package X;

import app.feed.ComponentContext2;
import app.feed.StateUpdate;

public final class ChromeVisibleSubscriber extends EventSubscriber {
    public final ComponentContext2 componentContext;

    @Override
    public final Class getEventClass() {
        return ChromeVisibleEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        ChromeVisibleEvent chromeVisibleEvent = (ChromeVisibleEvent) event;
        // A null event is ignored rather than dereferenced.
        if (chromeVisibleEvent != null) {
            ComponentContext2 componentContext2 = this.componentContext;
            boolean z = chromeVisibleEvent.visible;
            // The update is skipped while componentContext.componentScope is null.
            if (componentContext2.componentScope != null) {
                // Unlike ChromeHiddenSubscriber, the value sent here can be true or false, so in
                // the shown code this is the path by which the flag becomes true.
                componentContext2.updateStateAsync(new StateUpdate(0, z), "updateState:VideoInteractivityPluginComponent.updateIsChromeVisible");
            }
        }
    }

    public ChromeVisibleSubscriber(ComponentContext2 componentContext2) {
        this.componentContext = componentContext2;
    }
}
