/*
 * Marker Event implementation with no state or behavior of its own.
 */
package app.feed;

public final class EmptyPluginOne
    implements Event
{
}
