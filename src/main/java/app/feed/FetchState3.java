/*
 * Enumerates the four states a FetchState3 value can take.
 */
package app.feed;

public enum FetchState3 {
    INITIAL,
    FETCHING,
    IDLE,
    ERROR
}
