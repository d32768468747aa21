/*
 * An empty BaseConfig subclass that adds no members of its own.
 */
package app.feed;

public final class EmptyCacheEntryB extends BaseConfig {
}
