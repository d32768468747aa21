/*
 * Reads and writes reaction models as flatbuffer files in a cache directory whose path is kept in
 * shared preferences and in the cachedDirectory field. buildAssetPath resolves that directory,
 * dropping the stored path when the stored asset version no longer matches or the folder is gone,
 * and appends a sanitised file name. loadReactionModel reads the file named by a reaction key,
 * decodes its table into a FeedbackReactionModel and deletes the file if decoding throws.
 * saveAsset asks the temporary-directory cache manager for a directory, writes the bytes there
 * and, after a successful write, records that directory so later buildAssetPath calls resolve to
 * it.
 */
package app.feed;

import android.util.SparseArray;

import com.facebook.feedback.reactions.data.FeedbackReactionModel;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Loads reaction models from the on-disk cache and saves reaction assets to it.
 */
public final class ReactionAssetCache {
    /**
     * Class object passed as the tag for every error logged here.
     */
    public static final Class<?> logTag = ReactionAssetCache.class;

    public static volatile ReactionAssetCache instance;
    public ScopedProvider2 cacheProvider;
    public final FbSharedPreferences prefs;
    public final LazyProvider2 userCacheProvider;

    /**
     * Null until buildAssetPath finds the stored directory still exists or saveAsset writes a
     * file; once set, buildAssetPath uses it without reading preferences again.
     */
    public String cachedDirectory;


    public ReactionAssetCache(final InjectorContext injector) {
        cacheProvider = new ScopedProvider2(1, injector);
        prefs = PrefsProvider.getInstance(injector);
        userCacheProvider = ProviderFactory.getProvider(25460, injector);
    }

