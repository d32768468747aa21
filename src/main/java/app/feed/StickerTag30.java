/*
 * Event2 value that carries one Sticker and always reports type id 30.
 */
package app.feed;

import com.facebook.stickers.model.Sticker;

public final class StickerTag30 implements Event2 {
    public Sticker sticker;

    @Override
    public final int getTypeId() {
        return 30;
    }

    public StickerTag30(Sticker sticker) {
        this.sticker = sticker;
    }
}
