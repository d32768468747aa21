/*
 * Model value that holds one image location as a URI string.
 */
package app.feed;

public interface ImageUri extends ModelValue {
    String getUri();
}
