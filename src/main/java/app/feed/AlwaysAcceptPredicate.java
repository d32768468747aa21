/*
 * A filter predicate whose accepts method returns true for every item, including null.
 */
package app.feed;

public final class AlwaysAcceptPredicate extends FilterPredicate {
    @Override
    public final boolean accepts(Object item) {
        return true;
    }
}
