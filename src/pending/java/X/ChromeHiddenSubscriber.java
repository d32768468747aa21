package X;

import app.feed.Constants;

/**
 * On a PlayerHeightEvent of CHROME_HIDDEN_TYPE, this queues a state update that sets chrome
 * visibility to false. Other event types are ignored.
 */
public final class ChromeHiddenSubscriber extends EventSubscriber {
    public final _2PK componentContext;

    @Override
    public final Class getEventClass() {
        return PlayerHeightEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        PlayerHeightEvent playerHeightEvent = (PlayerHeightEvent) event;
        if (playerHeightEvent.type == Constants.CHROME_HIDDEN_TYPE) {
            _2PK componentContext2 = this.componentContext;
            // The update is skipped while componentContext.A04 is null.
            if (componentContext2.A04 != null) {
                componentContext2.A0H(new _2GH(0, false), "updateState:VideoInteractivityPluginComponent.updateIsChromeVisible");
            }
        }
    }

    public ChromeHiddenSubscriber(_2PK componentContext2) {
        this.componentContext = componentContext2;
    }
}
