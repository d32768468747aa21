/*
 * Immutable holder for a single search text string.
 */
package app.feed;

public final class GifSearchKey {

  public final String searchText;

  public GifSearchKey(String searchText) {
    this.searchText = searchText;
  }
}
