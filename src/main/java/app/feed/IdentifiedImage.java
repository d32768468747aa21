/*
 * Model value exposing an image source together with a string id.
 */
package app.feed;

public interface IdentifiedImage extends ModelValue {
   String getId();

   UriSource getImage();
}
