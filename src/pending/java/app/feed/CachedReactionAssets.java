/*
 * Serves reactions from downloaded data and falls back to the bundled set whenever that data is
 * missing or unusable. getReactionIds reads a comma-separated id list from shared preferences.
 * getReaction loads a cached reaction model and requires its A04 string to be non-empty, A00 to be
 * nonzero, and all four asset files to be on disk. It then builds a DownloadPriority node and
 * registers its four image sources in ReactionImageRegistry, as the bundled source does. Every
 * service comes from one six-slot provider, looked up on each use.
 */
package app.feed;

import android.content.Context;

import com.facebook.feedback.reactions.data.FeedbackReactionModel;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.base.Strings;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

public final class CachedReactionAssets implements ReactionAssetSource {
    public static volatile CachedReactionAssets instance;
    public ScopedProvider2 serviceLocator;

    public CachedReactionAssets(InjectorContext injectorThreadStack) {
        this.serviceLocator = new ScopedProvider2(6, injectorThreadStack);
    }

    @Override
    public final int[] getReactionIds() {
        FbSharedPreferences fbSharedPreferences = (FbSharedPreferences) ServiceLocator2.getService(4, 8194, this.serviceLocator);
        // The null default makes a missing key return null, which the isNullOrEmpty check sends to
        // the bundled ids.
        String string = fbSharedPreferences.B3F(ReactionPrefKeys.REACTION_IDS, null);
        if (!Strings.isNullOrEmpty(string)) {
            // Example: "1,2,16" yields {1, 2, 16}. Empty input was filtered out above, but "1,,2"
            // still produces an empty token that fails to parse.
            String[] split = string.split(",");
            int length = split.length;
            int[] iArr = new int[length];
            int i = 0;
            int i2 = 0;
            // i and i2 advance together, so i2 - 1 always equals i; the loop ends either when
            // every token has parsed or at the first bad one.
            while (i < length) {
                String str = split[i];
                i2++;
                try {
                    iArr[i2 - 1] = Integer.parseInt(str);
                    i++;
                } catch (NumberFormatException unused) {
                    PrefsEditor edit = ((FbSharedPreferences) ServiceLocator2.getService(4, 8194, this.serviceLocator)).edit();
                    edit.remove(ReactionPrefKeys.REACTION_IDS);
                    edit.commit();
                    return ((BundledReactionAssets) ServiceLocator2.getService(1, 25396, this.serviceLocator)).getReactionIds();
                }
            }
            return iArr;
        }
        return ((BundledReactionAssets) ServiceLocator2.getService(1, 25396, this.serviceLocator)).getReactionIds();
    }

