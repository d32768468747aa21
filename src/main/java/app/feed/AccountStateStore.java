package app.feed;

/** The account's state (confirmed or not) as the confirmation flow keeps it; one per scope, nothing calls it beyond that yet. */
public final class AccountStateStore {
    public static AccountStateStore getInstance(InjectorContext injector) {
        return new AccountStateStore();
    }
}
