/*
 * Marker type with no methods; ModelData stores it through putValue and putModel.
 */
package app.feed;

public interface ModelValue {
}
