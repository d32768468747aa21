/*
 * Plugs into the crash reporter's hang-state updates but ignores them: state changes are dropped
 * and the app always reports itself as in the foreground.
 */
package app.feed;

import com.facebook.acra.anr.AppStateUpdater;
import com.facebook.lasso.app.KototoroApplication;

public final class AppStateUpdaterImpl extends AppStateUpdater {
	public final KototoroApplication application;

	public AppStateUpdaterImpl(KototoroApplication app) {
		super();
		application = app;
	}

	@Override
	public void updateAnrState(AnrState anrState, Runnable runnable) {
	}

	@Override
	public boolean isAppInForegroundV1() {
		return true;
	}
}
