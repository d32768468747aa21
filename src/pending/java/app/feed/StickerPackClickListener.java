/*
 * Click handler for a sticker pack view. It reports the clicked pack to the view's ownership
 * checker, then calls setStickerPack with the view's own current stickers, pack, selection and
 * ownership fields to rebind the view.
 */
package app.feed;

import android.view.View;

import com.facebook.stickers.model.StickerPack;

public final class StickerPackClickListener implements View.OnClickListener {
    public final StickerPackView presenter;
    public final StickerPack stickerPack;

    public StickerPackClickListener(StickerPackView stickerPackView, StickerPack stickerPack) {
        this.presenter = stickerPackView;
        this.stickerPack = stickerPack;
    }

    @Override
    public final void onClick(View view) {
        this.presenter.ownershipChecker.onStickerPackClicked(this.stickerPack);
        StickerPackView stickerPackView = this.presenter;
        stickerPackView.setStickerPack(stickerPackView.stickers, stickerPackView.stickerPack, stickerPackView.isSelected, stickerPackView.isOwned);
    }
}
