/*
 * Empty class with no state or behavior.
 */
package app.feed;

public final class NoOpHolder {
}
