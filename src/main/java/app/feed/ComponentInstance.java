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

    /** The code its events run when it is no component; null for none. */
    default AsyncFunction2 createAsyncFunction() {
        return null;
    }

    default Component getDelegate() {
        return getEventDispatcher();
    }
}
