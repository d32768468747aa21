package app.feed;

/** A feature gate read live from the gatekeeper store by its id (binding 41076: Lasso recommendations). */
public class LassoRecommendationGate {
    /** Our ids for the gates of this kind in the store; the first commit names none. */
    public static final long LASSO_RECOMMENDATION = 41076L;
    public static final long FUN_FACT_ANSWER = 41353L;
    public final GatekeeperStore store;
    public final long gateId;

    public LassoRecommendationGate(GatekeeperStore store, long gateId) {
        this.store = store;
        this.gateId = gateId;
    }

    public boolean isEnabled() {
        return store.checkGate(gateId);
    }
}
