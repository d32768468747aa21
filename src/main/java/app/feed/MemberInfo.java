/*
 * Immutable record of one member entry: its id, name, subtitle, description and category.
 */
package app.feed;

public final class MemberInfo {
    public final String category;
    public final String description;
    public final String name;
    public final long recordId;
    public final String subtitle;

    public MemberInfo(final long recordId, final String name, final String subtitle, final String description, final String category) {
        this.recordId = recordId;
        this.name = name;
        this.subtitle = subtitle;
        this.description = description;
        // A null category is replaced by "unknown", so this field is never null. The other strings
        // are stored exactly as passed, null included.
        this.category = ((category == null) ? "unknown" : category);
    }
}
