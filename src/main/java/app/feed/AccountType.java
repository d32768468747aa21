package app.feed;

/** The kind of the signed-in account: a person's, or a page's own account (PAA). */
public enum AccountType {
    USER,
    PAA,
}
