/*
 * Serves the reactions packaged with the app as a ReactionAssetSource, reading the fixed
 * BundledReaction.ALL list. getReactionIds copies the ids in list order. getReaction finds one
 * config by id, builds a DownloadPriority node with its label and color, and registers four image
 * sources for that node in the shared ReactionImageRegistry maps. Formats 0 to 2 come from app
 * resources. Format 3 also queues a background load into the shared ApkAssetStore and wraps the
 * asset together with a default-format source.
 */
package app.feed;

import android.content.Context;

import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class BundledReactionAssets implements ReactionAssetSource {
    public static volatile BundledReactionAssets instance;
    public final Context context;
    public final ReactionAssetResolver imageTypeHelper;
    public final ApkAssetStore assetStore;

    public BundledReactionAssets(InjectorContext injectorThreadStack) {
        this.context = AppContextModule.getContext(injectorThreadStack);
        this.imageTypeHelper = ReactionAssetResolver.getInstance(injectorThreadStack);
        this.assetStore = ApkAssetStore.getInstance(injectorThreadStack);
    }

    @Override
    public final int[] getReactionIds() {
        ImmutableList<BundledReaction> immutableList = BundledReaction.ALL;
        // The array is sized from the list, so the counter fills every slot exactly once; an empty
        // list yields an empty array.
        int[] iArr = new int[immutableList.size()];
        int i = 0;
        for (BundledReaction reactionConfig : immutableList) {
            iArr[i] = reactionConfig.id;
            i++;
        }
        return iArr;
    }

    @Override
    public final DownloadPriority getReaction(int id) {
        BundledReaction reactionConfig;
        Iterator<BundledReaction> it = BundledReaction.ALL.iterator();
        // Linear search by id. If no config matches, reactionConfig ends as null and the method
        // returns null without touching the registry.
        while (true) {
            if (!it.hasNext()) {
                reactionConfig = null;
                break;
            }
            reactionConfig = it.next();
            if (reactionConfig.id == id) {
                break;
            }
        }
        if (reactionConfig == null) {
            return null;
        }
        // A labelRes of 0 means there is no string resource, so the label is an empty string; the
        // same label fills both text arguments of the node.
        String label = reactionConfig.labelRes != 0 ? this.context.getResources().getString(reactionConfig.labelRes) : "";
        DownloadPriority reactionNode3 = new DownloadPriority(id, label, label, reactionConfig.color, false);
        ReactionImageSource primaryImage = createImageSource(reactionConfig, ComponentTypes.PRIMARY);
        ReactionImageSource secondaryImage = createImageSource(reactionConfig, ComponentTypes.SECONDARY);
        ReactionImageSource defaultImage = createImageSource(reactionConfig, ComponentTypes.DEFAULT);
        // The preferred image uses the vector format when the current animation mode is vector
        // based, and the default format otherwise.
        ReactionImageSource preferredImage = createImageSource(reactionConfig, AnimationMode.isVectorBased(this.imageTypeHelper.animationSettings.getAnimationMode()) ? ComponentTypes.VECTOR : ComponentTypes.DEFAULT);
        // All four sources are built before the first put, so an exception from createImageSource
        // leaves the registry unchanged.
        ReactionImageRegistry.PRIMARY_IMAGES.put(reactionNode3, primaryImage);
        ReactionImageRegistry.SECONDARY_IMAGES.put(reactionNode3, secondaryImage);
        ReactionImageRegistry.DEFAULT_IMAGES.put(reactionNode3, defaultImage);
        ReactionImageRegistry.PREFERRED_IMAGES.put(reactionNode3, preferredImage);
        return reactionNode3;
    }

    private ReactionImageSource createImageSource(BundledReaction reactionConfig, Integer format) {
        switch (format.intValue()) {
            case 0:
            case 1:
            case 2:
                return new ResourceImageSource(this.context, ReactionAssetResolver.getResourceForFormat(reactionConfig, format).resource);
            case 3:
                ApkAssetStore store = this.assetStore;
                // Locking the store makes the pending/loaded check and the submit one step, so two
                // callers cannot queue the same key twice.
                synchronized (store) {
                    int id = reactionConfig.id;
                    String key = "apk_faces_" + id;
                    // Queue a background load unless the asset is already loading or loaded.
                    if (!store.pendingLoads.containsKey(key) && !store.loadedKeys.contains(key)) {
                        store.pendingLoads.put(key, store.executor.submit(new AssetLoadTask(store, reactionConfig)));
                    }
                }
                // Returns without waiting for the queued load; the supplier is also handed a
                // default-format source built by the recursive call.
                return new FormatDrawableSupplier(this.assetStore, reactionConfig.id, createImageSource(reactionConfig, ComponentTypes.DEFAULT));
            default:
                // Any format outside 0 to 3 is rejected with this exception.
                throw new IllegalArgumentException("Asset for image type " + ImageTypeNames.of(format) + " not supported.");
        }
    }
}
