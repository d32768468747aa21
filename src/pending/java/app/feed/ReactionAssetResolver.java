/*
 * Application-wide singleton that maps an image format index (0 to 3) to the matching reaction
 * resource or asset URL. Any other index throws IllegalArgumentException with the format's name
 * from ImageFormats.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.ApplicationScoped;

/**
 * Finds the reaction resource or asset that matches an image format.
 */
@ApplicationScoped
public final class ReactionAssetResolver {

    /**
     * Volatile for the unlocked null check in getInstance, which uses the same guarded,
     * double-checked creation with the application injector.
     */
    public static volatile ReactionAssetResolver sInstance;

    public final ReactionAssetHelper assetHelper;

    public ReactionAssetResolver(final InjectorContext injector) {
        assetHelper = ReactionAssetHelper.getInstance(injector);
    }

    public static final ReactionAssetResolver getInstance(InjectorContext injector) {
        if (sInstance == null) {
            synchronized (ReactionAssetResolver.class) {
                InitGuard guard = InitGuard.enter(sInstance, injector);
                if (guard != null) {
                    try {
                        InjectorContext applicationInjector = injector.getApplicationInjector();
                        sInstance = new ReactionAssetResolver(applicationInjector);
                    } finally {
                        guard.exit();
                    }
                }
            }
        }
        return sInstance;
    }

    /**
     * Format 0, 1, 2 and 3 select the primary, secondary, tertiary and keyframes resources. A null
     * format throws NullPointerException when the switch unboxes it.
     */
    public static final ReactionResource getResourceForFormat(
            ReactionResources assets,
            Integer format) {
        switch (format) {
            case 0:
                return assets.primaryResource;
            case 1:
                return assets.secondaryResource;
            case 2:
                return assets.tertiaryResource;
            case 3:
                return assets.keyframesResource;
            default:
                throw new IllegalArgumentException("Resource for image format "
                        + ImageFormats.nameOf(format) + " not supported.");
        }
    }

    /**
     * Returns an empty string when the sub-model for the format is null; otherwise it returns that
     * sub-model's string value.
     */
    public static final String getReactionAssetUrl(
            GSTModelShape1S0000000 reactionAsset,
            Integer format) {
        switch (format) {
            case 0:
                return reactionAsset.AHd(1672) != null ? reactionAsset.AHd(1672).AHs(283) : "";
            case 1:
                return reactionAsset.AHd(934) != null ? reactionAsset.AHd(934).AHs(283) : "";
            case 2:
                return reactionAsset.AHd(785) != null ? reactionAsset.AHd(785).AHs(283) : "";
            // Keyframes is the only format whose URL gets ".kf" appended.
            case 3:
                return reactionAsset.AHd(83) != null
                        ? reactionAsset.AHd(83).AHs(283) + ".kf" : "";
            default:
                throw new IllegalArgumentException("Reaction Asset for image format "
                        + ImageFormats.nameOf(format) + " not supported.");
        }
    }
}
