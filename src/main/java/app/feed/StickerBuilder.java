package app.feed;

import android.net.Uri;

import com.facebook.graphql.enums.GraphQLStickerType;
import com.facebook.stickers.model.Sticker;
import com.facebook.stickers.model.StickerCapabilities;

/**
 * Builds a {@link Sticker}. Callers name some fields twice (stickerId for id, label for name, primaryUri for uri);
 * build() takes whichever was set.
 */
public final class StickerBuilder {
    public String id;
    public String stickerId;
    public String packId;
    public String name;
    public String label;
    public String description;
    public GraphQLStickerType type;
    public Uri uri;
    public Uri primaryUri;
    public Uri secondaryUri;
    public String secondaryId;
    public String imageUrl;
    public String previewStillImageUrl;
    public String previewAnimatedImageUrl;
    public String stillFrameImageUrl;
    public Object imageSizes;
    public boolean isAnimated;
    public StickerCapabilities capabilities;

    public Sticker build() {
        return new Sticker(this);
    }
}
