/*
 * An empty, extendable class with only the implicit default constructor.
 */
package app.feed;

public class LiteStubA {
}
