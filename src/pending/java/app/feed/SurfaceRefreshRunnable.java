/*
 * Applies a new screen model on the UI thread: it stores the model on the fragment, re-renders
 * with null arguments and stops the pull-to-refresh spinner if the fragment has one.
 */
package app.feed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SurfaceRefreshRunnable implements Runnable {
	public static final String __redex_internal_original_name = "com.facebook.nativetemplates.fb.screens.NTFBScreenSurfaceFragment$1$1";
	public final NativeTemplateSurfaceListener listener;
	public final ScreenModel screenModel;

	public SurfaceRefreshRunnable(NativeTemplateSurfaceListener nativeTemplateSurfaceListener, ScreenModel screenModel) {
		this.listener = nativeTemplateSurfaceListener;
		this.screenModel = screenModel;
	}

	@Override // java.lang.Runnable
	public final void run() {
		ScreenFragment screenFragment = this.listener.fragment;
		// The model is assigned before render is called, so render runs with the new model in
		// place.
		screenFragment.screenModel = this.screenModel;
		screenFragment.render(null, null);
		// A fragment without a swipe layout skips this step; setRefreshing(false) ends any refresh
		// indicator that is running.
		SwipeRefreshLayout swipeRefreshLayout = this.listener.fragment.swipeRefreshLayout;
		if (swipeRefreshLayout != null) {
			swipeRefreshLayout.setRefreshing(false);
		}
	}
}
