/*
 * Releases the shared RenderResultHolder after a timed item's Uri future completes, so the render
 * result is not held once the file is written or the render has failed.
 */
package app.feed;

public final class TimedArtItemCleanupRunnable implements Runnable {
	public static final String __redex_internal_original_name = "com.facebook.lasso.camera.handlers.GenerateTimedArtItemOverlayUriHandler$2";
	public final RenderResultHolder holder;
	public final TimedTextOverlayHandler owner;

	@Override
	public final void run() {
		this.holder.release();
	}

	public TimedArtItemCleanupRunnable(TimedTextOverlayHandler owner, RenderResultHolder holder) {
		this.owner = owner;
		this.holder = holder;
	}
}
