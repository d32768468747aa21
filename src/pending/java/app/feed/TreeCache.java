/*
 * Keeps a map from model key to string value for trees persisted to disk. writeTree serializes a
 * model's tree into a FileStash file and writes its value into a Stash stream, then records the
 * pair. buildSnapshot copies the current keys and their values into a SnapshotKeys. fileStash and
 * stash start null, and writeTree needs both assigned before it is called.
 */
package app.feed;

import com.facebook.graphservice.interfaces.TreeSerializer;
import com.facebook.graphservice.modelutil.GSTModelShapeMerged;
import com.facebook.stash.core.FileStash;
import com.facebook.stash.core.Stash;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class TreeCache {
    public final Map contents;
    public ScopedProvider2 serializerProvider;
    public FileStash fileStash;
    public SuggestionData snapshot;
    public Stash stash;
    public ModelSerializer serializer;

    public TreeCache(final ComponentContext5 componentContext5) {
        this.serializerProvider = new ScopedProvider2(2, ServiceLocator2.get(componentContext5.appContext));
        this.contents = new HashMap();
        this.snapshot = new SuggestionData();
    }

    public static SnapshotKeys buildSnapshot(final TreeCache treeCache) {
        final Set<String> keySet = treeCache.contents.keySet();
        final ImmutableList.Builder<String> builder = ImmutableList.builder();
        builder.addAll((Iterable<? extends String>) keySet);
        final ImmutableList<String> build = builder.build();
        // Values are gathered in key order, so index i of both lists refers to the same entry as
        // long as no value is null; writeTree never stores a null value.
        final ImmutableList.Builder<Object> builder2 = ImmutableList.builder();
        for (final String s : build) {
            final String obj = (String) treeCache.contents.get(s);
            if (obj != null) {
                builder2.add((Object) obj);
            }
        }
        return new SnapshotKeys(build, builder2.build());
    }

    public static void writeTree(final TreeCache treeCache, final GSTModelShapeMerged model) {
        if (treeCache.fileStash == null || treeCache.stash == null) {
            throw new IllegalStateException();
        }
        final String key = model.getStringValue(55);
        final String value = model.getStringValue(394);
        // A model missing either string is ignored, and nothing is written for it.
        if (key != null && value != null) {
            final File insertFile = treeCache.fileStash.insertFile(key);
            try {
                ((TreeSerializer) ServiceLocator2.getInstance(0, 8633, treeCache.serializerProvider)).serializeTree(model, insertFile.getPath(), false);
            }
            catch (IOException ex) {
                // A failed serialization returns before the value is written or the key is
                // recorded.
                return;
            }
            // Try-with-resources closes the writer and then the stream, including when writing
            // throws.
            try (OutputStream stream = treeCache.stash.openOutputStream(key);
                 Writer writer = new OutputStreamWriter(stream)) {
                writer.write(value);
                writer.flush();
            }
            catch (IOException ex) {
                // Drop the serialized tree when its value could not be stored
                treeCache.fileStash.remove(key);
            }
            // A later write for the same key replaces the earlier value in contents.
            treeCache.contents.put(key, value);
        }
    }
}
