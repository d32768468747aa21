/*
 * Final class with no fields or methods; instances carry no state.
 */
package app.feed;

public final class EmptyPlaceholder {
}
