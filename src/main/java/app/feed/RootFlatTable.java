/*
 * Table view over the model root, from which BigramLookupTable reads its fields.
 */
package app.feed;

public final class RootFlatTable extends FlatTableBase {
}
