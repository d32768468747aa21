/*
 * Value holder for the title and subtitle. Equality and hashing both use the two fields and allow
 * nulls, so two infos with the same texts compare equal and hash alike.
 */
package app.feed;

import com.google.common.base.Objects;

/** What an empty thread shows: a title and a line below it. */
public class NullStateInfo {
    public String title;
    public String subtitle;

    @Override
    public boolean equals(Object obj) {
        // Both fields may be null; two nulls count as equal.
        return obj instanceof NullStateInfo && Objects.equal(title, ((NullStateInfo) obj).title)
                && Objects.equal(subtitle, ((NullStateInfo) obj).subtitle);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(title, subtitle);
    }

    @Override
    public String toString() {
        return "[NullStateInfo title=" + title + " subtitle=" + subtitle + "]";
    }
}
