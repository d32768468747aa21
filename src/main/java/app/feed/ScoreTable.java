/*
 * Table view that BigramLookupTable creates as its scoreTable field.
 */
package app.feed;

public final class ScoreTable extends FlatTableBase {
}
