/*
 * Abstract test that says whether a given object is accepted.
 */
package app.feed;

public abstract class FilterPredicate {
    public abstract boolean accepts(Object obj);
}
