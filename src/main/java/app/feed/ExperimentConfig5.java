package app.feed;

import java.util.Random;

/**
 * The living room's (watch party's) experiment configuration (binding 16582): its switches are read
 * live from the gatekeeper store (41690) of the scope it was made in, under the keys below; callers
 * read their own keys through its scope (under any of the field names they use).
 */
public class ExperimentConfig5 {
    public static final long LIVING_ROOM = 16582L;
    public static final long REPLAY_CHAINING = 1658201L;
    public static final long CHANNEL_PLAYER = 1658202L;
    public static final long SUPPRESS_OVERLAY = 1658203L;
    public static final long PREFETCH_PLAYLIST = 1658204L;
    public static final long START_VARIANT = 1658205L;
    public static final long HOST_PAUSE = 1658206L;
    public static final long POPOUT_BLOCKED = 1658207L;
    public static final long UNSUBSCRIBE_AFTER_UPDATE = 1658208L;

    /** Samples the callers' logging rates. */
    public static final Random random = new Random();

    public final ScopedProvider2 injector;
    public final ScopedProvider2 store;
    public final ScopedProvider2 provider;
    public final ScopedProvider2 scope;
    public final ScopedProvider2 scopedProvider;
    public final ScopedProvider2 $ul_mInjectionContext;

    public ExperimentConfig5(InjectorContext context) {
        this.injector = new ScopedProvider2(2, context);
        this.store = injector;
        this.provider = injector;
        this.scope = injector;
        this.scopedProvider = injector;
        this.$ul_mInjectionContext = injector;
    }

    private boolean gate(long key) {
        return ((GatekeeperStore) ServiceLocator2.getInstance(1, 41690, injector)).isEnabled(key);
    }

    /** Whether the living room is on at all. */
    public boolean isEnabled() {
        return gate(LIVING_ROOM);
    }

    /** Replays chain into the next one (a chaining parent is kept). */
    public boolean isChainingEnabled() {
        return isEnabled() && gate(REPLAY_CHAINING);
    }

    public boolean isChannelPlayerEnabled() {
        return isEnabled() && gate(CHANNEL_PLAYER);
    }

    /** Hides the attachment's label, badge and call to action together. */
    public boolean isSuppressed() {
        return gate(SUPPRESS_OVERLAY);
    }

    /** The end screen fetches the playlist before it launches, for autoplaying launches only. */
    public boolean shouldFetchPlaylist(boolean autoplay) {
        return autoplay && gate(PREFETCH_PLAYLIST);
    }

    /** The host can pause the room's video for everyone. */
    public boolean isHostPausedEnabled() {
        return isEnabled() && gate(HOST_PAUSE);
    }

    /** Popping the room's player out is blocked for a room that is there. */
    public boolean isPopoutBlocked(Object room) {
        return room != null && gate(POPOUT_BLOCKED);
    }

    /** A classification subscription ends once its first update arrived. */
    public boolean unsubscribeAfterUpdate() {
        return gate(UNSUBSCRIBE_AFTER_UPDATE);
    }

    /** The end screen offers its host the "start" variant of the call to action. */
    public boolean shouldShowStart(boolean isHost) {
        return isHost && gate(START_VARIANT);
    }
}
