/*
 * Holds a final reference to a shared MapState.
 */
package app.feed;

public final class MapHolder2 {
    public final MapState mapState;

    public MapHolder2(MapState mapState) {
        this.mapState = mapState;
    }
}
