package app.feed;

/** Hears a paginated list (a value its tree hands down). */
public interface PaginationListener {
}
