/*
 * Handles the result of a sticker tray fetch. On success it logs a bottom-sheet-open event for the
 * tray, then builds a bottom sheet from the result and shows it. On failure it only files a soft
 * error report through ErrorReporter2.
 */
package app.feed;

public final class BottomSheetLoadCallback implements StickerFetchCallback {

    public final StickerTrayHolder holder;

    public BottomSheetLoadCallback(StickerTrayHolder stickerTrayHolder) {
        this.holder = stickerTrayHolder;
    }

    @Override
    public final void onSuccess(Object result) {
        final StickerTrayHolder trayHolder = this.holder;
        ((CustomStickerLogger) ServiceLocator2.getInstance(10, 25350, trayHolder.owner.injector)).logEvent(CustomStickerEvent.BOTTOM_SHEET_OPEN, trayHolder.trayId, null, CustomStickerSurface.STICKER_TRAY_LEARN_MORE);
        BottomSheetFactory.create(result, this.holder.owner.context).show();
    }

    @Override
    public final void onFailure(Throwable throwable) {
        ((ErrorReporter2) ServiceLocator2.getInstance(23, 41602, this.holder.owner.injector)).softReport("panini", "missing_bottom_sheet");
    }
}