    @Override
    public final DownloadPriority getReaction(int id) {
        FeedbackReactionModel feedbackReactionModel = ((ReactionAssetCache) ServiceLocator2.getService(5, 25463, this.serviceLocator)).loadReactionModel(id);
        // No cached model for this id, so the bundled reaction is used.
        if (feedbackReactionModel == null) {
            return ((BundledReactionAssets) ServiceLocator2.getService(1, 25396, this.serviceLocator)).getReaction(id);
        }
        // Asset names in the order primary, secondary, default, vector, which the file check below
        // walks by index 0 to 3.
        String[] strArr = {feedbackReactionModel.A00(ComponentTypes.PRIMARY), feedbackReactionModel.A00(ComponentTypes.SECONDARY), feedbackReactionModel.A00(ComponentTypes.DEFAULT), feedbackReactionModel.A00(ComponentTypes.VECTOR)};
        if (Strings.isNullOrEmpty(feedbackReactionModel.A04) || feedbackReactionModel.A00 == 0) {
            return ((BundledReactionAssets) ServiceLocator2.getService(1, 25396, this.serviceLocator)).getReaction(id);
        }
        // Use the cached assets only when every asset file is present.
        boolean z = true;
        int i = 0;
        while (true) {
            if (i < 4) {
                String str = strArr[i];
                // A null or empty name also fails the check, so a model lacking any one of the
                // four formats falls back to the bundled reaction.
                if (!Strings.isNullOrEmpty(str)) {
                    ReactionAssetCache reactionAssetCache = (ReactionAssetCache) ServiceLocator2.getService(5, 25463, this.serviceLocator);
                    // Before the existence check, every character that is not a word character,
                    // slash or dot becomes an underscore, as does every dot not followed by kf or
                    // json. For example, "a-b.v2.json" is checked as "a_b_v2.json".
                    if (!new File(reactionAssetCache.buildAssetPath(str.replaceAll("([^\\w\\/.])|\\.(?!(kf|json))", "_"))).exists()) {
                        z = false;
                        break;
                    }
                    i++;
                } else {
                    z = false;
                    break;
                }
            } else {
                break;
            }
        }
        if (z) {
            // All four sources are built before any registry put. An IllegalArgumentException,
            // such as from a vector file that cannot be opened, therefore leaves the registry
            // unchanged and falls through to the bundled reaction.
            try {
                DownloadPriority reactionNode2 = new DownloadPriority(id, feedbackReactionModel.A04, feedbackReactionModel.A03, feedbackReactionModel.A00, feedbackReactionModel.A05);
                ReactionImageSource primaryImage = createImageSource(feedbackReactionModel, ComponentTypes.PRIMARY);
                ReactionImageSource secondaryImage = createImageSource(feedbackReactionModel, ComponentTypes.SECONDARY);
                ReactionImageSource defaultImage = createImageSource(feedbackReactionModel, ComponentTypes.DEFAULT);
                ReactionImageSource preferredImage = createImageSource(feedbackReactionModel, AnimationMode.isVectorBased(((ReactionAssetResolver) ServiceLocator2.getService(2, 25458, this.serviceLocator)).animationSettings.getAnimationMode()) ? ComponentTypes.VECTOR : ComponentTypes.DEFAULT);
                ReactionImageRegistry.PRIMARY_IMAGES.put(reactionNode2, primaryImage);
                ReactionImageRegistry.SECONDARY_IMAGES.put(reactionNode2, secondaryImage);
                ReactionImageRegistry.DEFAULT_IMAGES.put(reactionNode2, defaultImage);
                ReactionImageRegistry.PREFERRED_IMAGES.put(reactionNode2, preferredImage);
                return reactionNode2;
            } catch (IllegalArgumentException unused) {
            }
        }
        return ((BundledReactionAssets) ServiceLocator2.getService(1, 25396, this.serviceLocator)).getReaction(id);
    }

    private ReactionImageSource createImageSource(FeedbackReactionModel feedbackReactionModel, Integer format) {
        switch (format.intValue()) {
            case 0:
            case 1:
            case 2:
                // Formats 0 to 2 become a FileImageSource over the model's file for that format
                // under the cache path.
                return new FileImageSource((Context) ServiceLocator2.getService(0, 8222, this.serviceLocator), new File(((ReactionAssetCache) ServiceLocator2.getService(5, 25463, this.serviceLocator)).buildAssetPath(feedbackReactionModel.A00(format))));
            case 3:
                // Format 3 opens the file as a keyframes animation under project
                // "feedback_reactions" and stores the built controller in ApkAssetStore under the
                // model's A01 key. It returns a supplier over that store, with a default-format
                // source nested in.
                File file = new File(((ReactionAssetCache) ServiceLocator2.getService(5, 25463, this.serviceLocator)).buildAssetPath(feedbackReactionModel.A00(format)));
                KeyframesControllerBuilder keyframesControllerBuilder = (KeyframesControllerBuilder) ServiceLocator2.getServiceById(17034, this.serviceLocator);
                try {
                    keyframesControllerBuilder.project = "feedback_reactions";
                    keyframesControllerBuilder.assetName = file.getName();
                    keyframesControllerBuilder.assetStream = new FileInputStream(file);
                    KeyframesController build = keyframesControllerBuilder.build();
                    ((ApkAssetStore) ServiceLocator2.getService(3, 25464, this.serviceLocator)).putAsset(feedbackReactionModel.A01, build);
                    return new FormatDrawableSupplier((ApkAssetStore) ServiceLocator2.getService(3, 25464, this.serviceLocator), feedbackReactionModel.A01, createImageSource(feedbackReactionModel, ComponentTypes.DEFAULT));
                } catch (FileNotFoundException unused) {
                    throw new IllegalArgumentException("File " + file.getName() + " doesn't exist");
                }
            default:
                // Formats outside 0 to 3 are rejected.
                throw new IllegalArgumentException("Drawables for image type " + ImageTypeNames.of(format) + " not supported.");
        }
    }
}
