/*
 * Holds an immutable logging context copied field by field from a SectionModelBuilder. Changes go
 * through a builder seeded from this object by toBuilder, newBuilder or createBuilder, which all
 * return the same kind of builder. Equality and hashing cover all seventeen fields: the three ints
 * directly, and the fourteen strings as one array built by values().
 */
package app.feed;

/**
 * The logging context of a groups discover unit: where the unit sits, what it was reached from and
 * the ids its events carry. It is immutable; a row or click makes a changed copy through
 * {@link #toBuilder()}.
 */
public final class Callback4 {
    public final String sessionId;
    public final String sourceType;
    public final String sectionId;
    public final String sectionKey;
    public final String sectionName;
    public final int sectionIndex;
    public final String targetId;
    public final String entryPoint;
    public final String source;
    public final String clickSource;
    public final String feedUnit;
    public final String sourceId;
    public final String groupId;
    public final String categoryId;
    public final String trackingId;
    public final int position;
    public final int index;

    /**
     * Each builder value is read once here, so later changes to the builder do not reach this
     * object.
     */
    public Callback4(SectionModelBuilder builder) {
        this.sessionId = builder.sessionId;
        this.sourceType = builder.sourceType;
        this.sectionId = builder.sectionId;
        this.sectionKey = builder.sectionKey;
        this.sectionName = builder.sectionName;
        this.sectionIndex = builder.sectionIndex;
        this.targetId = builder.targetId;
        this.entryPoint = builder.entryPoint;
        this.source = builder.source;
        this.clickSource = builder.clickSource;
        this.feedUnit = builder.feedUnit;
        this.sourceId = builder.sourceId;
        this.groupId = builder.groupId;
        this.categoryId = builder.categoryId;
        this.trackingId = builder.trackingId;
        this.position = builder.position;
        this.index = builder.index;
    }

    /** A builder that starts from this context's values. */
    public SectionModelBuilder toBuilder() {
        return new SectionModelBuilder(this);
    }

    /**
     * Another name for toBuilder, as is createBuilder below; all three return a new builder.
     */
    public SectionModelBuilder newBuilder() {
        return toBuilder();
    }

    public SectionModelBuilder createBuilder() {
        return toBuilder();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Callback4)) {
            return false;
        }
        Callback4 that = (Callback4) other;
        // The three ints are compared first, so most unequal pairs return before two string arrays
        // are built. Arrays.equals then compares slot by slot with equals and counts two nulls in
        // the same slot as equal.
        return sectionIndex == that.sectionIndex && position == that.position && index == that.index
                && java.util.Arrays.equals(values(), that.values());
    }

    @Override
    public int hashCode() {
        // The ints are weighted 31², 31 and 31³, with 31³ being 29791, and int arithmetic wraps on
        // overflow. Example: with position 1, sectionIndex 2 and index 0, the result is 963 plus
        // 31 times the array hash. Objects that are equal feed identical inputs, so they get the
        // same hash.
        return 31 * java.util.Arrays.hashCode(values()) + 961 * position + sectionIndex + 29791 * index;
    }

    /**
     * A fresh array is built on each call, and its slot order is the same on both sides, so
     * slot-by-slot comparison matches field to field.
     */
    private String[] values() {
        return new String[] {sessionId, sourceType, sectionId, sectionKey, sectionName, targetId, entryPoint,
                source, clickSource, feedUnit, sourceId, groupId, categoryId, trackingId};
    }
}
