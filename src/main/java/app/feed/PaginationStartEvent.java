package app.feed;

/** Asks a paginated list to load its first pages. */
public final class PaginationStartEvent {
}
