/*
 * One cached operation's record: its id, key, backing file, and the deserialized operation once it
 * has been read or written.
 */
package app.feed;

import java.io.File;

public final class OperationCacheEntry {

    public File file;
    public int entryId;
    public String key;
    public final OperationFileCache owner;
    public Object operation;

    public OperationCacheEntry(OperationFileCache owner, int entryId, String key, File file) {
        this.owner = owner;
        this.entryId = entryId;
        this.key = key;
        this.file = file;
    }

}
