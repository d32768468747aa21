/*
 * Keeps the evaluators built so far, keyed by model name, and opens the on-disk LRU cache that
 * backs them. The constructor names a cache directory after the model name. When migration is on,
 * it moves an existing copy from the cache directory into the files directory and opens the cache
 * there; otherwise it opens the copy in the cache directory. openDiskCache checks and replays the
 * journal of an existing cache, or wipes and rebuilds it when the journal is bad. It then wraps
 * the result in an EvaluatorDiskCache whose eviction listener points back here. Reads of the
 * evaluators map lock on the map itself, and every writer must do the same.
 */
package app.feed;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.debug.tracer.Tracer;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.io.BufferedWriter;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class EvaluatorCache {
    public final GraphQlClient client;
    public final MlkitContext taskRunner;
    public final QuickPerformanceLogger perfLogger;
    public final ErrorReporter2 errorReporter;
    public final GatekeeperStore3 config;
    /**
     * Stays null when opening the disk cache fails with an IOException, because openDiskCache
     * assigns it only after a successful open or rebuild.
     */
    public EvaluatorDiskCache diskCache;
    /**
     * Maps each model name to its evaluator. It is a plain HashMap, so every access synchronizes
     * on this map.
     */
    public final Map<String, MLClientEvaluator> evaluators = new HashMap();

    public EvaluatorCache(File cacheDir, File filesDir, boolean migrateCache, String modelName, GraphQlClient client, MlkitContext taskRunner, QuickPerformanceLogger perfLogger, ErrorReporter2 errorReporter, GatekeeperStore3 config) {
        Tracer.A02("MLClientEvaluators:constructor");
        this.client = client;
        this.taskRunner = taskRunner;
        this.perfLogger = perfLogger;
        this.errorReporter = errorReporter;
        this.config = config;

        try {
            // With modelName "feed", for example, the directory name is
            // "serialized_mlkit_model_cache_feed" under either root.
            String formattedCacheName = StringFormatUtil.formatStrLocaleSafe("%s_%s", "serialized_mlkit_model_cache", modelName);
            final File cacheDirFile = new File(cacheDir, formattedCacheName);
            final File imDir = new File(filesDir, formattedCacheName);

            // When migrating, an existing directory under cacheDir is renamed into filesDir. A
            // failed rename is only reported, and the cache then opens in filesDir anyway.
            if (migrateCache) {
                if (cacheDirFile.exists()) {
                    if (!cacheDirFile.renameTo(imDir)) {
                        this.errorReporter.report("LooperCacheMigrationFailed", "Failed to migrate cache directoyr");
                    }
                    // After a successful rename the old path no longer exists. The delete
                    // therefore only matters when the rename failed.
                    cacheDirFile.delete();
                }
                this.openDiskCache(imDir);
            } else {
                this.openDiskCache(cacheDirFile);
            }

        } finally {
            Tracer.A01();
        }
    }

    private void openDiskCache(File dir) {
        Tracer.A02("MLClientEvaluators.openDiskCache");
        try {
            // Each entry holds this many values. Every CLEAN journal line must carry exactly this
            // many lengths, and the journal header must record the same count.
            int valueCount = Constants.getValues(6).length;
            if (valueCount <= 0) {
                throw new IllegalArgumentException("valueCount <= 0");
            }
            // A leftover journal.bkp is resolved before replay. It is dropped when a journal also
            // exists; otherwise it is renamed to become the journal, so the replay below reads a
            // single file.
            File journalBkp = new File(dir, "journal.bkp");

            if (journalBkp.exists()) {
                File journal = new File(dir, "journal");

                if (journal.exists()) {
                    journalBkp.delete();
                } else {
                    LruDiskCache.renameTo(journalBkp, journal, false);
                }
            }

            LruDiskCache dlc = new LruDiskCache(dir, valueCount);

            // In this labeled block, a journal that replays successfully breaks out and skips the
            // rebuild. A missing or corrupt journal falls through to create a fresh directory and
            // journal.
            open: {
                if (dlc.journalFile.exists()) {
                    try {
                        JournalLineReader reader = new JournalLineReader(new FileInputStream(dlc.journalFile), IoUtil.US_ASCII);
                        try {
                            String magic = reader.readLine();
                            String version = reader.readLine();
                            String appVersionString = reader.readLine();
                            String valueCountString = reader.readLine();
                            String blank = reader.readLine();
                            // The header has five lines: the magic string, version "1", the app
                            // version, the value count and a blank line. Any mismatch, such as a
                            // journal written with a different value count, is treated as
                            // corruption.
                            if (!"libcore.io.DiskLruCache".equals(magic) || !"1".equals(version)
                                    || !Integer.toString(dlc.appVersion).equals(appVersionString)
                                    || !Integer.toString(dlc.valueCount).equals(valueCountString)
                                    || !"".equals(blank)) {
                                throw new IOException("unexpected journal header: [" + magic + ", " + version + ", "
                                        + valueCountString + ", " + blank + "]");
                            }
                            // Replays the journal until its end to rebuild the entry table.
                            int lineCount = 0;
                            try {
                                while (true) {
                                    String line = reader.readLine();
                                    // Each line is an operation and a key, and CLEAN lines also
                                    // carry lengths. For "CLEAN k1 120 45", firstSpace is 5,
                                    // keyBegin is 6 and secondSpace is 8, so the key is "k1" and
                                    // the lengths part is "120 45".
                                    int firstSpace = line.indexOf(' ');
                                    if (firstSpace == -1) {
                                        throw new IOException("unexpected journal line: " + line);
                                    }
                                    int keyBegin = firstSpace + 1;
                                    int secondSpace = line.indexOf(' ', keyBegin);
                                    String key;
                                    if (secondSpace == -1) {
                                        key = line.substring(keyBegin);
                                        // REMOVE is recognised by both the position of its first
                                        // space and its prefix. It drops the entry without
                                        // creating one, and it still counts toward lineCount.
                                        if (firstSpace == 6 && line.startsWith("REMOVE")) {
                                            dlc.lruEntries.remove(key);
                                            lineCount++;
                                            continue;
                                        }
                                    } else {
                                        key = line.substring(keyBegin, secondSpace);
                                    }
                                    // Every other operation creates the entry the first time its
                                    // key appears, so a DIRTY or READ line for a new key also adds
                                    // it.
                                    DiskLruCacheEntry entry = (DiskLruCacheEntry) dlc.lruEntries.get(key);
                                    if (entry == null) {
                                        entry = new DiskLruCacheEntry(dlc, key);
                                        dlc.lruEntries.put(key, entry);
                                    }
                                    // CLEAN marks the entry readable, clears any pending editor
                                    // and stores one length per value. A wrong count or a
                                    // non-numeric length aborts the whole replay as corruption.
                                    if (secondSpace != -1 && firstSpace == 5 && line.startsWith("CLEAN")) {
                                        String[] parts = line.substring(secondSpace + 1).split(" ");
                                        entry.readable = true;
                                        entry.currentEditor = null;
                                        if (parts.length != entry.cache.valueCount) {
                                            throw new IOException("unexpected journal line: " + Arrays.toString(parts));
                                        }
                                        try {
                                            for (int i = 0; i < parts.length; i++) {
                                                entry.lengths[i] = Long.parseLong(parts[i]);
                                            }
                                        } catch (NumberFormatException e) {
                                            throw new IOException("unexpected journal line: " + Arrays.toString(parts));
                                        }
                                    } else if (secondSpace == -1 && firstSpace == 5 && line.startsWith("DIRTY")) {
                                        entry.currentEditor = new DiskLruCacheEditor(dlc, entry);
                                    } else if (secondSpace != -1 || firstSpace != 4 || !line.startsWith("READ")) {
                                        throw new IOException("unexpected journal line: " + line);
                                    }
                                    lineCount++;
                                }
                            } catch (EOFException e) {
                                // The reader signals end of file with EOFException.
                                // redundantOpCount is the number of lines beyond one per live
                                // entry; for example, 10 lines leaving 4 entries give 6.
                                dlc.redundantOpCount = lineCount - dlc.lruEntries.size();
                            }
                        } finally {
                            IoUtil.closeQuietly(reader);
                        }
                        // Any leftover temporary journal is deleted, so only journalFile is used
                        // from here on.
                        LruDiskCache.deleteIfExists(dlc.journalFileTmp);
                        // Drops entries left mid-edit and sums the sizes of the clean ones.
                        Iterator iterator = dlc.lruEntries.values().iterator();
                        while (iterator.hasNext()) {
                            DiskLruCacheEntry dle = (DiskLruCacheEntry) iterator.next();
                            if (dle.currentEditor != null) {
                                dle.currentEditor = null;
                                // Both the clean and the dirty files of an unfinished entry are
                                // removed, so no partial value stays on disk.
                                for (int i = 0; i < dlc.valueCount; i++) {
                                    LruDiskCache.deleteIfExists(dle.cleanFile(i));
                                    LruDiskCache.deleteIfExists(dle.dirtyFile(i));
                                }
                                iterator.remove();
                            } else {
                                for (int i = 0; i < dlc.valueCount; i++) {
                                    // size sums the recorded lengths of the readable entries. An
                                    // entry with lengths 120 and 45 adds 165.
                                    dlc.size = dlc.size + dle.lengths[i];
                                }
                            }
                        }
                        // The journal is opened in append mode, so later operations extend the
                        // replayed log instead of replacing it.
                        dlc.journalWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(dlc.journalFile, true), IoUtil.US_ASCII));
                        break open;
                    } catch (IOException e) {
                        System.out.println(new StringBuilder("DiskLruCache ").append(dir).append(" is corrupt: ").append(e.getMessage()).append(", removing").toString());
                        dlc.close();
                        IoUtil.deleteContents(dlc.directory);
                    }
                }
                // Reached when there is no journal or after a corrupt one was wiped. A new
                // LruDiskCache is created so that no replayed state carries over.
                dir.mkdirs();
                dlc = new LruDiskCache(dir, valueCount);
                LruDiskCache.rebuildJournal(dlc);
            }
            // The replayed cache and the rebuilt cache both get the eviction listener and the
            // wrapper.
            dlc.evictionListener = new EvictionListener(this);
            this.diskCache = new EvaluatorDiskCache(dlc, this.errorReporter);
        } catch (IOException e) {
            Logger2.logError("mlkit/MLClientEvaluators", e, "Failed to create disk LRU cache to cache models, MLKit might not work at all");
        } finally {
            Tracer.A01();
        }
    }

    /**
     * Returns the evaluator stored for modelName, or null when there is none. It never creates
     * one.
     */
    public final MLClientEvaluator getEvaluator(String modelName) {
        MLClientEvaluator evaluator;
        synchronized (this.evaluators) {
            evaluator = (MLClientEvaluator) this.evaluators.get(modelName);
        }
        return evaluator;
    }
}
