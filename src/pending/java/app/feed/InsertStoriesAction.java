/*
 * Persists a batch of feed stories in two passes inside one database transaction. The first pass
 * serializes each item's tree into a file from the serializer's file store and records a stored
 * tree (path, offset, length) per cache id; items whose serialization fails are skipped. The
 * second pass inserts one home_stories row for each item that got a stored tree. The fetch logger
 * is timed and marked around both passes, and it receives the error message, the feed types and
 * the requested and inserted counts once the transaction ends.
 */
package app.feed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteException;

import com.facebook.debug.tracer.Tracer;
import com.facebook.graphservice.interfaces.Tree;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.HashSet;

public final class InsertStoriesAction extends FeedDbCommand {
    public InsertStoriesAction(final DbPlugin store, final DbTaskParams home) {
        super(store, home);
    }

    @Override
    public final void execute() {
        final DbPlugin u = this.handler;
        final StoriesPayload v = (StoriesPayload)this.store;
        Tracer.start("FeedDbMutationService.insertCRFStoriesViaHolder");
        final HomeStoriesDbHandler two = (HomeStoriesDbHandler) ServiceLocator2.get(1, 17108, u.injector);
        final ImmutableList inserts = v.inserts;
        final FetchLogger ranking = v.ranking;
        final HashSet feedTypes = new HashSet();
        ranking.timer.start();
        ranking.logMarker("crf_storage_insert_start");
        // n counts rows whose insert did not return -1, and s holds the SQLite error message,
        // staying null on success.
        int n = 0;
        String s = null;
        try {
            // The transaction opens before both passes, so endTransaction in the finally block
            // rolls back every insert unless setTransactionSuccessful is reached.
            two.readDatabase.beginTransaction();
            final ContentValues contentValues = new ContentValues();
            final HashMap storedTrees = new HashMap();
            for (int i = 0; i < inserts.size(); ++i) {
                final CrfStoryItem b = (CrfStoryItem) inserts.get(i);
                final CrfTreeSerializer serializer = (CrfTreeSerializer) ServiceLocator2.get(13, 17107, two.injector);
                final Tree tree = b.tree;
                final String feedType = b.feedType.toString();
                final long now = System.currentTimeMillis();
                final String productId = ranking.crfConfig.productId;
                final SerializationEvent event = new SerializationEvent(serializer.eventLogger, 36896770);
                event.start();
                event.annotate("type", "serializeTree");
                event.annotate("feed_type", feedType);
                event.annotate("crf_product_id", productId);
                TreeSegment segment;
                SerializedTreeFile treeFile = null;
                File file = null;
                try {
                    final TreeFileStore fileStore = serializer.fileStore;
                    // The key ends with the current millisecond, so a file is reused only by items
                    // of the same feed type serialized in the same millisecond; for example, feed
                    // type "A" at 1000 ms gives key "A_1000".
                    final String fileKey = feedType + "_" + now;
                    final File directory = fileStore.directory;
                    treeFile = (SerializedTreeFile) fileStore.openFiles.get(fileKey);
                    if (treeFile == null) {
                        treeFile = new SerializedTreeFile(directory);
                        fileStore.openFiles.put(fileKey, treeFile);
                    }
                    // Throws IllegalStateException if a handle is already open; the finally block
                    // below sets it back to null after every write, so each item starts from null.
                    Preconditions.checkState(treeFile.randomAccessFile == null);
                    treeFile.randomAccessFile = new RandomAccessFile(treeFile.getFile(), "rw");
                    file = treeFile.getFile();
                    final int length = serializer.treeSerializer.serializeTree(tree, file.getAbsolutePath());
                    event.annotate("files_folder", serializer.fileStore.directory.getName());
                    event.end((short) 2);
                    // The segment begins at the file's running offset, which then advances by the
                    // written length; for example, offset 0 and length 500 give a segment at 0 of
                    // length 500 and a next offset of 500.
                    segment = new TreeSegment(treeFile.offset, length, treeFile.getFile());
                    treeFile.offset += (long) length;
                }
                catch (final IOException ex) {
                    Logger2.logThrowable("CRFDataModelTreeSerializer", ex, "Error writing serialized tree model to file");
                    if (file != null) {
                        file.delete();
                    }
                    event.annotate("error_msg", ex.getMessage());
                    event.end((short) 3);
                    segment = null;
                }
                finally {
                    // The file handle is only held while one tree is written.
                    if (treeFile != null) {
                        final RandomAccessFile randomAccessFile = treeFile.randomAccessFile;
                        if (randomAccessFile != null) {
                            try {
                                randomAccessFile.close();
                            }
                            catch (final IOException ignored) {}
                        }
                        treeFile.randomAccessFile = null;
                    }
                }
                // A skipped item records no stored tree and no feed type, so the second pass
                // inserts no row for it.
                if (segment == null) {
                    continue;
                }
                final StoredTree storedTree = new StoredTree(segment.file.getAbsolutePath(), segment);
                // Keyed by cache id, so for duplicate cache ids in the batch only the last tree
                // survives, and the second pass inserts a row pointing at that tree for each
                // duplicate item.
                storedTrees.put(b.cacheId, storedTree);
                feedTypes.add(b.feedType);
            }
            ranking.logMarker("crf_storage_insert_serialized");
            final int size = inserts.size();
            for (int i = 0; i < size; ++i) {
                final CrfStoryItem b2 = (CrfStoryItem) inserts.get(i);
                // Cleared for every item so that values from the previous row are not carried
                // over.
                contentValues.clear();
                final StoredTree storedTree2 = (StoredTree) storedTrees.get(b2.cacheId);
                if (storedTree2 == null) {
                    continue;
                }
                contentValues.put(HomeStoriesColumns.storyId.toString(), b2.storyId);
                contentValues.put(HomeStoriesColumns.cacheId.toString(), b2.cacheId);
                contentValues.put(HomeStoriesColumns.feedType.toString(), b2.feedType.toString());
                contentValues.put(HomeStoriesColumns.sourceId.toString(), (String) null);
                contentValues.put(HomeStoriesColumns.fileOffset.toString(), Long.valueOf(storedTree2.offset));
                contentValues.put(HomeStoriesColumns.fileLength.toString(), Integer.valueOf(storedTree2.length));
                // New rows start with seen state 0 and a null source id.
                contentValues.put(HomeStoriesColumns.seenState.toString(), Integer.valueOf(0));
                contentValues.put(HomeStoriesColumns.filePath.toString(), storedTree2.path);
                contentValues.put(HomeStoriesColumns.rankingTime.toString(), Long.valueOf(b2.rankingTime));
                contentValues.put(HomeStoriesColumns.insertionTime.toString(), Long.valueOf(b2.insertionTime));
                contentValues.put(HomeStoriesColumns.rank.toString(), Integer.valueOf(b2.rank));
                contentValues.put(HomeStoriesColumns.feedUnitBlob.toString(), b2.feedUnitBlob);
                // The type tag joins the tree's type tag and its runtime class name with an
                // underscore.
                contentValues.put(HomeStoriesColumns.typeTag.toString(),
                        String.valueOf(b2.tree.getTypeTag()) + '_' + b2.tree.getClass().getName());
                // Only inserts that do not return -1 are counted as inserted.
                if (two.readDatabase.insert("home_stories", "", contentValues, 5) != -1L) {
                    ++n;
                }
            }
            two.readDatabase.setTransactionSuccessful();
        }
        catch (final SQLiteException ex) {
            s = ex.getMessage();
            ((ErrorReporter2) ServiceLocator2.get(16, 41602, two.injector)).report("DbFeedHomeStoriesHandler", "insertCRFStoriesViaHolder failed error: " + ex);
        }
        finally {
            // Runs on every path, so the transaction is always closed and the result is always
            // logged with the batch size and the inserted count.
            two.readDatabase.endTransaction();
            ranking.logResult(s, feedTypes.toString(), inserts.size(), n);
        }
    }

    @Override
    public final String getTag() {
        return "StoryInsertionFeedCommand";
    }
}
