package app.feed;

/**
 * The app product of the build (binding 8239), as callers compare it: USER is this app (a person's
 * own account); PAA (pages), FB4A, MESSENGER and GAMES are the maker's other apps.
 */
public enum AccountType {
    USER,
    PAA,
    FB4A,
    MESSENGER,
    GAMES,
}
