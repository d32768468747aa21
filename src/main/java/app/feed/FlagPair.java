/*
 * Plain mutable holder for two boolean flags, both false until set.
 */
package app.feed;

public final class FlagPair {
    public boolean flagOne;
    public boolean flagTwo;
}
