/*
 * Lazily builds one DeviceInfo from the application's context.
 */
package app.feed;

/** This device's identifiers (binding 8510), one per application. */
public final class DeviceInfoProvider {
    private static volatile DeviceInfo instance;

    private DeviceInfoProvider() {}

    public static DeviceInfo getInstance(InjectorContext injector) {
        // The volatile field and the second null check inside the lock let concurrent first calls
        // build only one instance.
        if (instance == null) {
            synchronized (DeviceInfoProvider.class) {
                if (instance == null) {
                    instance = new DeviceInfo(injector.getApplicationInjector().getContext());
                }
            }
        }
        return instance;
    }
}
