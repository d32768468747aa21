/*
 * Tracks at most one sampled image fetch at a time in shared preferences and reports how often the
 * same cache key was fetched again. When enabled, onFetchCompleted takes one of three paths. If a
 * record exists and its window has not passed, a fetch with a matching key raises REFETCH_COUNT,
 * and the first match also stores refetch details. If the window has passed, the record is
 * reported as a performance event and removed. Then, with nothing tracked, a sampled fetch starts
 * a new record. Each dependency is looked up through the scoped provider at every use. The method
 * is synchronized, so its read-then-write steps on the preferences don't interleave for this
 * instance.
 */
package app.feed;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quicklog.EventBuilder;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.base.Preconditions;

import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * Samples fetches, tracks refetches of the same cache key within a time window and reports them
 * as a performance event once the window has passed.
 */
public final class RefetchEfficiencyLogger implements FetchListener2 {

    /**
     * Volatile, so a reference written by one thread is seen by others.
     */
    public static volatile RefetchEfficiencyLogger sInstance;

    /**
     * Root of this logger's keys; every per-record key hangs below TRACKED_STATE.
     */
    public final static PrefKey2 REFETCH_QPL = PrefKeys2.REFETCH_ROOT
            .child("refetch_efficiency_qpl");

    /**
     * The report path removes this one key and expects all of its children to disappear with it.
     */
    public final static PrefKey2 TRACKED_STATE = REFETCH_QPL.child("tracked_state");

    /**
     * Whether this key is stored decides if a record is being tracked, and its value is compared
     * against later fetches.
     */
    public final static PrefKey2 CACHE_KEY = TRACKED_STATE.child("cache_key");
    /**
     * Clock time when tracking started; both the window and the refetch duration are measured from
     * it.
     */
    public final static PrefKey2 FETCH_TIME = TRACKED_STATE.child("FETCH_TIME");
    public final static PrefKey2 FETCH_CONTEXT_CHAIN =
            TRACKED_STATE.child("FETCH_CONTEXT_CHAIN");
    public final static PrefKey2 IS_FETCH_PREFETCH =
            TRACKED_STATE.child("IS_FETCH_A_PREFETCH");
    public final static PrefKey2 CONTENT_LENGTH = TRACKED_STATE.child("CONTENT_LENGTH");
    public final static PrefKey2 FETCH_ANALYTICS =
            TRACKED_STATE.child("FETCH_ANALYTICS");
    public final static PrefKey2 FETCH_ENDPOINT = TRACKED_STATE.child("FETCH_ENDPOINT");
    public final static PrefKey2 FETCH_CALLING_CLASS =
            TRACKED_STATE.child("FETCH_CALLING_CLASS");

    public final static PrefKey2 HAS_REFETCHED = TRACKED_STATE.child("HAS_REFETCHED");
    /**
     * Written only on the first matching refetch. Its presence stops later matches from
     * overwriting the details and decides whether the report includes them.
     */
    public final static PrefKey2 REFETCH_TIME = TRACKED_STATE.child("REFETCH_TIME");
    public final static PrefKey2 REFETCH_ENDPOINT =
            TRACKED_STATE.child("REFETCH_ENDPOINT");
    public final static PrefKey2 REFETCH_DURATION =
            TRACKED_STATE.child("REFETCH_DURATION");
    public final static PrefKey2 REFETCH_CONTEXT_CHAIN =
            TRACKED_STATE.child("REFETCH_CONTEXT_CHAIN");
    public final static PrefKey2 REFETCH_ANALYTICS =
            TRACKED_STATE.child("REFETCH_ANALYTICS");
    public final static PrefKey2 IS_REFETCH_PREFETCH =
            TRACKED_STATE.child("IS_REFFETCH_A_PREFETCH");
    public final static PrefKey2 CALLING_CLASS =
            TRACKED_STATE.child("CALLING_CLASS");
    /**
     * Raised on every matching fetch inside the window, including the first.
     */
    public final static PrefKey2 REFETCH_COUNT =
            TRACKED_STATE.child("REFETCH_COUNT");

