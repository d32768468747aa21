package X;

/** One attribution id: the tag that ties a logged action to the navigation session it came from. */
public final class AttributionId {
    public final String id;

    public AttributionId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
