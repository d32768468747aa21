package app.feed;

/**
 * Handle through which outside code reaches a component (an event trigger): the component's key,
 * the trigger id and the component's node info. Firing it runs the owner's trigger code.
 */
public class BridgeHolder extends EventTrigger {
    public final int id;
    public final ComponentNodeInfo nodeInfo;
    public Component owner;

    public BridgeHolder(String key, int id, ComponentNodeInfo nodeInfo) {
        super(key, id);
        this.id = id;
        this.nodeInfo = nodeInfo;
    }

    @Override
    public Object dispatch(Object event, Object[] params) {
        return owner == null ? null : owner.AMq(this, event, params);
    }

    public Object trigger(Object event, Object[] params) {
        return dispatch(event, params);
    }
}
