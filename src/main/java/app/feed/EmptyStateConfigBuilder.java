/*
 * Mutable fields that EmptyStateConfig's constructor copies once.
 */
package app.feed;

/** Builds an EmptyStateConfig. */
public final class EmptyStateConfigBuilder {
    public Component notification;
    public Component header;
    public int type;
}
