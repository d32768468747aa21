/*
 * No-op listener base that ThreadEventHandler invokes with the matching subscriber: route
 * callbacks receive a ThreadEvent, value callbacks a ThreadEventData.
 */
package app.feed;

public abstract class ThreadEventCallbacks {

    /**
     * Route callbacks are filtered by the registration's flags and state before dispatch; value
     * callbacks reach every registration of a live subscriber.
     */
    public void onRouteAdded(ThreadEventSubscriber subscriber, ThreadEvent event) {
    }

    public void onRouteChanged(ThreadEventSubscriber subscriber, ThreadEvent event) {
    }

    public void onRouteRemoved(ThreadEventSubscriber subscriber, ThreadEvent event) {
    }

    public void onRouteSelected(ThreadEventSubscriber subscriber, ThreadEvent event) {
    }

    public void onRouteUnselected(ThreadEventSubscriber subscriber, ThreadEvent event) {
    }

    public void onRouteVolumeChanged(ThreadEventSubscriber subscriber, ThreadEvent event) {
    }

    public void onValueChanged(ThreadEventSubscriber subscriber,
                                   ThreadEventData data) {
    }

    public void onValueRemoved(ThreadEventSubscriber subscriber,
                                   ThreadEventData data) {
    }

    public void onValueSet(ThreadEventSubscriber subscriber,
                               ThreadEventData data) {
    }

    public ThreadEventCallbacks() {
    }
}
