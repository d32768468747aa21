/*
 * Table view whose string field keys BigramLookupTable's entries map.
 */
package app.feed;

public final class StringKeyedTable extends FlatTableBase {
}
