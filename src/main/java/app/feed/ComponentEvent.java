package app.feed;

/**
 * An event handler: the component (dispatcher) whose handler code runs, the handler id and the
 * arguments captured when it was made. Other names read the same fields (type, args, instance...).
 */
public class ComponentEvent {
    public final Object dispatcher;
    public final Object component;
    public final Object owner;
    public final Object instance;
    public final Object target;
    public final int id;
    public final int type;
    public final Object[] params;
    public final Object[] args;

    public ComponentEvent(Object dispatcher, int id, Object[] params) {
        this.dispatcher = dispatcher;
        this.component = dispatcher;
        this.owner = dispatcher;
        this.instance = dispatcher;
        this.target = dispatcher;
        this.id = id;
        this.type = id;
        this.params = params;
        this.args = params;
    }

    /** Runs the handler with the event data; a dispatcher that is no component gets nothing. */
    public Object dispatch(Object data) {
        if (dispatcher instanceof Component) {
            return ((Component) dispatcher).handleEvent(this, data);
        }
        return null;
    }
}
