/*
 * Caches one WatchAndMoreRootView per provider along with the two options it was built with, and
 * rebuilds it only when needed. getOrCreateDialog returns the cached view; reset clears the cache
 * so the next call builds a new one.
 */
package app.feed;

import android.app.Activity;
import android.view.ViewGroup;

public final class OnFeedMessagingDialogProvider implements DialogProvider {
    public ScopedProvider2 injector;
    public boolean hasStartScreen = false;
    public boolean hasStartScreenFlag = false;
    public WatchAndMoreRootView dialog;

    /**
     * If the options differ but recreateOnChange is false, the existing view built with the old
     * options is returned and the stored flags keep their old values.
     */
    public final FullscreenPlayer getOrCreateDialog(final Activity activity, final boolean hasStartScreen, final boolean hasStartScreenFlag) {
        // Build a new dialog when none exists, or when the options changed and the config allows recreating it
        if (this.dialog == null || (this.hasStartScreen != hasStartScreen || this.hasStartScreenFlag != hasStartScreenFlag) && ((ExperimentConfig2)ServiceLocator2.getService(1, 16534, this.injector)).recreateOnChange) {
            final ViewGroup parentContainer = (ViewGroup)PopoverWindowHelper.getRootView(activity);
            (this.dialog = new WatchAndMoreRootView(activity, hasStartScreen, hasStartScreenFlag)).setParentView(parentContainer);
            this.hasStartScreen = hasStartScreen;
            this.hasStartScreenFlag = hasStartScreenFlag;
        }
        return this.dialog;
    }

    @Override
    public final void reset() {
        this.dialog = null;
        this.hasStartScreen = false;
        this.hasStartScreenFlag = false;
    }

    public OnFeedMessagingDialogProvider(final InjectorContext s) {
        this.injector = new ScopedProvider2(2, s);
    }
}
