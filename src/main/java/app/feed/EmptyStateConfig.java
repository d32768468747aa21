package app.feed;

/** What the camera roll's empty state shows: its notification and header over the message of its type (1: no permission, 2: no media). */
public final class EmptyStateConfig {
    public final Component notification;
    public final Component header;
    public final int type;

    public EmptyStateConfig(EmptyStateConfigBuilder builder) {
        this.notification = builder.notification;
        this.header = builder.header;
        this.type = builder.type;
    }
}
