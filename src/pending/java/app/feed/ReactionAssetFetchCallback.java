/*
 * Handles the boolean result of fetching one reaction's assets. On true it builds a
 * FeedbackReactionModel from the server fields and serialises it as a flatbuffer into
 * ReactionAssetCache under the reaction key. It then builds a keyframes controller from the cached
 * file named by the fourth asset URL and registers it, and finally adds the reaction id to the
 * shared ReactionLoadingState. On false it clears that state's success flag and stops; onFailure
 * only logs.
 */
package app.feed;

import android.graphics.Color;
import android.util.SparseArray;

import com.facebook.feedback.reactions.data.FeedbackReactionModel;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.nio.ByteBuffer;

/**
 * This callback is called after the assets have been fetched from the server.
 * <p>
 * If the fetch succeeds, the reaction model is written to the asset cache and its animation is registered.
 */
public final class ReactionAssetFetchCallback implements ResultCallback {
    public final ReactionAssetsComponent owner;
    public final GSTModelShape1S0000000 model;

    public ReactionAssetFetchCallback(ReactionAssetsComponent owner, GSTModelShape1S0000000 model) {
        this.owner = owner;
        this.model = model;
    }

    @Override
    public final void onSuccess(final Object result) {
        // The result must be a Boolean; null fails on unboxing and any other type fails on the
        // cast.
        final boolean success = (Boolean) result;
        if (success) {
            // The model is saved and its animation registered before the id is recorded, so a
            // recorded id means this work has run.
            loadReactionModel(owner, model);
        }
        final ReactionLoadingState loadingState =
                (ReactionLoadingState) ServiceLocator2.getService(6, 17381, owner.injector);
        final int reactionKey = model.getIntValue(45);
        if (!success) {
            // One false result clears the shared success flag; nothing in this class sets it back
            // to true.
            loadingState.successful = false;
            return;
        }
        // The add holds the loadingState monitor, so it is serialised with other code that locks
        // the same object.
        synchronized (loadingState) {
            loadingState.loadedReactionIds.add(Integer.toString(reactionKey));
        }
    }

    @Override
    public final void onFailure(final Throwable error) {
        // Only logs; the loading state is neither marked unsuccessful nor given the reaction id.
        Logger2.error(ReactionAssetsComponent.logTag,
                "Failed to fetch reaction assets from the server - ", error);
    }

