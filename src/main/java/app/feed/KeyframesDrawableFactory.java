/*
 * Turns a decoded document image into a drawable. If the controller carries bitmaps, they are
 * bound by name onto the asset's images before an animation is created through the controller and
 * wrapped. It returns null when creation fails, or when bitmaps are given for an asset with no
 * images.
 */
package app.feed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.util.List;
import java.util.Map;

public final class KeyframesDrawableFactory implements ImageDrawableProvider {

    public final boolean useIntrinsicSize = true;

    public final KeyframesController controller;

    @Override
    public final boolean supportsImage(EventPayload f) {
        // Accepts only the image type that AssetStreamDecoder produces.
        return f instanceof DecodedDocumentImage;
    }

    @Override
    public final Drawable createDrawable(EventPayload f) {
        KeyframesDocument keyframesDocument = ((DecodedDocumentImage) f).document;
        try {
            Map<String, Bitmap> bitmaps = this.controller.bitmaps;
            if (bitmaps != null) {
                // With a bitmap map, even an empty one, the asset must declare an image set.
                // Images whose names are not in the map keep their current bitmap.
                AssetImageSet imageSet = new PlayerSessionRef(keyframesDocument).session.imageSet;
                List<AssetImage> images;
                if (imageSet == null || (images = imageSet.images) == null) {
                    throw new IllegalArgumentException("No bitmaps in asset");
                }
                for (AssetImage assetImage : images) {
                    String name = assetImage.name;
                    if (name != null && bitmaps.containsKey(name)) {
                        assetImage.bitmap = bitmaps.get(assetImage.name);
                    }
                }
            }
            KeyframesController keyframesController = this.controller;
            // Stored on the controller so onAnimationEnd and the long-run pause act on this
            // animation; each new drawable replaces the previous one.
            keyframesController.animation = KeyframesController.createAnimation(keyframesController, keyframesDocument, this.useIntrinsicSize);
            return new AnimationDrawableWrapper(this.controller.animation);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public KeyframesDrawableFactory(KeyframesController keyframesController) {
        this.controller = keyframesController;
    }
}
