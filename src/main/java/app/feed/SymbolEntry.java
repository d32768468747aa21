/*
 * Struct view that BigramLookupTable holds as its symbolEntry field.
 */
package app.feed;

public final class SymbolEntry extends FlatStructBase {
}
