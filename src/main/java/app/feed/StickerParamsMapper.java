package app.feed;

import com.facebook.graphservice.modelutil.GSTModel;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.photos.creativeediting.model.StickerParams;

/** Reads a frame node of the back end (its id, image, kind and credit line) as StickerParams. */
public final class StickerParamsMapper {
    private StickerParamsMapper() {
    }

    public static StickerParams fromModel(GSTModel frame) {
        return new StickerParams(frame.getString(199), frame.getString(TreeJNI.keyOf("uri")),
                frame.getString(TreeJNI.keyOf("sticker_type")), frame.getString(TreeJNI.keyOf("credit")));
    }
}
