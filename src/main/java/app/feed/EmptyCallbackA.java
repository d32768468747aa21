/*
 * Empty final class whose only declared trait is implementing the Equatable interface.
 */
package app.feed;

public final class EmptyCallbackA implements Equatable {
}
