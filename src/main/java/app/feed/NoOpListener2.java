/*
 * Empty ScreenExtras implementation with no state or behaviour of its own.
 */
package app.feed;

public final class NoOpListener2 implements ScreenExtras {
}
