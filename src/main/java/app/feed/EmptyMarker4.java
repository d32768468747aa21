/*
 * Memberless class that exposes one shared INSTANCE, created when the class loads.
 */
package app.feed;

public final class EmptyMarker4 {

    public static final EmptyMarker4 INSTANCE = new EmptyMarker4();

}
