/*
 * Builds a FeedUnitStyle from a given set of style flags.
 */
package app.feed;

public interface StyleFactory {

  FeedUnitStyle createStyle(StyleFlags styleFlags);
}
