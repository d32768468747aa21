package app.feed;

/**
 * One open GraphQL subscription as GraphQLSubscriptionConnectorImpl hands it out: its name, the
 * back end's id for it and whether it still delivers. Callers keep it to unsubscribe.
 */
public final class GraphQLSubscriptionHandle {
    public final String name;
    public final int serverId;
    public volatile boolean active = true;

    public GraphQLSubscriptionHandle(String name, int serverId) {
        this.name = name;
        this.serverId = serverId;
    }
}
