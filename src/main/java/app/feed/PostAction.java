/*
 * Eight post actions each bound to a lowercase string, stored in mValue at construction and
 * returned unchanged by getValue.
 */
package app.feed;

public enum PostAction implements StringValued {
    CREATE("create"),
    DELETE("delete"),
    DRAFT("draft"),
    EDIT("edit"),
    OFFER("offer"),
    SCHEDULE("schedule"),
    SHARE("share"),
    UNKNOWN("unknown");

    public final String mValue;

    PostAction(String _value) {
        mValue = _value;
    }

    @Override
    public String getValue() {
        return mValue;
    }
}
