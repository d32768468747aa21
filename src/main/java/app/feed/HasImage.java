/*
 * Model value that carries one image, given as an ImageUri.
 */
package app.feed;

public interface HasImage extends ModelValue {
    ImageUri getImage();
}
