/*
 * Sized, iterable store of DedupEntry values that are added and looked up by string key.
 */
package app.feed;

public interface DedupEntryCollection extends Iterable {
    void addEntry(DedupEntry entry, String key);

    DedupEntry getEntry(String key, int index);

    int size();
}
