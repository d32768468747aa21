/*
 * Gates a promotion on its images being cached when the filter value is "true". onTriggered
 * prefetches every image request for the definition through the image pipeline, which lets a later
 * eligibility check find them cached.
 */
package app.feed;

import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;

import java.util.Collection;

public final class ImpressionLimitFilter extends QuickPromotionFilter {
    public final ApplicationScopedHolder3 bridge;

    public ImpressionLimitFilter(ApplicationScopedHolder3 applicationScopedHolder) {
        this.bridge = applicationScopedHolder;
    }

    @Override
    public void onTriggered(QuickPromotionDefinition qpDef, QuickPromotionDefinition$ContextualFilter contextualFilter) {
        // The base class's trigger handling runs before the prefetches start.
        super.onTriggered(qpDef, contextualFilter);
        InterstitialImageLoader interstitialImageLoader = this.bridge.delegate;
        for (ImageRequest imageRequest2 : (Collection<ImageRequest>) interstitialImageLoader.getImageRequests(qpDef).values()) {
            interstitialImageLoader.imagePipeline.prefetch(imageRequest2, InterstitialImageLoader.DEFAULT_CONTEXT);
        }
    }

    @Override
    public boolean isEligible(QuickPromotionDefinition qpDef, QuickPromotionDefinition$ContextualFilter contextualFilter) {
        // Boolean.parseBoolean returns false for null and for anything other than "true" in any
        // letter case, and in that case the filter always passes.
        if (Boolean.parseBoolean(contextualFilter.value)) {
            ApplicationScopedHolder3 applicationScopedHolder = this.bridge;
            for (ImageRequest imageRequest2 : (Collection<ImageRequest>) applicationScopedHolder.delegate.getImageRequests(qpDef).values()) {
                // The first image not yet in the pipeline's cache fails the check. A definition
                // with no image requests passes.
                if (!applicationScopedHolder.delegate.imagePipeline.isCached(imageRequest2.uri)) {
                    return false;
                }
            }
        }
        return true;
    }
}
