/*
 * Listener subtype that also exposes an item identifier string through getItemId.
 */
package app.feed;

public interface IdentifiableItem extends BaseListener {
    String getItemId();
}
