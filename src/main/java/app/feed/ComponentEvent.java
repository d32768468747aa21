package app.feed;

/**
 * An event handler: the component (dispatcher) whose handler code runs, the handler id and the
 * arguments captured when it was made. Other names read the same fields (type, args, instance...).
 */
public class ComponentEvent {
    public final ComponentInstance dispatcher;
    public final ComponentInstance component;
    public final ComponentInstance owner;
    public final ComponentInstance instance;
    public final ComponentInstance target;
    public final ComponentInstance source;
    public final ComponentInstance A00;
    public final int eventId;
    public final int A01;
    public final Object[] A02;
    public final int id;
    public final int type;
    public final Object[] params;
    public final Object[] args;

    public ComponentEvent(ComponentInstance dispatcher, int id, Object[] params) {
        this.dispatcher = dispatcher;
        this.component = dispatcher;
        this.owner = dispatcher;
        this.instance = dispatcher;
        this.target = dispatcher;
        this.source = dispatcher;
        this.A00 = dispatcher;
        this.eventId = id;
        this.A01 = id;
        this.A02 = params;
        this.id = id;
        this.type = id;
        this.params = params;
        this.args = params;
    }

    /** The same handler: one dispatcher, one id, equal arguments. */
    public boolean isEquivalentTo(ComponentEvent other) {
        return other != null && dispatcher == other.dispatcher && id == other.id
                && java.util.Arrays.equals(params, other.params);
    }

    /** Runs the handler with the event data: a component's handler, else its instance's function. */
    public Object dispatch(Object data) {
        if (dispatcher instanceof Component) {
            return ((Component) dispatcher).handleEvent(this, data);
        }
        AsyncFunction2 function = dispatcher != null ? dispatcher.createAsyncFunction() : null;
        return function != null ? function.apply(this, data) : null;
    }
}
