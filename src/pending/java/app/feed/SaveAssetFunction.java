package app.feed;

import com.google.common.base.Function;

import java.io.ByteArrayOutputStream;

/**
 * This function takes the buffer containing the file contents and writes it to the cache if
 * it contains valid data.
 */
public final class SaveAssetFunction implements Function<ByteArrayOutputStream, Boolean> {
    public final ReactionAssetsComponent owner;
    public final String assetName;

    public SaveAssetFunction(ReactionAssetsComponent owner, String assetName) {
        this.owner = owner;
        this.assetName = assetName;
    }

    @Override
    public final Boolean apply(final ByteArrayOutputStream buffer) {
        if (buffer == null) {
            return false;
        }
        return ((ReactionAssetCache) ServiceLocator2.getService(0, 25463, owner.injector))
                .saveAsset(assetName, buffer.toByteArray());
    }
}
