/*
 * Persists upload operations in a directory as one file per key, each file named from an
 * increasing entry id and the key. The in-memory map from key to entry is built lazily from the
 * directory listing on the first public call other than clearAll. Every load and every write trims
 * the cache to the newest maxEntries entries and deletes the rest. Each file carries a header with
 * a marker, build number, namespace and user id; getOperations drops and deletes any file whose
 * marker, build number or user id does not match. All public methods are synchronized on the
 * cache.
 */
package app.feed;

import android.os.Parcel;
import android.text.TextUtils;

import com.facebook.photos.upload.operation.UploadOperation;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class OperationFileCache {

    // File names have the form "<entry id>_<key>"
    public static final Pattern fileNamePattern;
    /**
     * Sorts entries by ascending entryId; it is used both for eviction and for the order
     * getOperations returns.
     */
    public final Comparator entryComparator;

    /**
     * Null until loadEntries runs; maps keys to OperationCacheEntry values.
     */
    public Map entries;
    /**
     * Highest entry id seen on disk or assigned so far; the next write uses one more than this.
     */
    public int lastId;
    public final int maxEntries;
    public final int buildNumber;
    public final String namespace;
    public final SessionHolder sessionProvider;

    public final File directory;

    public final ExecutorProvider3 executor;

    public OperationFileCache(File file, int i, ExecutorProvider3 executor, final int buildNumber, String namespace, SessionHolder sessionProvider) {
        this.entryComparator = new EntryIdComparator(this);
        this.lastId = 0;
        this.executor = executor;
        this.buildNumber = buildNumber;
        this.namespace = namespace;
        // A non-positive limit means no limit
        this.maxEntries = i <= 0 ? Integer.MAX_VALUE : i;
        this.directory = file;
        this.sessionProvider = sessionProvider;
    }

    private void evictOldest() {
        // Eviction runs only once the map holds more than maxEntries entries.
        if (this.entries.size() <= this.maxEntries) {
            return;
        }
        // The queue keeps the largest ids seen so far: whenever it holds more than maxEntries, the
        // smallest id is polled and its file and map entry are removed. With maxEntries 2 and ids
        // 3, 5 and 7, entry 3 is evicted whatever the iteration order.
        PriorityQueue queue = new PriorityQueue(8, this.entryComparator);
        // Iterating over a copy keeps the removals below from disturbing iteration over the map's
        // values.
        ArrayList arrayList = new ArrayList(this.entries.values());
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            queue.offer((OperationCacheEntry) it.next());
            if (queue.size() > this.maxEntries) {
                OperationCacheEntry oldEntry = (OperationCacheEntry) queue.poll();
                File file = oldEntry.file;
                try {
                    file.delete();
                } catch (Exception e) {

                }
                this.entries.remove(oldEntry.key);
            }
        }
    }

    private final void loadEntries() {
        // Runs only once per cache instance; clearAll empties the map without resetting it to
        // null, so a later call does not rescan the directory.
        if (this.entries != null) {
            return;
        }
        this.entries = new HashMap();

        // A null listing, as for a missing directory, leaves the map empty.
        File[] listFiles = this.directory.listFiles();
        if (listFiles != null) {
            for (File file : listFiles) {
                try {
                    String fileName = file.getName();
                    Matcher matcher = fileNamePattern.matcher(fileName);
                    if (matcher.matches()) {
                        String id = matcher.group(1);
                        // At most eight digits keeps the id well inside int range, so parseInt
                        // cannot overflow; for example, "00000012_abc" loads as id 12 with key
                        // "abc".
                        if (TextUtils.isEmpty(id) || id.length() > 8) {
                            throw new IOException(String.format(Locale.ROOT, "invalid file id malformed %s", fileName));
                        }
                        int entryId = Integer.parseInt(id);
                        String key = matcher.group(2);
                        OperationCacheEntry entry = new OperationCacheEntry(this, entryId, key, file);
                        // If two files share a key, the one listed later replaces the earlier one
                        // in the map.
                        this.entries.put(entry.key, entry);
                        this.lastId = Math.max(this.lastId, entry.entryId);
                    } else {
                        throw new IOException(String.format(Locale.ROOT, "invalid file %s", fileName));
                    }
                } catch (Exception e) {

                    // Files with a bad name or id are deleted rather than kept.
                    try {
                        file.delete();
                    } catch (Exception ex) {
                    }

                }
            }

        }
        this.evictOldest();

    }

    // Layout: magic, build number, namespace, user id, parcel length, parcel bytes
    private void writeEntry(final String key, final Object o) throws IOException {
        // The id is used up even if the write fails.
        final int entryId = ++this.lastId;
        // Keys with characters outside the file name pattern, such as an underscore, produce files
        // that the next load deletes as invalid.
        String fileName = String.format(Locale.ROOT, "%s_%s", entryId, key);
        final File file = new File(this.directory, fileName);
        final OperationCacheEntry entry = new OperationCacheEntry(this, entryId, key, file);
        try {
            BufferedOutputStream bufferedOutputStream = null;
            try {
                bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file));
                final DataOutputStream dataOutputStream = new DataOutputStream(bufferedOutputStream);
                // Only UploadOperation values can be stored; any other object makes this cast
                // fail, and the write throws IOException.
                final UploadOperation operation = (UploadOperation) o;
                final Parcel obtain = Parcel.obtain();
                byte[] marshall;
                try {
                    operation.writeToParcel(obtain, 0);
                    marshall = obtain.marshall();
                } finally {
                    // The parcel is recycled once its bytes are taken, even if serialization
                    // throws.
                    obtain.recycle();
                }
                dataOutputStream.writeInt(4985);
                dataOutputStream.writeInt(this.buildNumber);
                dataOutputStream.writeUTF(this.namespace);
                // A missing user id is stored as an empty string, which matches how getOperations
                // compares it.
                String userId = (String) this.sessionProvider.session.userId.get();
                if (userId == null) {
                    userId = "";
                }
                dataOutputStream.writeUTF(userId);
                dataOutputStream.writeInt(marshall.length);
                dataOutputStream.write(marshall);
                dataOutputStream.flush();
            } finally {
                StreamUtils.close(bufferedOutputStream);
            }
            // The entry is added to the map only after the file has been fully written and closed.
            entry.operation = o;
            this.entries.put(key, entry);
        } catch (Exception ex) {
            try {
                file.delete();
            } catch (Exception ex2) {
            }
            throw new IOException("add new data failed", ex);
        }
        // Eviction may remove an older entry once this write pushes the count past maxEntries.
        this.evictOldest();
    }

    public final synchronized List getOperations() {
        this.loadEntries();
        final ArrayList list = new ArrayList(this.entries.values());
        // Operations come back oldest first by entry id.
        Collections.sort(list, this.entryComparator);
        final ArrayList list2 = new ArrayList<Object>();
        for (final OperationCacheEntry entry : (ArrayList<OperationCacheEntry>) list) {
            final Object operation = entry.operation;
            if (operation != null) {
                list2.add(operation);
            } else {
                try {
                    final File file = entry.file;
                    BufferedInputStream bufferedInputStream = null;
                    UploadOperation operation2;
                    try {
                        bufferedInputStream = new BufferedInputStream(new FileInputStream(file));
                        final DataInputStream dataInputStream = new DataInputStream(bufferedInputStream);
                        if (dataInputStream.readInt() != 4985) {
                            throw new IOException("invalid file, magic not match");
                        }
                        final int storedBuildNumber = dataInputStream.readInt();
                        final int buildNumber = this.buildNumber;
                        // Files from another build number are rejected and deleted below.
                        if (storedBuildNumber != buildNumber) {
                            throw new IOException(String.format(Locale.ROOT, "buildNumber not match %s -> %s", storedBuildNumber, buildNumber));
                        }
                        // namespace, not checked
                        dataInputStream.readUTF();
                        final String utf2 = dataInputStream.readUTF();
                        String userId = (String) this.sessionProvider.session.userId.get();
                        if (userId == null) {
                            userId = "";
                        }
                        // Operations saved under a different user, or saved with no user when one
                        // is now set, are discarded.
                        if (!userId.equals(utf2)) {
                            throw new IOException(String.format(Locale.ROOT, "User id not match"));
                        }
                        final int int2 = dataInputStream.readInt();
                        final byte[] array = new byte[int2];
                        // A single read must return the whole declared length, or the entry is
                        // discarded.
                        if (int2 != dataInputStream.read(array)) {
                            throw new IOException("object length not match");
                        }
                        final Parcel obtain = Parcel.obtain();
                        try {
                            obtain.unmarshall(array, 0, int2);
                            // The position is reset to the start so CREATOR reads from the first
                            // byte.
                            obtain.setDataPosition(0);
                            operation2 = (UploadOperation) UploadOperation.CREATOR.createFromParcel(obtain);
                        } finally {
                            obtain.recycle();
                        }
                    } finally {
                        StreamUtils.close(bufferedInputStream);
                    }
                    // Caching the decoded operation lets later calls skip reading the file.
                    entry.operation = operation2;
                    list2.add(operation2);
                } catch (Exception ex) {

                    // Any read or format failure drops the entry and deletes its file, so the
                    // operation is left out of the result.
                    this.entries.remove(entry.key);
                    try {
                        entry.file.delete();
                    } catch (Exception ex2) {

                    }

                }

            }
        }
        return list2;
    }

    public final synchronized void clearAll() {
        // Deletes every file in the directory, including ones that do not follow the naming
        // pattern; lastId is kept, so new ids keep increasing.
        File[] listFiles = this.directory.listFiles();
        if (listFiles != null) {
            for (File file : listFiles) {

                try {
                    file.delete();
                } catch (Exception ex) {

                }
            }
        }
        if (this.entries != null) {
            this.entries.clear();
        }
    }

    public final synchronized void remove(final String s) {
        this.loadEntries();
        // Removing an absent key does nothing.
        final OperationCacheEntry operationCacheEntry = (OperationCacheEntry) this.entries.remove(s);
        if (operationCacheEntry != null) {
            final File file = operationCacheEntry.file;
            try {
                file.delete();
            } catch (Exception ex) {

            }
        }
    }

    public final synchronized void addIfAbsent(final String s, Object o) throws IOException {
        this.loadEntries();
        // An existing key is left unchanged; its file is not rewritten and its cached operation is
        // not updated.
        final OperationCacheEntry operationCacheEntry = (OperationCacheEntry) this.entries.get(s);
        if (operationCacheEntry == null) {
            this.writeEntry(s, o);
        }
    }

    public final synchronized void replace(final String s, Object o) throws IOException {
        this.loadEntries();
        final OperationCacheEntry operationCacheEntry = (OperationCacheEntry) this.entries.get(s);
        // Nothing is written for an absent key. A present key gets a new, higher id, so the
        // replaced operation sorts as newest.
        if (operationCacheEntry != null) {
            final File file = operationCacheEntry.file;
            try {
                file.delete();
            } catch (Exception ex) {
            }
            this.writeEntry(s, o);
        }
    }

    static {
        // Group one is the digit id and group two is the key, made of letters, digits and hyphens.
        fileNamePattern = Pattern.compile("^(\\d+)_([a-zA-Z0-9-]+)$");
    }

}
