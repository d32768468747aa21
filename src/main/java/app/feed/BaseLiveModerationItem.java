/*
 * Declares an empty abstract subclass of EventDispatchBase that adds no members.
 */
package app.feed;

public abstract class BaseLiveModerationItem extends EventDispatchBase {
}
