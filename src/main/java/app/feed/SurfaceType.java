/*
 * Enumerates clicked surfaces with string forms; CommentStoryLogger logs the ordinal, so
 * declaration order matters.
 */
package app.feed;

public enum SurfaceType {
    SURFACE_FACEPILE("facepile"),
    SURFACE_OVERFLOW_FACEPILE("overflow"),
    SURFACE_MESSAGE("message");

    public String surface;
    private SurfaceType(final String surface) {
        this.surface = surface;
    }
    public String getSurface() {
        return surface;
    }
}
