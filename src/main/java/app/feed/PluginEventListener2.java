/*
 * Declares no members and only extends AttachmentHandler under another name.
 */
package app.feed;

public interface PluginEventListener2 extends AttachmentHandler {
}
