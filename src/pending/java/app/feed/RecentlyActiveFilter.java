/*
 * Narrows a list of user keys to contacts who were active recently, sorted from most to least
 * recent. For each key other than the current user, it reads the last-active time from the
 * presence manager and skips contacts whose availability is Constants.NONE. It keeps only those
 * whose elapsed time is at least one minute and within a limit read from a gatekeeper store. The
 * current user key is cached after the first successful lookup, and clearUserData clears it. When
 * presence is disabled or no current user is found, the result is an empty list.
 */
package app.feed;

import android.util.Pair;

import com.facebook.user.model.LastActive;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

public final class RecentlyActiveFilter implements UserDataClearable {
    public static volatile RecentlyActiveFilter instance;

    /**
     * Sorts the collected pairs by elapsed milliseconds, ascending.
     */
    public final Comparator comparator = new LastActiveComparator(this);
    public ScopedProvider2 injector;
    /**
     * Filled lazily on first use; clearUserData resets it, so the next call looks it up again.
     */
    public UserKey currentUserKey = null;

    public final ImmutableList filterRecentlyActive(ImmutableList list) {
        UserKey userKey;
        Iterator it;
        ArrayList arrayList = new ArrayList();
        MillisClock systemClockMillis = (MillisClock) ServiceLocator2.getUnscoped(26049, this.injector);
        PresenceManager2 userCache = (PresenceManager2) ServiceLocator2.getUnscoped(17256, this.injector);
        // With presence disabled, the method does no filtering and returns an empty list.
        if (userCache.isEnabled()) {
            if (this.currentUserKey == null) {
                // A null lookup leaves the field null, so the lookup is retried on every call.
                this.currentUserKey = (UserKey) ServiceLocator2.getUnscoped(8848, this.injector);
            }
            userKey = this.currentUserKey;
            if (userKey != null) {
                it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        // Once every key has been seen, the pairs are sorted by elapsed time and
                        // only the keys are returned.
                        Collections.sort(arrayList, this.comparator);
                        ImmutableList.Builder builder = new ImmutableList.Builder();
                        Iterator it2 = arrayList.iterator();
                        while (it2.hasNext()) {
                            builder.add(((Pair) it2.next()).first);
                        }
                        return builder.build();
                    }
                    UserKey userKey2 = (UserKey) it.next();
                    // The current user is never included in the result.
                    if (!userKey.equals(userKey2)) {
                        LastActive lastActive = userCache.getLastActive(userKey2);
                        // Users with no last-active record are dropped.
                        if (lastActive != null) {
                            long now = systemClockMillis.now();
                            long lastActiveTime = lastActive.A00;
                            // Elapsed milliseconds since last activity; for example, now at
                            // 1,000,000 and last active at 880,000 gives 120,000.
                            long activeDuration = now - lastActiveTime;
                            if (userCache.getPresence(userKey2, -1).availability == Constants.NONE) {
                                // contacts in this state are skipped
                                continue;
                            }
                            boolean recent = false;
                            // contacts seen within the last minute are left out
                            if (activeDuration / 1000 >= 60) {
                                ExperimentSource source = (ExperimentSource) ServiceLocator2.getScoped(2, 26098, this.injector);
                                // One gatekeeper switches between two sources for the limit, each
                                // read in minutes with a default of 60.
                                if (((GatekeeperStore) ServiceLocator2.getScoped(0, 41690, source.injector)).getBoolean(282939560625893L)) {
                                    long messengerLimit = (long) ((GatekeeperStore) ServiceLocator2.getScoped(0, 41690, ((ExperimentSourceB) ServiceLocator2.getScoped(1, 26099, source.injector)).injector)).readInt(564414537270010L, 60);
                                    // The limit in minutes is multiplied by 60,000 ms; with the
                                    // default of 60, a contact seen 90 minutes ago (5,400,000 ms)
                                    // exceeds 3,600,000 and is dropped.
                                    if (activeDuration <= 60000 * messengerLimit) {
                                        recent = true;
                                    }
                                } else {
                                    long maxDurationMinutes = (long) ((GatekeeperStore) ServiceLocator2.getScoped(0, 41690, source.injector)).getInt(564556271321943L, 60);
                                    if (activeDuration <= maxDurationMinutes * 60000L) {
                                        recent = true;
                                    }
                                }
                            }
                            if (recent) {
                                // The key is paired with its elapsed time so the comparator can
                                // order by it.
                                arrayList.add(new Pair(userKey2, activeDuration));
                            }
                        }
                    }
                }
            }
        }
        return ImmutableList.of();
    }

    public RecentlyActiveFilter(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(3, injectorContext);
    }

    @Override
    public final void clearUserData() {
        this.currentUserKey = null;
    }
}
