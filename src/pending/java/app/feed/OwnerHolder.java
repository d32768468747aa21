/*
 * Holds a fixed reference to the owning VideoPlugin.
 */
package app.feed;

public final class OwnerHolder {
    public final VideoPlugin owner;

    public OwnerHolder(VideoPlugin ref) {
        owner = ref;
    }
}
