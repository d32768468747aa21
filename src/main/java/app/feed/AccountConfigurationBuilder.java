/*
 * Holds the user and page ids that an AccountConfiguration copies in its constructor.
 */
package app.feed;

/** Builds a {@link AccountConfiguration}. */
public final class AccountConfigurationBuilder {
    public String userId;
    public String pageId;

    public AccountConfigurationBuilder() {}

    public AccountConfigurationBuilder(AccountConfiguration configuration) {
        this.userId = configuration.userId;
        this.pageId = configuration.pageId;
    }
}
