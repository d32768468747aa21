/*
 * Holds editable copies of a Callback4's logging fields, so a caller can change a few of them and
 * build a new Callback4. build hands the builder itself to Callback4's constructor.
 */
package app.feed;

/** Builds a discover unit's logging context ({@link Callback4}); fields not set stay as copied. */
public final class SectionModelBuilder {
    public String sessionId;
    public String sourceType;
    public String sectionId;
    public String sectionKey;
    public String sectionName;
    public int sectionIndex;
    public String targetId;
    public String entryPoint;
    public String source;
    public String clickSource;
    public String feedUnit;
    public String sourceId;
    public String groupId;
    public String categoryId;
    public String trackingId;
    public int position;
    public int index;

    /**
     * An empty builder: every String field starts null and sectionIndex, position and index start
     * at 0.
     */
    public SectionModelBuilder() {
    }

    /**
     * Copies each of the seventeen fields one by one. from must not be null, or the first read
     * throws NullPointerException.
     */
    public SectionModelBuilder(Callback4 from) {
        this.sessionId = from.sessionId;
        this.sourceType = from.sourceType;
        this.sectionId = from.sectionId;
        this.sectionKey = from.sectionKey;
        this.sectionName = from.sectionName;
        this.sectionIndex = from.sectionIndex;
        this.targetId = from.targetId;
        this.entryPoint = from.entryPoint;
        this.source = from.source;
        this.clickSource = from.clickSource;
        this.feedUnit = from.feedUnit;
        this.sourceId = from.sourceId;
        this.groupId = from.groupId;
        this.categoryId = from.categoryId;
        this.trackingId = from.trackingId;
        this.position = from.position;
        this.index = from.index;
    }

    /**
     * Each call makes a new Callback4 from the builder's current fields, so the same builder can
     * be changed and built again.
     */
    public Callback4 build() {
        return new Callback4(this);
    }
}
