/*
 * Model value that exposes its inspirations viewer through one getter.
 */
package app.feed;

public interface ViewerContainer extends ModelValue {
    InspirationsViewer getViewer();
}
