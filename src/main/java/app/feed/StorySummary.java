/*
 * Value object describing a feed story by dedup key, sort key, story id, story type and seen flag.
 * equals and hashCode use the first four fields and ignore storySeen. Two summaries that differ
 * only in seen state therefore compare equal and share a hash.
 */
package app.feed;

public final class StorySummary {
    public final String dedupKey;
    public final String sortKey;
    public final boolean storySeen;
    public final String storyId;
    public final String storyType;

    public StorySummary(String dedupKey, String sortKey, String storyId, String storyType, boolean storySeen) {
        this.dedupKey = dedupKey;
        this.sortKey = sortKey;
        this.storyId = storyId;
        this.storyType = storyType;
        this.storySeen = storySeen;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        StorySummary storySummary = (StorySummary) obj;
        // dedupKey and sortKey are dereferenced without null checks, so they must be non-null here
        // and in hashCode; storyId and storyType may be null, and two nulls count as equal.
        if (!this.dedupKey.equals(storySummary.dedupKey) || !this.sortKey.equals(storySummary.sortKey)) {
            return false;
        }
        if (this.storyId != null) {
            if (!this.storyId.equals(storySummary.storyId)) {
                return false;
            }
        } else if (storySummary.storyId != null) {
            return false;
        }
        if (this.storyType != null) {
            return this.storyType.equals(storySummary.storyType);
        }
        return storySummary.storyType == null;
    }

    @Override
    public final int hashCode() {
        int storyTypeHash = 0;
        // The hash is built as ((dedup*31 + sort)*31 + id)*31 + type. A null id or type adds 0,
        // which keeps it consistent with the fields equals compares.
        int hashCode = ((this.dedupKey.hashCode() * 31) + this.sortKey.hashCode()) * 31;
        String value = this.storyId;
        int storyIdHash = value != null ? value.hashCode() : 0;
        value = this.storyType;
        if (value != null) {
            storyTypeHash = value.hashCode();
        }
        return ((hashCode + storyIdHash) * 31) + storyTypeHash;
    }

    @Override
    public final String toString() {
        return "StorySummary{dedupKey='" + this.dedupKey + '\'' + ", sortKey='" + this.sortKey + '\'' + ", storyId='" + this.storyId + '\'' + ", storyType='" + this.storyType + '\'' + ", storySeen=" + this.storySeen + '}';
    }
}
