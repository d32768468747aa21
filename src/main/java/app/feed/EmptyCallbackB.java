/*
 * Empty final class whose only declared trait is implementing the Equatable interface.
 */
package app.feed;

public final class EmptyCallbackB implements Equatable {
}
