package app.feed;

/** The arguments of one task of the feed's story database (insert, seen state, invalidation...). */
public interface DbTaskParams {
}