    /**
     * Window length, from GatekeeperStore.getLong with a default of three days (259,200,000 ms).
     */
    public final long mWindowMillis;
    /**
     * Sampling divisor: a fetch starts a record when a random int leaves remainder 0, about 1 in
     * 30 by default. It must be non-zero, because long remainder by zero throws
     * ArithmeticException.
     */
    public final long mSamplingRate;
    /**
     * When false, onFetchCompleted does nothing at all.
     */
    public final boolean mIsEnabled;
    public ScopedProvider2 mInjector;

    /**
     * Flag, window and rate are read once here, so later configuration changes don't reach this
     * instance.
     */
    public RefetchEfficiencyLogger(InjectorContext s) {
        this.mInjector = new ScopedProvider2(6, s);
        this.mIsEnabled = ((GatekeeperStore) ServiceLocator2.get(4, 41690, mInjector)).isEnabled(
                282574488864187L);
        this.mWindowMillis =
                ((GatekeeperStore) ServiceLocator2.get(4, 41690, mInjector)).getLong(
                        564049465442968L, TimeUnit.DAYS.toMillis(3L));
        this.mSamplingRate =
                ((GatekeeperStore) ServiceLocator2.get(4, 41690, mInjector)).getLong(
                        564049465508505L, 30L);
    }

