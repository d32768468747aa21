package app.feed;

/**
 * Common base of the map helper classes (MapCapacities).
 */
public class MapsBase {
}
