/*
 * An empty final subclass of BaseConfig that adds no fields or methods.
 */
package app.feed;

public final class LiteEventB extends BaseConfig {
}
