/*
 * Memberless class; ListenerNotifyRunnable dispatches a new instance of it as its event.
 */
package app.feed;

public final class EmptyEvent2 {
}
