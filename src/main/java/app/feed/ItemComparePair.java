package app.feed;

/** The compared items under the name some sections give them (see ComparePair). */
public class ItemComparePair extends ComparisonArgs {
    public ItemComparePair(Object previous, Object next) {
        super();
        set(previous, next);
    }
}
