/*
 * Answers named signal lookups with values read from network and cache services found through the
 * injector. A name is first mapped to a case index, and each case then reads one source. The
 * offline fractions come from a clock service, the bandwidth, latency and connection-type keys
 * from a network status monitor, and two counts from cached feed edges that carry an ad id.
 * Unknown names produce a Signal with a null value rather than an exception.
 */
package app.feed;

import com.facebook.feed.freshfeed.skipmaterialization.ClientEdgeMetaData;
import com.facebook.inject.ApplicationScoped;
import com.google.common.collect.ImmutableCollection;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

@ApplicationScoped
public final class NetworkStatusSignalProvider implements SignalProvider {
    /**
     * Holds the application-scoped instance and is volatile, so a value written by one thread is
     * visible to others.
     */
    public static volatile NetworkStatusSignalProvider INSTANCE;
    public ScopedProvider2 injector;

    public NetworkStatusSignalProvider(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(3, injectorContext);
    }

    @Override
    public final Signal getSignal(String str) {
        // Maps the signal name to a case index
        int index;
        // Hash codes only narrow the candidates. The equals check confirms the name, because
        // different strings can share a hash, and a mismatch falls back to -1.
        switch (str.hashCode()) {
            case -1450266882:
                index = str.equals("offline_fraction_in_bg") ? 1 : -1;
                break;
            case -1450266758:
                index = str.equals("offline_fraction_in_fg") ? 0 : -1;
                break;
            case -827144796:
                index = str.equals("current_bandwidth_class") ? 2 : -1;
                break;
            case -331275529:
                index = str.equals("latency_class") ? 3 : -1;
                break;
            case 53855338:
                index = str.equals("bandwidth_class") ? 5 : -1;
                break;
            case 159916980:
                index = str.equals("fresh_story_count") ? 6 : -1;
                break;
            case 419093924:
                index = str.equals("unseen_count") ? 7 : -1;
                break;
            case 731866107:
                index = str.equals("connection_type") ? 4 : -1;
                break;
            default:
                index = -1;
                break;
        }
        // The index order differs from the order above; for example, connection_type maps to 4 and
        // bandwidth_class maps to 5.
        switch (index) {
            case 0: {
                ClockSource clockSource = ((ClockProvider) ServiceLocator2.getScoped(0, 16683, this.injector)).clock;
                // A negative stored fraction triggers a refresh of the clock source before the
                // value is read; the background case below follows the same rule.
                if (clockSource.offlineFractionInFg < 0.0d) {
                    ClockSource.refresh(clockSource);
                }
                double d = clockSource.offlineFractionInFg;
                return new Signal(d);
            }
            case 1: {
                ClockSource clockSource2 = ((ClockProvider) ServiceLocator2.getScoped(0, 16683, this.injector)).clock;
                if (clockSource2.offlineFractionInBg < 0.0d) {
                    ClockSource.refresh(clockSource2);
                }
                double d = clockSource2.offlineFractionInBg;
                return new Signal(d);
            }
            case 2:
                return ((NetworkStatusMonitor2) ServiceLocator2.getScoped(1, 16684, this.injector)).primaryQualityKey;
            case 3:
                return ((NetworkStatusMonitor2) ServiceLocator2.getScoped(1, 16684, this.injector)).secondaryQualityKey;
            case 4:
                return ((NetworkStatusMonitor2) ServiceLocator2.getScoped(1, 16684, this.injector)).getNetworkTypeKey();
            case 5:
                return ((NetworkStatusMonitor2) ServiceLocator2.getScoped(1, 16684, this.injector)).getQualityKey();
            case 6: {
                SignalContext signalContext = (SignalContext) ServiceLocator2.getScoped(2, 33466, this.injector);
                // An experiment integer selects the counting mode. Only mode 1 counts anything;
                // every other value yields a count of zero.
                int mode = ((ExperimentParams) ServiceLocator2.getScoped(1, 8994, signalContext.injector)).getInt(567691597317898L, 16);
                int count = 0;
                if (mode == 1) {
                    ImmutableCollection edges = ((CachedStoryStore) ServiceLocator2.getScoped(2, 8982, signalContext.injector)).getAll();
                    if (!ListUtils.isEmpty(edges)) {
                        long now = ((Clock) ServiceLocator2.getScoped(0, 26049, signalContext.injector)).now();
                        // The window length is a second experiment integer in minutes, converted
                        // to milliseconds; for example, 30 becomes 1,800,000 ms.
                        long toMillis = TimeUnit.MINUTES.toMillis(((ExperimentParams) ServiceLocator2.getScoped(1, 8994, signalContext.injector)).getInt(567691597383435L, 17));
                        Iterator it = edges.iterator();
                        while (it.hasNext()) {
                            ClientEdgeMetaData clientEdgeMetaData = (ClientEdgeMetaData) it.next();
                            if (StringUtil.isNotEmpty(clientEdgeMetaData.mAdId)) {
                                long fetchedAt = clientEdgeMetaData.mFetchedAt;
                                // An edge counts only if it was fetched strictly before now and is
                                // no older than the window. With a 30-minute window, an edge
                                // fetched 10 minutes ago counts, while one fetched 40 minutes ago
                                // or exactly now does not.
                                if (now > fetchedAt && now - fetchedAt <= toMillis) {
                                    count++;
                                }
                            }
                        }
                    }
                }
                return new Signal(count);
            }
            case 7: {
                SignalContext signalContext2 = (SignalContext) ServiceLocator2.getScoped(2, 33466, this.injector);
                boolean enabled = ((GatekeeperStore2) ServiceLocator2.getScoped(3, 41690, signalContext2.injector)).getBoolean(284919540486326L);
                int count = 0;
                // With the gatekeeper off the count is zero. With it on, every cached edge with a
                // non-empty ad id counts regardless of its age.
                if (enabled) {
                    ImmutableCollection edges = ((CachedStoryStore) ServiceLocator2.getScoped(2, 8982, signalContext2.injector)).getAll();
                    if (!ListUtils.isEmpty(edges)) {
                        Iterator it2 = edges.iterator();
                        while (it2.hasNext()) {
                            if (StringUtil.isNotEmpty(((ClientEdgeMetaData) it2.next()).mAdId)) {
                                count++;
                            }
                        }
                    }
                }
                return new Signal(count);
            }
            default:
                return new Signal(null);
        }
    }
}
