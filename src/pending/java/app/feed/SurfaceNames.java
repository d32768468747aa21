/*
 * Holds the fixed set of surface type names "notif" and "msite".
 */
package app.feed;

public final class SurfaceNames {
    public static final StringSet SURFACE_TYPES = StringSet.of(new String[]{"notif", "msite"});
}
