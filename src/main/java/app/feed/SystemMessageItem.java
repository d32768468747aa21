package app.feed;

/** A line the thread itself writes (someone joined, the name changed). */
public class SystemMessageItem extends ListItem {

    public SystemMessageItem(Builder builder) {
        super(builder);
    }

    @Override
    public ThreadSummary2 toBuilder() {
        return new Builder(this);
    }

    /** Builder of a {@link SystemMessageItem}. */
    public static class Builder extends ThreadSummary2 {

        public Builder() {
            typeName = "SystemMessageItem";
        }

        public Builder(SystemMessageItem item) {
            super(item);
        }

        @Override
        public ListItem build() {
            return new SystemMessageItem(this);
        }
    }
}
