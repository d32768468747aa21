/*
 * An abstract subclass of FutureHolder that adds no members of its own.
 */
package app.feed;

public abstract class AbstractLayoutHelper extends FutureHolder {
}
