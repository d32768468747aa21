/*
 * Holds the chrome-visibility flag and the two chrome event subscribers for
 * VideoInteractivityPluginComponent, and applies queued state updates to that flag.
 */
package X;

import app.feed.EventSubscriber;
import app.feed.SimpleStateValue;
import app.feed.StateContainer2;
import app.feed.StateUpdate;
import app.feed.StateValue;

public final class InteractivityState extends StateContainer2 {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EventSubscriber chromeHiddenSubscriber;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EventSubscriber chromeVisibleSubscriber;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Boolean isChromeVisible;

    @Override
    public final void A00(StateUpdate stateUpdate) {
        Object[] objArr = stateUpdate.params;
        // Only update type 0 is handled: params[0] is unboxed as the new isChromeVisible value, so
        // a null there throws, and any other type leaves every field unchanged.
        if (stateUpdate.type == 0) {
            StateValue stateHolderImpl = new SimpleStateValue();
            stateHolderImpl.set(this.isChromeVisible);
            stateHolderImpl.set(((Boolean) objArr[0]).booleanValue());
            this.isChromeVisible = (Boolean) stateHolderImpl.value;
        }
    }
}