    /**
     * Builds the model from the server shape, writes it to the cache, then registers an animation;
     * a missing animation file is swallowed, while other exceptions propagate to onSuccess.
     */
    private static void loadReactionModel(final ReactionAssetsComponent owner,
            final GSTModelShape1S0000000 reaction) {
        final SparseArray<String> assetUrls = new SparseArray<>();
        final int reactionKey = reaction.getIntValue(45);
        String name = reaction.getStringValue(248);
        if (name == null) {
            name = "";
        }
        String label = reaction.getStringValueByHash(967244176);
        if (label == null) {
            label = "";
        }
        // The server value gets a '#' prefix, so "FF0000" parses to opaque red 0xFFFF0000; a null
        // or malformed value makes Color.parseColor throw IllegalArgumentException.
        final int color = Color.parseColor('#' + reaction.getStringValue(81));
        final boolean enabled = reaction.getBooleanValue(83);

        // Each of the four asset types maps to its URL, or "" when absent; a null type constant
        // adds no entry.
        final Integer firstType = EnumOrdinals.FIRST;
        final String firstUrl = ReactionAssetResolver.getReactionAssetUrl(reaction, firstType);
        if (firstType != null) {
            assetUrls.put(firstType.intValue(), firstUrl == null ? "" : firstUrl);
        }
        final Integer secondType = EnumOrdinals.SECOND;
        final String secondUrl = ReactionAssetResolver.getReactionAssetUrl(reaction, secondType);
        if (secondType != null) {
            assetUrls.put(secondType.intValue(), secondUrl == null ? "" : secondUrl);
        }
        final Integer thirdType = EnumOrdinals.THIRD;
        final String thirdUrl = ReactionAssetResolver.getReactionAssetUrl(reaction, thirdType);
        if (thirdType != null) {
            assetUrls.put(thirdType.intValue(), thirdUrl == null ? "" : thirdUrl);
        }
        final Integer fourthType = EnumOrdinals.FOURTH;
        final String fourthUrl = ReactionAssetResolver.getReactionAssetUrl(reaction, fourthType);
        if (fourthType != null) {
            assetUrls.put(fourthType.intValue(), fourthUrl == null ? "" : fourthUrl);
        }

        final FeedbackReactionModel model =
                new FeedbackReactionModel(reactionKey, name, label, color, enabled, assetUrls);
        final ReactionAssetCache cache =
                (ReactionAssetCache) ServiceLocator2.getService(0, 25463, owner.injector);
        // The decimal key matches the file name loadReactionModel builds, so the saved file is
        // read back by the same key.
        final String assetKey = Integer.toString(reaction.getIntValue(45));

        // serialize the model in the layout read back by ReactionAssetCache.loadReactionModel
        final FlatBufferWriter writer = new FlatBufferWriter();
        // Strings and entry tables are created before the parent table, because the builder writes
        // back to front and a child must be finished before its parent starts.
        final int size = model.assetUrls.size();
        final int[] entries = new int[size];
        final Integer[] assetTypes = EnumOrdinals.valuesOf(4);
        for (int index = 0; index < size; index++) {
            // The Integer type is used only to fetch the URL; the raw key is written as the type
            // field, and the reader maps it back through the same array.
            final Integer assetType = assetTypes[model.assetUrls.keyAt(index)];
            final int typeKey = model.assetUrls.keyAt(index);
            final int urlOffset = writer.createString(model.getAssetUrl(assetType));
            // Entry field 0 is the type and field 1 the URL, read back at slots 4 and 6.
            writer.startTable(2);
            writer.addOffsetField(1, urlOffset);
            writer.addIntField(0, typeKey);
            entries[index] = writer.endTable();
        }
        // A vector of 4-byte offsets with 4-byte alignment; offsets are added from last to first
        // because the builder prepends, so they read back in index order.
        writer.startVector(4, size, 4);
        for (int index = size - 1; index >= 0; index--) {
            writer.addOffset(entries[index]);
        }
        final int entriesOffset = writer.endVector();
        final int nameOffset = writer.createString(model.name);
        final int labelOffset = writer.createString(model.label);
        // Fields 0 to 5 are read back at slots 4 to 14 in loadReactionModel.
        writer.startTable(6);
        writer.addIntField(0, model.reactionKey);
        writer.addOffsetField(1, nameOffset);
        writer.addOffsetField(2, labelOffset);
        writer.addIntField(3, model.color);
        writer.addBooleanField(4, model.enabled);
        writer.addOffsetField(5, entriesOffset);
        writer.finish(writer.endTable());
        // Copies the bytes from the buffer's position to its limit into a new array.
        final ByteBuffer buffer = writer.dataBuffer;
        final byte[] data = new byte[buffer.remaining()];
        buffer.get(data);
        // The save result is ignored, so the animation step runs even if the write failed.
        cache.saveAsset(assetKey, data);

        // The fourth asset URL is used as the file name; a null URL makes buildAssetPath throw
        // NullPointerException, which nothing here catches.
        final String assetName = ReactionAssetResolver.getReactionAssetUrl(reaction, EnumOrdinals.FOURTH);
        final File kfFile = new File(((ReactionAssetCache)
                ServiceLocator2.getService(0, 25463, owner.injector)).buildAssetPath(assetName));
        try {
            final KeyframesControllerBuilder builder =
                    (KeyframesControllerBuilder) ServiceLocator2.getService(9, 17034, owner.injector);
            builder.project = "feedback_reactions";
            // Only the last path component is passed as the asset name.
            builder.assetName = kfFile.getName();
            builder.assetStream = new FileInputStream(kfFile);
            final KeyframesController controller = builder.build();
            ((ReactionAnimationController) ServiceLocator2.getService(8, 25464, owner.injector))
                    .setAnimation(reaction.getIntValue(45), controller);
        } catch (final FileNotFoundException error) {
            // without the animation file no animation is registered
        }
    }
}
