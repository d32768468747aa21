/*
 * Empty final class with no fields, methods or behaviour of its own.
 */
package app.feed;

public final class Placeholder {
}
