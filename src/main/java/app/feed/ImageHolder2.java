/*
 * Model-value contract for types that can supply an ImageModel via getImage.
 */
package app.feed;

public interface ImageHolder2 extends ModelValue {
    ImageModel getImage();
}
