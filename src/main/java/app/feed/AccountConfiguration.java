package app.feed;

/** The account the camera posts as: the user id and the page id it was set up for. */
public final class AccountConfiguration implements AttributeValue {
    public static final AttributeKey KEY = new AttributeKey() {
        @Override
        public String toString() {
            return "AccountConfiguration";
        }
    };

    public final String userId;
    public final String pageId;

    public AccountConfiguration(AccountConfigurationBuilder builder) {
        this.userId = builder.userId;
        this.pageId = builder.pageId;
    }
}
