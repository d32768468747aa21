/*
 * Empty final subclass that adds nothing to PluginBaseImpl.
 */
package app.feed;

public final class AdBreakPluginBase extends PluginBaseImpl {}
