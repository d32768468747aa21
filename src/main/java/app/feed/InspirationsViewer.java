/*
 * Model value that exposes its inspirations data through a single getter.
 */
package app.feed;

public interface InspirationsViewer extends ModelValue {
    InspirationsData getInspirationsData();
}
