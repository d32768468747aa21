/*
 * Second step of connecting to a cast device after an app launch. It checks the launch status and,
 * for matching devices, builds a DialTrustOwner comm and returns its connect future.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;

public final class ManufacturerLaunchFunction implements AsyncTransform {

    public final ChromecastManager session;
    public final ChromecastDevice device;

    public ManufacturerLaunchFunction(ChromecastManager session, ChromecastDevice device) {
        this.session = session;
        this.device = device;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        AppStatus appStatus = (AppStatus) input;
        Preconditions.checkNotNull(appStatus, "launch returned a null app status");
        // A null status throws NullPointerException, and a status without launched throws
        // IllegalArgumentException.
        Preconditions.checkArgument(appStatus.launched, "failed to launch app");
        DeviceCapabilities capabilities = (DeviceCapabilities) ServiceLocator2.get(8, 25101, this.session.context);
        ChromecastDevice dev = this.device;
        String name = dev.getName();
        VideoCommBase comm = null;
        // A device qualifies if its name contains either listed substring or it is DIAL-capable or
        // legacy. A null name always falls through to the exception.
        if (name != null && (name.contains("Samsung") || name.contains("Examplecorp") || dev.isDialCapable() || dev.isLegacy())) {
            APAProviderShape0S0000000 factory = capabilities.factory;
            comm = new DialTrustOwner(factory, ContextProvider2.get(factory), dev);
        }
        if (comm != null) {
            return comm.connect();
        }
        throw new RuntimeException("handle missing for manufacturer");
    }
}
