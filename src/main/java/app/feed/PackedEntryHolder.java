/*
 * Struct view that BigramLookupTable repositions over each 16-byte id-table entry.
 */
package app.feed;

public final class PackedEntryHolder extends FlatStructBase {
}
