package app;

import android.content.Context;
import android.content.res.Configuration;

import app.feed.ExperimentGate;
import app.feed.InjectorContext;
import app.feed.ServiceLocator2;

/** What an article's screen orientation depends on: the device's screen size and the mobile config (binding 25840). */
public final class OrientationHelper {
    public final DeviceConditions deviceConditions;
    public final ExperimentGate mobileConfig;

    public OrientationHelper(InjectorContext injector) {
        this.deviceConditions = new DeviceConditions(injector.getContext());
        this.mobileConfig = (ExperimentGate) ServiceLocator2.getService(8227, injector);
    }

    /** The device's screen. */
    public static final class DeviceConditions {
        private final Context context;

        DeviceConditions(Context context) {
            this.context = context;
        }

        /** A large or extra-large screen (a tablet). */
        public boolean isLargeScreen() {
            int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
            return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        }
    }
}
