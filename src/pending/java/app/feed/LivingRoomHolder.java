/*
 * Wraps a single living room host in a public final field.
 */
package app.feed;

public final class LivingRoomHolder {
    public LivingRoomHolder(final LivingRoomHost host) {
        this.host = host;
    }

    public final LivingRoomHost host;
}
