/*
 * Unchecked exception that MapContainerView.onCreate throws when it has no map view of either kind
 * after setup.
 */
package app.feed;

public final class MapLibrarySelectorMissingException extends RuntimeException {
    public MapLibrarySelectorMissingException() {
        super("You MUST set a MapLibrarySelector on the MapViewDelegate before the MapView is created!");
    }
}
