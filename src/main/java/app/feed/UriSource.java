/*
 * Model value that exposes a single URI string.
 */
package app.feed;

public interface UriSource extends ModelValue {
   String getUri();
}
