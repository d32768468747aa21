package app.feed;

/** An admin message of a thread; type picks its icon (0 added, 3 left, 4 renamed). */
public class AdminMessageItem extends ListItem {
    public final Integer type;

    public AdminMessageItem(Builder builder) {
        super(builder);
        this.type = builder.type;
    }

    @Override
    public ThreadSummary2 toBuilder() {
        return new Builder(this);
    }

    /** Builder of an {@link AdminMessageItem}. */
    public static class Builder extends ThreadSummary2 {
        public Integer type = Integer.valueOf(-1);

        public Builder() {
            typeName = "AdminMessageItem";
        }

        public Builder(AdminMessageItem item) {
            super(item);
            this.type = item.type;
        }

        @Override
        public ListItem build() {
            return new AdminMessageItem(this);
        }
    }
}
