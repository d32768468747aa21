/*
 * Immutable value type built from a ValueBuilder. Its equals and hashCode both cover all six
 * fields, so equal keys collide correctly in hash maps and sets.
 */
package app.feed;

public final class ValueKey {
    public final String label;
    public final int level;
    public final int rank;
    public final String subtitle;
    public final String title;
    public final String url;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ValueKey) {
            ValueKey valueKey = (ValueKey) other;
            // The int fields are compared alongside the strings, and any single mismatch makes the
            // keys unequal; the strings are compared through Preconditions6.equal.
            if (this.rank != valueKey.rank || !Preconditions6.equal(this.title, valueKey.title) || this.level != valueKey.level || !Preconditions6.equal(this.subtitle, valueKey.subtitle) || !Preconditions6.equal(this.url, valueKey.url) || !Preconditions6.equal(this.label, valueKey.label)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals checks them, starting from 31 + rank. Level is
        // not passed through combineHash; it is added after a plain multiply by 31.
        return Preconditions6.combineHash(Preconditions6.combineHash(Preconditions6.combineHash(Preconditions6.combineHash(31 + this.rank, this.title) * 31 + this.level, this.subtitle), this.url), this.label);
    }

    /**
     * Takes each field's value at construction, so later writes to the builder do not change this
     * key.
     */
    public ValueKey(ValueBuilder valueBuilder) {
        this.rank = valueBuilder.rank;
        this.title = valueBuilder.title;
        this.level = valueBuilder.level;
        this.subtitle = valueBuilder.subtitle;
        this.url = valueBuilder.url;
        this.label = valueBuilder.label;
    }
}
