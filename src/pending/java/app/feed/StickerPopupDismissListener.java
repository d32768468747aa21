/*
 * When the popup is dismissed, it clears the controller's inputHelper, so the next
 * StickerPopupInitRunnable run builds a new popup. It returns true.
 */
package app.feed;

public final class StickerPopupDismissListener implements PopupDismissCallback {
	public final StickerPopupInitRunnable owner;

	public StickerPopupDismissListener(StickerPopupInitRunnable runnable) {
		owner = runnable;
	}

	@Override
	public boolean onDismiss(ViewContext viewContext) {
		owner.controller.inputHelper = null;
		return true;
	}
}
