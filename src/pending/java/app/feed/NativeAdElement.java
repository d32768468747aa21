/*
 * Represents a native ad element in a document: it reports element type NATIVE_AD and a limit of
 * 10000 items. It carries ad identifiers, URLs and a tracker as public fields. It also holds an
 * enabled flag, which starts true and is cleared by disable or set by setEnabled.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphql.enums.GraphQLDocumentElementType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class NativeAdElement extends AdBlockElement implements BaseListener, ElementPosition, AdSpec {
    public String adId;
    public GSTModelShape1S0000000 adModel;
    public String clickUrl;
    public String imageUrl;
    public boolean loaded;
    public int numAds;
    public String placementId;
    public boolean enabled = true;
    public NativeAdTracker tracker;
    public String trackingKey;

    @Override
    public final int getMaxItems() {
        return 10000;
    }

    public NativeAdElement(String str) {
        super(str, 23);
    }

    /**
     * Only adId is copied from the params; the other public fields keep their Java defaults (null,
     * 0, false) and enabled stays true.
     */
    public NativeAdElement(NativeAdParams nativeAdParams) {
        super(nativeAdParams);
        this.adId = nativeAdParams.adId;
    }

    @Override
    public final GraphQLDocumentElementType getElementType() {
        return GraphQLDocumentElementType.NATIVE_AD;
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
