/*
 * Orders sticker packs by their A0C string in natural String order, treating a null pack or a null
 * A0C as an empty string.
 */
package app.feed;

import com.facebook.stickers.model.StickerPack;
import com.facebook.stickers.store.StickerStoreFragment;

import java.util.Comparator;

public final class StickerPackNameComparator implements Comparator {
    public final StickerStoreFragment fragment;

    public int compare(Object obj, Object obj2) {
        String str;
        String str2;
        StickerPack stickerPack = (StickerPack) obj;
        StickerPack stickerPack2 = (StickerPack) obj2;
        // A null becomes "", which sorts before any non-empty name; for example, a null against
        // "Cats" gives a negative result, so nulls come first.
        if (stickerPack == null || stickerPack.A0C == null) {
            str = "";
        } else {
            str = stickerPack.A0C;
        }
        if (stickerPack2 == null || stickerPack2.A0C == null) {
            str2 = "";
        } else {
            str2 = stickerPack2.A0C;
        }
        return str.compareTo(str2);
    }

    public StickerPackNameComparator(StickerStoreFragment stickerStoreFragment) {
        this.fragment = stickerStoreFragment;
    }
}
