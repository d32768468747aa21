/*
 * Abstract subclass of EventDispatchBase that adds no members of its own.
 */
package app.feed;

public abstract class RichDocumentBaseEventHandler extends EventDispatchBase {
}
