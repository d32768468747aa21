package app.feed;

/**
 * The live video surfaces' feature flags (binding 16984): a view of the gatekeeper store (41690) of
 * the scope it was made in, with the checks that live comments, the feedback input and the
 * fullscreen player ask of a live video (a state, story or player params that is there), each read
 * live under its key below.
 */
public class FeatureFlags13 implements GatekeeperStore {
    public static final long LIVE_FEATURES = 16984L;
    public static final long LITHO_FEEDBACK = 1698401L;
    public static final long ANIMATED_INPUT = 1698402L;
    public static final long PINNED_INPUT = 1698403L;
    public static final long HIDE_FEEDBACK = 1698404L;
    public static final long DARK_MODE = 1698405L;
    public static final long OVERLAY = 1698406L;
    public static final long IMMERSIVE = 1698407L;
    public static final long HIDE_TIMESTAMP = 1698408L;
    public static final long COMPACT = 1698409L;
    public static final long FULLSCREEN = 1698410L;
    public static final long CLIPPING = 1698411L;
    public static final long PARTICLE_STRENGTH = 1698412L;

    public final ScopedProvider2 injector;
    public final ScopedProvider2 flags;
    public final ScopedProvider2 provider;

    public FeatureFlags13(InjectorContext context) {
        this.injector = new ScopedProvider2(1, context);
        this.flags = injector;
        this.provider = injector;
    }

    @Override
    public String getStringOrNull(long key) {
        return ((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, injector)).getStringOrNull(key);
    }

    private boolean appliesTo(Object subject, long key) {
        return subject != null && isEnabled(key);
    }

    /** Live features on a video that is there. */
    public boolean isEnabled(Object subject) { return appliesTo(subject, LIVE_FEATURES); }
    public boolean isEnabledFor(Object feedModel) { return appliesTo(feedModel, LIVE_FEATURES); }
    public boolean isEligible(Object playerParams) { return appliesTo(playerParams, FULLSCREEN); }
    public boolean isLithoEnabled(Object story) { return appliesTo(story, LITHO_FEEDBACK); }
    public boolean isAnimatedInputEnabled(Object story) { return appliesTo(story, ANIMATED_INPUT); }
    public boolean isInputPinned(Object liveState) { return appliesTo(liveState, PINNED_INPUT); }
    public boolean shouldHideFeedback(Object story) { return appliesTo(story, HIDE_FEEDBACK); }
    public boolean isDarkModeEnabled(Object liveState) { return appliesTo(liveState, DARK_MODE); }
    public boolean useDarkMode(Object liveState) { return isDarkModeEnabled(liveState); }
    public boolean isOverlayEnabled(Object story) { return appliesTo(story, OVERLAY); }
    public boolean isImmersiveEnabled(Object story) { return appliesTo(story, IMMERSIVE); }
    public boolean shouldHideTimestamp(Object liveState) { return appliesTo(liveState, HIDE_TIMESTAMP); }
    public boolean isCompactMode(Object liveState) { return appliesTo(liveState, COMPACT); }
    public boolean useCompactLayout(Object liveState) { return isCompactMode(liveState); }

    /** Clipping of a live video, asked with the query that would fetch the clip. */
    public static boolean isConfigEnabled(FeatureFlags13 flags, Object playerParams, Object query) {
        return query != null && flags.appliesTo(playerParams, CLIPPING);
    }

    /** How strongly streaming reactions burst (a configuration value; 1.0 is full strength). */
    public double getParticleStrength() {
        return getDouble(PARTICLE_STRENGTH, 1.0);
    }
}
