/*
 * Records are equal when all four fields are equal, with nulls allowed through Guava's Objects,
 * and the hash uses the same fields so records work as map keys.
 */
package app.feed;

import com.google.common.base.Objects;

/** A message's author as the thread view shows it: id, name, fallback name and optional summary. */
public class ReactionRecord {
    public String id;
    public String primaryName;
    public String fallbackName;
    public ReactionSummary extra;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ReactionRecord)) {
            return false;
        }
        ReactionRecord other = (ReactionRecord) obj;
        return Objects.equal(id, other.id) && Objects.equal(primaryName, other.primaryName)
                && Objects.equal(fallbackName, other.fallbackName) && Objects.equal(extra, other.extra);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id, primaryName, fallbackName, extra);
    }

    @Override
    public String toString() {
        // Only the id and the primary name are printed, and the fallback name and summary are left
        // out even though equals compares them.
        return "[ReactionRecord id=" + id + " name=" + primaryName + "]";
    }
}
