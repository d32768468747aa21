/*
 * Declares an abstract subclass of BaseValue that adds no members of its own.
 */
package app.feed;

public abstract class AbstractCacheKey extends BaseValue {
}
