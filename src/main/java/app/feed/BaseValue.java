package app.feed;

/** Base of small immutable values (cache keys, holders) compared by their contents. */
public abstract class BaseValue {
}
