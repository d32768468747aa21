/*
 * Empty class with no fields or methods, so its instances carry no state.
 */
package app.feed;

public final class Placeholder3 {
}
