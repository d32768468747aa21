/*
 * Process-wide store for survey eligibility. It holds gatekeeper-derived settings read once in the
 * constructor, shared preferences with per-placement fetch times and the last invitation
 * impression time, and a map of pending fetches. SurveyFetchCallable reads these to gate fetches
 * and writes the preference timestamps after one. The two preference keys are built once in the
 * static initializer under the root node.
 */
package app.feed;

import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class SurveyEligibilityStore {
    public static volatile SurveyEligibilityStore instance = null;
    public static final PrefKey2 cooldownKey;
    public static final PrefKey2 lastInvitationImpressionKey;
    public final Set allowedIntegrationPoints;
    public long clientCooldownMs;
    public final MillisClock clock;
    public final SurveyCooldownLogger funnelLogger;
    public final GatekeeperStore gatekeepers;
    public double holdoutRate;
    public final RemixFunnelLogger logger;
    public int maxCount;
    public final Map pendingFetches = new HashMap();
    public final FbSharedPreferences prefs;

    /**
     * Double-checked lazy init: the volatile field lets the unsynchronized null check see a fully
     * built store, which is built from the application injector rather than the caller's. If
     * InitGuard.enter returns null, no store is created here and the current field value is
     * returned.
     */
    public static final SurveyEligibilityStore getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (SurveyEligibilityStore.class) {
                InitGuard initGuard = InitGuard.enter(instance, injectorContext);
                if (initGuard != null) {
                    try {
                        InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        instance = new SurveyEligibilityStore(applicationInjector);
                    } finally {
                        initGuard.exit();
                    }
                }
            }
        }
        return instance;
    }

    static {
        PrefNode prefNode = PrefKeys.ROOT;
        lastInvitationImpressionKey = (PrefKey2) prefNode.child("survey_platform/last_invitation_impression_ts");
        cooldownKey = (PrefKey2) prefNode.child("survey_platform/survey_cool_down");
    }

    public SurveyEligibilityStore(InjectorContext injectorContext) {
        this.clock = SystemClock2.INSTANCE;
        this.gatekeepers = GatekeeperProvider.getInstance(injectorContext);
        this.prefs = SharedPrefsProvider2.getInstance(injectorContext);
        this.logger = new RemixFunnelLogger(injectorContext);
        this.funnelLogger = new SurveyCooldownLogger(injectorContext);
        HashSet hashSet = new HashSet();
        this.allowedIntegrationPoints = hashSet;
        // Allowed ids come from a comma-separated gatekeeper string split without trimming, so
        // matches are exact.
        hashSet.addAll(Arrays.asList(this.gatekeepers.getString(845606046728364L).split(",")));
        // The cooldown is cast to long, dropping any fraction; maxCount is given -1 as its
        // default.
        this.clientCooldownMs = (long) this.gatekeepers.getDouble(1127081023242301L);
        this.holdoutRate = this.gatekeepers.getDouble(1127081023373374L);
        this.maxCount = this.gatekeepers.getInt(564131069887149L, -1);
    }
}
