package app.feed;

/**
 * Handle through which outside code reaches a component (an event trigger): the component's key,
 * the trigger id and the component's node info.
 */
public class BridgeHolder {
    public final String key;
    public final int id;
    public final ComponentNodeInfo nodeInfo;

    public BridgeHolder(String key, int id, ComponentNodeInfo nodeInfo) {
        this.key = key;
        this.id = id;
        this.nodeInfo = nodeInfo;
    }
}