    /**
     * Returns null when the file is missing, empty or unreadable, and returns null after deleting
     * the file when its bytes cannot be decoded.
     */
    public final FeedbackReactionModel loadReactionModel(final int reactionKey) {
        // The file name is the decimal key, so key 7 resolves to "<directory>/7"; with no valid
        // directory the path lies under the relative "invalid" folder.
        final String path = buildAssetPath(Integer.toString(reactionKey));
        final File file = new File(path);
        if (file.exists()) {
            final File source = new File(path);
            byte[] data;
            try (InputStream stream = new FileInputStream(source)) {
                final int length = (int) source.length();
                data = new byte[length];
                stream.read(data, 0, length);
            } catch (final FileNotFoundException error) {
                Logger2.error(logTag, "File not found - ", error);
                // A failed read leaves data empty, so decoding is skipped and null is returned
                // without deleting the file.
                data = new byte[0];
            } catch (final IOException error) {
                Logger2.error(logTag, "Failed to load asset - ", error);
                data = new byte[0];
            }
            if (data.length != 0) {
                final ByteBuffer buffer = ByteBuffer.wrap(data);
                FeedbackReactionModel model = null;
                try {
                    final FlatBufferTable table = new ReactionTable();
                    // Flatbuffer data is little-endian, so the order must be set before the root
                    // offset is read.
                    buffer.order(ByteOrder.LITTLE_ENDIAN);
                    // The first int is the root table's offset from the buffer start; with
                    // position 0 and a stored value of 12, the table starts at byte 12.
                    table.position = buffer.getInt(buffer.position()) + buffer.position();
                    table.buffer = buffer;
                    final SparseArray<String> assetUrls = new SparseArray<>();

                    // Slots 4, 6, 8, 10, 12 and 14 read the fields the writer in
                    // ReactionAssetFetchCallback adds as indices 0 to 5; a zero offset means the
                    // field is absent, so key, color and enabled default to 0 or false and the
                    // strings to "".
                    final int keyOffset = table.fieldOffset(4);
                    final int key = keyOffset != 0 ? table.buffer.getInt(keyOffset + table.position) : 0;

                    final int nameOffset = table.fieldOffset(6);
                    String name = nameOffset != 0 ? table.readString(nameOffset + table.position) : null;
                    if (name == null) {
                        name = "";
                    }

                    final int labelOffset = table.fieldOffset(8);
                    String label = labelOffset != 0 ? table.readString(labelOffset + table.position) : null;
                    if (label == null) {
                        label = "";
                    }

                    final int colorOffset = table.fieldOffset(10);
                    final int color = colorOffset != 0 ? table.buffer.getInt(colorOffset + table.position) : 0;

                    final int enabledOffset = table.fieldOffset(12);
                    boolean enabled = false;
                    // The boolean is stored as one byte; any nonzero value counts as true.
                    if (enabledOffset != 0 && table.buffer.get(enabledOffset + table.position) != 0) {
                        enabled = true;
                    }

                    // Maps a stored type ordinal to the key used in assetUrls; a null entry drops
                    // that asset.
                    final Integer[] assetTypes = EnumOrdinals.valuesOf(4);
                    // The vector length is re-read each pass; when field 14 is absent it is 0 and
                    // the loop exits at once.
                    for (int index = 0; ; index++) {
                        final int countOffset = table.fieldOffset(14);
                        if (index >= (countOffset != 0 ? table.vectorLength(countOffset) : 0)) {
                            break;
                        }
                        FlatBufferTable entry = new ReactionAssetTable();
                        final int entriesOffset = table.fieldOffset(14);
                        if (entriesOffset != 0) {
                            // The vector holds 4-byte offsets, so element i sits at vectorStart
                            // plus i*4 (index 3 gives +12), and indirect follows that offset to
                            // the entry table.
                            final int entryPosition = table.indirect(table.vectorStart(entriesOffset) + (index << 2));
                            entry.position = entryPosition;
                            entry.buffer = table.buffer;
                        } else {
                            entry = null;
                        }
                        final int typeOffset = entry.fieldOffset(4);
                        final int type = typeOffset != 0 ? entry.buffer.getInt(typeOffset + entry.position) : 0;
                        // Types outside 0 to MAX_ORDINAL-1 are skipped, so one bad entry drops
                        // only that asset rather than the whole model.
                        if (type >= 0 && type < ReactionAssetType.MAX_ORDINAL) {
                            final Integer assetType = assetTypes[type];
                            final int urlOffset = entry.fieldOffset(6);
                            String url = urlOffset != 0 ? entry.readString(urlOffset + entry.position) : null;
                            if (assetType != null) {
                                if (url == null) {
                                    url = "";
                                }
                                // A missing url is stored as ""; a repeated type overwrites the
                                // earlier url, since SparseArray.put replaces the value for an
                                // existing key.
                                assetUrls.put(assetType.intValue(), url);
                            }
                        }
                    }
                    model = new FeedbackReactionModel(key, name, label, color, enabled, assetUrls);
                } catch (final Exception error) {
                    // an unreadable cache file is deleted below
                }
                // Model is still null only when something in the try block threw, for example an
                // offset pointing past the buffer; deleting the file stops the next load from
                // decoding the same bytes again.
                if (model == null) {
                    file.delete();
                }
                return model;
            }
        }
        return null;
    }

