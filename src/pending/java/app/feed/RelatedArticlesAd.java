/*
 * Describes one ad slot among related articles. The index, slot, requested ad count and key are
 * copied once from the params and never change; NativeAdsPresenter reads the key, index and count
 * when binding. The element reports type ADS_IN_RELATED_ARTICLES and a limit of 10 items.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphql.enums.GraphQLDocumentElementType;

public final class RelatedArticlesAd extends AdBlockElement implements BaseListener, ElementPosition, AdSpec {
    public final int adIndex;
    public final String adKey;
    public final int adSlot;
    public boolean enabled = true;
    public final int numOfAdsRequested;

    public RelatedArticlesAd(RelatedAdsParams relatedAdsParams) {
        super(relatedAdsParams);
        this.adIndex = relatedAdsParams.adIndex;
        this.adSlot = relatedAdsParams.adSlot;
        this.numOfAdsRequested = relatedAdsParams.numOfAdsRequested;
        this.adKey = relatedAdsParams.adKey;
    }

    @Override
    public final int getMaxItems() {
        return 10;
    }

    @Override
    public final GraphQLDocumentElementType getElementType() {
        return GraphQLDocumentElementType.ADS_IN_RELATED_ARTICLES;
    }

    @Override
    public final void disable(Context context) {
        this.enabled = false;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final void setEnabled(boolean z) {
        this.enabled = z;
    }
}
