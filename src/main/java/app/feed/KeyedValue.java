package app.feed;

/** A value compared and hashed by its key (an id or a map), usable as a cache or diff key. */
public interface KeyedValue {
}
