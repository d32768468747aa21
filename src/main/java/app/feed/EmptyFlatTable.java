/*
 * A flat table subtype that adds no fields or accessors of its own.
 */
package app.feed;

public final class EmptyFlatTable extends FlatTableBase {

    public EmptyFlatTable() {
    }
}
