/*
 * Answers product-info queries from the injected app config and device info, with a fixed product
 * name.
 */
package app.feed;

public final class ProductInfoImpl implements ProductInfo {
    public final AppConfig appInfo;
    public final DeviceInfo deviceInfo;
    public final String productName;

    public ProductInfoImpl(InjectorContext injectorContext) {
        this.appInfo = AppInfoFactory.getInstance(injectorContext);
        this.deviceInfo = DeviceInfo.getInstance(injectorContext);
        this.productName = "LassoForAndroid";
    }

    @Override
    public final String getVersionName() {
        // Read from the AppConfig on each call.
        return this.appInfo.versionName;
    }

    @Override
    public final String getProductName() {
        return this.productName;
    }

    @Override
    public final String getDeviceId() {
        return this.deviceInfo.getDeviceId();
    }

    @Override
    public final String getSessionToken() {
        // No session token is provided; callers get null.
        return null;
    }

    @Override
    public final boolean isSupported(SupportQuery supportQuery) {
        // Every support query is reported as unsupported.
        return false;
    }
}
