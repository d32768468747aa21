/*
 * Supplies the AR class configuration from two gatekeeper-store long values: one is cast to int as
 * the default AR class value, and the other is returned unchanged as the remote refresh interval
 * in seconds.
 */
package app.feed;

import com.facebook.cameracore.mediapipeline.arclass.common.ARClassConfigSource;

public final class ArClassConfigSourceImpl implements ARClassConfigSource {

    public final GatekeeperStore gatekeeperStore;

    public ArClassConfigSourceImpl(final InjectorContext injector) {
        gatekeeperStore = GatekeeperStoreImpl.getInstance_DEPRECATED(injector);
    }

    @Override
    public final int getDefaultARClassValue() {
        // The cast to int keeps only the low 32 bits, so a stored value outside the int range
        // comes back changed.
        return (int) gatekeeperStore.getLong(565599948244273L);
    }

    @Override
    public final long getRemoteRefreshIntervalSeconds() {
        return gatekeeperStore.getLong(565599948309810L);
    }
}