    /**
     * Each call that finds no usable directory builds its path under "invalid" and repeats the
     * preference checks; the sanitised file name is appended in every case.
     */
    public final String buildAssetPath(final String fileName) {
        final StringBuilder builder = new StringBuilder();

        String directory;
        if (cachedDirectory == null) {
            // A missing stored version reads as 3.
            final int assetVersion = prefs.getInt(ReactionPrefKeys.ASSET_VERSION, 3);
            final int newVersion;
            // The expected version is 4 when TmpDirCache reports "feedback_reactions" enabled,
            // otherwise 3.
            if (TmpDirCache.isEnabled("feedback_reactions")) {
                newVersion = 4;
            } else {
                newVersion = 3;
            }
            // A stored 3 against an expected 4 stores 4 and removes the saved path, so files under
            // the old directory are no longer found; cachedDirectory stays null, so the next call
            // compares again and finds no path.
            if (assetVersion != newVersion) {
                // invalidate the assets
                directory = "invalid";

                final PrefsEditor editor = prefs.edit();
                editor.putInt(ReactionPrefKeys.ASSET_VERSION, newVersion);
                editor.remove(ReactionPrefKeys.ASSET_PATH);
                editor.commit();
            } else {
                // The stored path is trusted only if the folder exists; "invalid" is a relative
                // path, checked against the working directory.
                directory = prefs.getString(ReactionPrefKeys.ASSET_PATH, "invalid");
                // check if the stored asset directory still exists
                final File folder = new File(directory);
                if (folder.exists()) {
                    // Only an existing directory is cached; if it is missing, the stale preference
                    // is removed.
                    cachedDirectory = directory;
                } else {
                    final PrefsEditor editor = prefs.edit();
                    editor.remove(ReactionPrefKeys.ASSET_PATH);
                    editor.commit();

                    directory = "invalid";
                }
            }
        } else {
            directory = cachedDirectory;
        }
        builder.append(directory).append(File.separator);
        // For example, "like anim.v2.kf" becomes "like_anim_v2.kf"; the lookahead checks only the
        // text right after the dot, so ".kfx" and ".jsonp" are kept too.
        builder.append(
                // The regex below performs a lookahead and replaces all illegal characters with "_",
                // but maintains the extension for json and kf files.
                fileName.replaceAll("([^\\w\\/.])|\\.(?!(kf|json))", "_")
        );
        return builder.toString();
    }

    /**
     * Returns true only when the bytes were written and the directory recorded; an IOException
     * from opening, writing or closing the stream returns false.
     */
    public final boolean saveAsset(final String fileName, final byte[] data) {
        final FeedbackReactionsHolder holder = (FeedbackReactionsHolder) userCacheProvider.get();
        final TmpDirCache cacheManager = (TmpDirCache) ServiceLocator2.getService(1, 25286, holder.injector);
        // Version 4 here matches the version buildAssetPath expects when the "feedback_reactions"
        // cache is enabled.
        final CacheConfigBuilder config = new CacheConfigBuilder("feedback_reactions");
        config.version = 4;
        config.add(StoragePolicies.STANDARD);
        final SizePolicyBuilder sizePolicy = SizePolicies.builder();
        // The size limit is 1048576 bytes, which is 1 MiB.
        sizePolicy.maxSize = 1048576L;
        sizePolicy.enforced = true;
        config.add(sizePolicy.build());
        config.add(new EvictionPolicy());
        final File directoryFile = cacheManager.getDirectory(config, new ReactionCacheDirectoryListener(holder), 2);
        String directory = directoryFile == null ? null : directoryFile.getAbsolutePath();
        // With no directory from the manager, the relative "invalid" folder is created, written to
        // and stored as the asset path.
        if (directory == null) {
            directory = "invalid";
        }
        // Uses the same sanitising pattern as buildAssetPath, so a name saved here resolves to the
        // same file when loaded from the same directory.
        final String path = new StringBuilder().append(directory).append(File.separator)
                .append(fileName.replaceAll("([^\\w\\/.])|\\.(?!(kf|json))", "_")).toString();
        // Creates any missing parent folders, including nested ones for names that keep a "/".
        new File(path).getParentFile().mkdirs();
        try (OutputStream stream = new FileOutputStream(path)) {
            stream.write(data);
            // The directory is recorded only after the write; if closing the stream then fails,
            // preferences are already updated but the method still returns false.
            cachedDirectory = directory;
            final PrefsEditor editor = prefs.edit();
            editor.putString(ReactionPrefKeys.ASSET_PATH, directory);
            editor.commit();
        } catch (final IOException error) {
            Logger2.error(logTag, "Failed to save asset - ", error);
            return false;
        }
        return true;
    }

}
