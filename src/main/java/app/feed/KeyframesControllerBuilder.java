/*
 * Collects a project name and one asset source, then builds a KeyframesController.
 * setAssetResource resolves a resource id to an asset URI for asset-backed drawables, or to a raw
 * resource id; other resource types throw. build requires a projectName and at least one source.
 * It also requires assetName unless a non-HTTP assetUri is set, since the controller then takes
 * the name from the URI.
 */
package app.feed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.facebook.inject.APAProviderShape0S0000000;

import java.io.InputStream;
import java.util.Locale;
import java.util.Map;

public final class KeyframesControllerBuilder {

    public String projectName;

    public String assetUri;

    public String assetName;

    public Integer assetResourceId = null;

    public InputStream assetStream;

    public RequestParams requestParams;

    public Map<String, Bitmap> bitmaps;

    public String extras;

    public ScopedProvider2 injector;

    public final APAProviderShape0S0000000 controllerProvider;

    public final KeyframesController build() {
        Preconditions6.checkNotNull(this.projectName, "projectName not set");
        // More than one source may be set. loadDocument then uses the stream first, then the URI,
        // then the resource id.
        Preconditions6.checkArgument((this.assetResourceId != null || this.assetUri != null) || this.assetStream != null, "One of assetUri/assetResourceId/assetStream must be set");
        // A null or HTTP assetUri cannot give a name, so assetName must be set; a non-HTTP URI
        // becomes the name in the controller.
        if (this.assetUri == null || HttpUrlValidator.isValidHttpUrl(this.assetUri)) {
            Preconditions6.checkNotNull(this.assetName, "assetName not set");
        }
        HttpUrlValidator.isValidHttpUrl(this.assetUri);
        String str = this.projectName;
        String str2 = this.assetName;
        String str3 = this.assetUri;
        Integer num = this.assetResourceId;
        InputStream inputStream = this.assetStream;
        RequestParams params = this.requestParams;
        Map<String, Bitmap> map = this.bitmaps;
        KeyframesController keyframesController = new KeyframesController(this.controllerProvider, str, str2, str3, num, inputStream, params, map, this.extras);
        return keyframesController;
    }

    public final void setAssetResource(int resourceId) {
        String resourceTypeName = ((FbResourcesBase) ServiceLocator2.get(1, 17124, this.injector)).getResourceTypeName(resourceId);
        // The type name is matched by prefix, so "drawable" and "raw" resources are told apart and
        // anything else is rejected.
        if (resourceTypeName.startsWith("drawable")) {
            ScopedProvider2 scopedProvider = this.injector;
            Drawable loadDrawable = ((DrawableLoader) ServiceLocator2.get(2, 17021, scopedProvider)).loadDrawable((FbResourcesBase) ServiceLocator2.get(1, 17124, scopedProvider), resourceId, ((Context) ServiceLocator2.get(0, 8223, scopedProvider)).getTheme());
            // Only drawables that expose an asset URI are accepted, and they set assetUri rather
            // than assetResourceId.
            if (loadDrawable instanceof AssetBackedDrawable) {
                this.assetUri = ((AssetBackedDrawable) loadDrawable).getAssetUri();
                return;
            }
            // The id is printed as eight hex digits; for example, 2131230720 appears as
            // 0x7F080000.
            throw new UnsupportedOperationException(String.format(Locale.US, "Unsupported Drawable Type for: 0x%08X", new Object[]{Integer.valueOf(resourceId)}));
        } else if (resourceTypeName.startsWith("raw")) {
            this.assetResourceId = Integer.valueOf(resourceId);
        } else {
            throw new UnsupportedOperationException(String.format(Locale.US, "Unsupported Resource Type: %s (for: 0x%08X)", new Object[]{resourceTypeName, Integer.valueOf(resourceId)}));
        }
    }

    /**
     * Same as setAssetResource, so it has the same accepted types and exceptions.
     */
    public final void setResource(int resourceId) {
        setAssetResource(resourceId);
    }

    public KeyframesControllerBuilder(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(3, injectorContext);
        this.controllerProvider = new APAProviderShape0S0000000(injectorContext, 497);
    }
}
