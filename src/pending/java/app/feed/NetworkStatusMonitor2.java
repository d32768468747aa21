/*
 * Application-scoped source of lowercase string keys for connection quality, network type and two
 * autoplay policy qualities. The constructor adds the instance to the registry's listener list, so
 * the primary and secondary quality callbacks replace those keys later. The quality and
 * network-type keys are rebuilt lazily when their getters see a change. Every key comes from an
 * enum or type name lowercased with Locale.US, so casing does not depend on the device locale.
 */
package app.feed;

import android.net.NetworkInfo;

import com.facebook.common.connectionstatus.FbDataConnectionManager;
import com.facebook.common.network.FbNetworkManager;
import com.facebook.inject.ApplicationScoped;

import java.util.Locale;

@ApplicationScoped
public final class NetworkStatusMonitor2 implements AutoPlayPolicyListener, LifecycleListener {
    public static volatile NetworkStatusMonitor2 instance;

    public final FbNetworkManager networkManager;
    public final FbDataConnectionManager dataConnectionManager;
    public StringKey networkTypeKey;
    public StringKey qualityKey;
    public AutoPlayPolicy lastQuality;
    public String typeName;
    public String subtypeName;
    public StringKey primaryQualityKey;
    public StringKey secondaryQualityKey;

    public NetworkStatusMonitor2(InjectorContext appContext, AppInfoProvider appInfoProvider, NetworkStatusRegistry registry, FbDataConnectionManager dataConnectionManager) {
        networkManager = FbNetworkManager.getInstance(appContext);
        this.dataConnectionManager = dataConnectionManager;
        // Seeded from the app info at construction; onPrimaryQualityChanged replaces it
        // afterwards.
        primaryQualityKey = new StringKey(appInfoProvider.getAppInfo(this).name().toLowerCase(Locale.US));
        registry.listeners.add(this);
        secondaryQualityKey = new StringKey(((AutoPlayPolicy) registry.policyProvider.get()).name().toLowerCase(Locale.US));
        // Primes the quality cache so the first getQualityKey call reuses this key unless the
        // quality has changed.
        lastQuality = dataConnectionManager.getConnectionQuality();
        qualityKey = new StringKey(lastQuality.name().toLowerCase(Locale.US));
    }

    /**
     * Caches the key: a new StringKey is built only when the connection quality differs from the
     * one last seen.
     */
    public final StringKey getQualityKey() {
        AutoPlayPolicy quality = dataConnectionManager.getConnectionQuality();
        if (quality != lastQuality) {
            lastQuality = quality;
            qualityKey = new StringKey(lastQuality.name().toLowerCase(Locale.US));
        }
        return qualityKey;
    }

    public final StringKey getNetworkTypeKey() {
        String typeName = null;
        String subtypeName;
        NetworkInfo info = networkManager.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            typeName = info.getTypeName();
            subtypeName = info.getSubtypeName();
        } else {
            subtypeName = null;
        }
        // The key is rebuilt only when the type or subtype instance changes
        if (typeName != this.typeName || subtypeName != this.subtypeName) {
            this.typeName = typeName;
            this.subtypeName = subtypeName;
            // A missing or empty type name maps to disconnected; with a subtype the key joins
            // both, so type MOBILE and subtype LTE give mobile_lte.
            if (typeName == null || typeName.isEmpty()) {
                networkTypeKey = new StringKey("disconnected");
            } else if (subtypeName == null || subtypeName.isEmpty()) {
                networkTypeKey = new StringKey(typeName.toLowerCase(Locale.US));
            } else {
                networkTypeKey = new StringKey(typeName.toLowerCase(Locale.US) + "_" + subtypeName.toLowerCase(Locale.US));
            }
        }
        return networkTypeKey;
    }

    @Override
    public final void onPrimaryQualityChanged(AutoPlayPolicy policy) {
        primaryQualityKey = new StringKey(policy.name().toLowerCase(Locale.US));
    }

    @Override
    public final void onSecondaryQualityChanged(AutoPlayPolicy policy) {
        secondaryQualityKey = new StringKey(policy.name().toLowerCase(Locale.US));
    }
}
