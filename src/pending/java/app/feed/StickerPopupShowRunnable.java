/*
 * When run, calls show() on the owner controller's popup; inputHelper must be non-null at that
 * point.
 */
package app.feed;

public final class StickerPopupShowRunnable implements Runnable {
	public final StickerPopupInitRunnable owner;

	public StickerPopupShowRunnable(StickerPopupInitRunnable runnable) {
		owner = runnable;
	}

	@Override
	public void run() {
		owner.controller.inputHelper.show();
	}
}
