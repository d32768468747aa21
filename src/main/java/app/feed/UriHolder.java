/*
 * A ModelValue that also exposes a URI as a String through getUri.
 */
package app.feed;

public interface UriHolder extends ModelValue {
  String getUri();
}
