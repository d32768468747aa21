/*
 * Request holder for the optional image of an object recognition call.
 */
package app.feed;

public final class ObjectRecRequest {
    public ImageUploadData image;
}
