package app.feed;

/** What an event handler belongs to: a component, or another object that handles events. */
public interface ComponentInstance extends EventTarget {
    /** The component whose handler code runs the events this instance owns. */
    default Component getEventDispatcher() {
        return (Component) this;
    }

    default Component Alj() {
        return getEventDispatcher();
    }

    default Component getEventHandler() {
        return getEventDispatcher();
    }
}
