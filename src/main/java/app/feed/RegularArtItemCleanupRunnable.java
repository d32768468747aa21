/*
 * Releases the shared RenderResultHolder after the regular overlay's Uri future completes, so the
 * render result is not held once the file is written or the render has failed.
 */
package app.feed;

public final class RegularArtItemCleanupRunnable implements Runnable {
	public static final String __redex_internal_original_name = "com.facebook.lasso.camera.handlers.GenerateRegularArtItemOverlayUriHandler$2";
	public final RenderResultHolder holder;
	public final DrawTextOverlayHandler owner;

	@Override
	public final void run() {
		this.holder.release();
	}

	public RegularArtItemCleanupRunnable(DrawTextOverlayHandler owner, RenderResultHolder holder) {
		this.owner = owner;
		this.holder = holder;
	}
}
