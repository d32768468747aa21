package app.feed;

/** The compared items under the name some sections give them (see ComparePair). */
public class ItemComparePair extends AudienceCompareEvent {
    public ItemComparePair(Object previous, Object next) {
        super();
        set(previous, next);
    }
}
