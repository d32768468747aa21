/*
 * Mutable result of a sticker pack fetch: the pack id, the built StickerPack and the raw model.
 */
package app.feed;

import com.facebook.stickers.model.StickerPack;

public final class StickerPackFetchResult {
    public String packId;
    public StickerPack pack;
    public Object model;
}