    @Override
    public synchronized void onFetchCompleted(
            final ImageRequest request, final CallerContext callerContext,
            final int contentLength, final boolean allowFallBackToLowerResOnError,
            final boolean allowFallBackOnCancellation) {

        if (mIsEnabled) {
            // The key is built for every enabled fetch, since both matching and starting a record
            // need it.
            CacheKey cacheKey = ((CacheKeyFactory2) ServiceLocator2.get(3, 9144, mInjector))
                    .create(request, callerContext);
            // With a stored key, the elapsed time is checked inclusively against the window. For
            // example, a fetch at 1,000, now at 11,000 and a window of 10,000 give 10,000, which
            // is still inside.
            if (((FbSharedPreferences) ServiceLocator2.get(1, 8194, mInjector))
                    .B9D(CACHE_KEY)) {
                // Still inside the tracking window: count refetches of the tracked key.
                if (((MillisClock) ServiceLocator2.get(2, 26049, mInjector))
                        .now() - ((FbSharedPreferences) ServiceLocator2.get(1, 8194, mInjector))
                        .Asj(FETCH_TIME, 0L) <= mWindowMillis) {
                    // Only an equal cache key string counts. Any other fetch inside the window
                    // falls through to the return below, changing nothing and starting no record.
                    if (((FbSharedPreferences) ServiceLocator2
                            .get(1, 8194, mInjector)).B3F(CACHE_KEY,
                                    "").equals(cacheKey.toString())) {
                        // Asserts the record still exists before it is edited.
                        Preconditions.checkState(((FbSharedPreferences) ServiceLocator2
                                .get(1, 8194,
                                        mInjector))
                                .B9D(CACHE_KEY));
                        PrefsEditor2 prefsEditor = ((FbSharedPreferences) ServiceLocator2
                                .get(1, 8194, mInjector)).edit();
                        // A missing count reads as 0, so the first match stores 1, and a stored 2
                        // becomes 3.
                        prefsEditor.putInt(REFETCH_COUNT,
                                ((FbSharedPreferences) ServiceLocator2.get(1, 8194,
                                        mInjector)).AqH(REFETCH_COUNT, 0) + 1);
                        // The count is committed before the REFETCH_TIME check, so it rises on
                        // every match, while the details below are written only once.
                        prefsEditor.commit();
                        // Only the first matching refetch records details; later matches just
                        // raise the count.
                        if (!((FbSharedPreferences) ServiceLocator2.get(1, 8194,
                                mInjector)).B9D(REFETCH_TIME)) {
                            PrefsEditor2 prefsEditor2 = ((FbSharedPreferences) ServiceLocator2
                                    .get(1, 8194, mInjector)).edit();
                            prefsEditor2.putString(CALLING_CLASS, callerContext.callingClassName);
                            prefsEditor2.putString(REFETCH_ANALYTICS, callerContext.A0G());
                            prefsEditor2.putString(REFETCH_ENDPOINT, SessionIdProvider.getCurrent());
                            prefsEditor2.putString(REFETCH_CONTEXT_CHAIN,
                                    String.valueOf(callerContext.A00));
                            // Duration is the current time minus FETCH_TIME; for example, a fetch
                            // at 1,000 and a refetch at 4,500 store 3,500.
                            prefsEditor2.putLong(REFETCH_DURATION,
                                    ((MillisClock) ServiceLocator2.get(2, 26049, mInjector)).now()
                                            - ((FbSharedPreferences) ServiceLocator2.get(1, 8194,
                                                    mInjector)).Asj(FETCH_TIME, 0L));
                            // The refetch's allowFallBackToLowerResOnError value is what gets
                            // stored as its prefetch flag.
                            PrefsEditor2 refetchEditor = prefsEditor2.putBoolean(IS_REFETCH_PREFETCH,
                                    allowFallBackToLowerResOnError);
                            // REFETCH_TIME is written last, and its presence later gates both this
                            // block and the refetch part of the report.
                            refetchEditor
                                    .putLong(REFETCH_TIME,
                                            ((MillisClock) ServiceLocator2.get(2, 26049,
                                                    mInjector)).now());
                            refetchEditor.commit();
                            return;
                        }
                    }
                    // Inside the window nothing new is sampled, whether or not the key matched.
                    return;
                }
                // The tracking window has passed: report and clear the tracked state.
                Preconditions.checkState(((FbSharedPreferences) ServiceLocator2.get(1,
                        8194, mInjector)).B9D(CACHE_KEY));
                EventBuilder eventBuilder = ((QuickPerformanceLogger) ServiceLocator2
                        .get(0, 8690, mInjector)).markEventBuilder(46399490,
                                "refetch_efficiency");
                // Fetch fields are always annotated; missing values read as 0, empty or false.
                eventBuilder.annotate("FETCH_TIME",
                        ((FbSharedPreferences) ServiceLocator2.get(1, 8194,
                                mInjector))
                                        .Asj(FETCH_TIME, 0L))
                        .annotate("FETCH_CONTEXT_CHAIN",
                                (((FbSharedPreferences) ServiceLocator2.get(1,
                                        8194, mInjector))
                                        .B3F(FETCH_CONTEXT_CHAIN, "")))
                        .annotate("IS_FETCH_A_PREFETCH",
                                (((FbSharedPreferences) ServiceLocator2.get(1,
                                        8194, mInjector))
                                        .Afc(IS_FETCH_PREFETCH, false)))
                        .annotate("CONTENT_LENGTH",
                                ((FbSharedPreferences) ServiceLocator2.get(1, 8194,
                                        mInjector))
                                        .Asj(CONTENT_LENGTH, 0L))
                        .annotate("FETCH_ANALYTICS",
                                ((FbSharedPreferences) ServiceLocator2.get(1, 8194,
                                        mInjector))
                                        .B3F(FETCH_ANALYTICS, ""))
                        .annotate("FETCH_ENDPOINT",
                                ((FbSharedPreferences) ServiceLocator2.get(1, 8194,
                                        mInjector))
                                        .B3F(FETCH_ENDPOINT, ""));
                // Refetch fields, HAS_REFETCHED true and the count are added only when a refetch
                // time was stored; otherwise HAS_REFETCHED is annotated false.
                if (((FbSharedPreferences) ServiceLocator2.get(1, 8194,
                        mInjector))
                        .B9D(REFETCH_TIME)) {
                    eventBuilder.annotate("REFETCH_TIME",
                            ((FbSharedPreferences) ServiceLocator2
                                    .get(1, 8194, mInjector))
                                            .Asj(REFETCH_TIME, 0L))
                            .annotate("REFETCH_ENDPOINT",
                                    (((FbSharedPreferences) ServiceLocator2
                                            .get(1, 8194, mInjector))
                                                    .B3F(REFETCH_ENDPOINT, "")))
                            .annotate("REFETCH_DURATION",
                                    ((FbSharedPreferences) ServiceLocator2
                                            .get(1, 8194, mInjector))
                                                    .Asj(REFETCH_DURATION, 0L))
                            .annotate("REFETCH_CONTEXT_CHAIN",
                                    ((FbSharedPreferences) ServiceLocator2
                                            .get(1, 8194, mInjector))
                                                    .B3F(REFETCH_CONTEXT_CHAIN, ""))
                            .annotate("REFETCH_ANALYTICS",
                                    ((FbSharedPreferences) ServiceLocator2
                                            .get(1, 8194, mInjector))
                                                    .B3F(REFETCH_ANALYTICS, ""))
                            .annotate("IS_REFFETCH_A_PREFETCH",
                                    ((FbSharedPreferences) ServiceLocator2
                                            .get(1, 8194, mInjector))
                                                    .Afc(IS_REFETCH_PREFETCH, false))
                            .annotate("HAS_REFETCHED", true)
                            .annotate("REFETCH_COUNT", ((FbSharedPreferences) ServiceLocator2.get(1, 8194,
                                    mInjector)).AqH(REFETCH_COUNT, 0));
                } else {
                    eventBuilder.annotate("HAS_REFETCHED", false);
                }
                // Each record is reported once, because removal follows right away and leaves no
                // CACHE_KEY for the next call.
                eventBuilder.report();
                PrefsEditor2 prefsEditor3 = ((FbSharedPreferences) ServiceLocator2
                        .get(1, 8194, mInjector)).edit();
                // Removing the TRACKED_STATE parent is expected to clear every child key, which
                // the check below asserts for CACHE_KEY.
                prefsEditor3.remove(TRACKED_STATE);
                prefsEditor3.commit();
                Preconditions.checkState(!((FbSharedPreferences) ServiceLocator2.get(
                        1, 8194, mInjector)).B9D(CACHE_KEY));
            }
            // Any path that reaches here has no record, so this fetch, even one that just
            // triggered a report, may start a new one. The sampling test passes when nextInt() %
            // mSamplingRate is 0: with 30, the values -60, 0 and 90 pass, while 31 and -31 do not.
            Preconditions.checkState(!((FbSharedPreferences) ServiceLocator2.get(1,
                    8194, mInjector))
                    .B9D(CACHE_KEY));
            // Start tracking a sampled fetch.
            if (((Random) ServiceLocator2.get(5, 8242, mInjector)).nextInt()
                    % mSamplingRate == 0L) {
                long now =
                        ((MillisClock) ServiceLocator2.get(2, 26049,
                                mInjector))
                                        .now();
                // FETCH_ENDPOINT stores SessionIdProvider.getCurrent(), as REFETCH_ENDPOINT does
                // for refetches.
                String fetchEndpoint = SessionIdProvider.getCurrent();
                PrefsEditor2 prefsEditor4 = ((FbSharedPreferences) ServiceLocator2
                        .get(1, 8194, mInjector)).edit();
                // This cache key string is what later fetches compare against, and its presence
                // marks the record as tracked.
                prefsEditor4.putString(CACHE_KEY, cacheKey.toString());
                // String.valueOf turns a null calling class into the text "null".
                prefsEditor4.putString(FETCH_CALLING_CLASS,
                        String.valueOf(callerContext.callingClassName));
                prefsEditor4
                        .putString(FETCH_CONTEXT_CHAIN,
                                String.valueOf(callerContext.A00));
                prefsEditor4.putLong(FETCH_TIME, now);
                PrefsEditor2 fetchEditor = prefsEditor4.putBoolean(IS_FETCH_PREFETCH,
                        allowFallBackToLowerResOnError);
                // Only the first fetch's content length is stored, widened to long, and later
                // reported.
                fetchEditor.putLong(CONTENT_LENGTH, (long) contentLength);
                fetchEditor.putString(FETCH_ENDPOINT, fetchEndpoint);
                fetchEditor.putString(FETCH_ANALYTICS, callerContext.A0G());
                fetchEditor.commit();
                // Asserts the new record is visible in the preferences before the method returns.
                Preconditions.checkState(((FbSharedPreferences) ServiceLocator2
                        .get(1, 8194, mInjector))
                        .B9D(CACHE_KEY));
            }
        }
    }

}
