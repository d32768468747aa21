/*
 * Mutable holder for a single token string, null until assigned.
 */
package app.feed;

public final class PaginationToken {
    public String token;
}
