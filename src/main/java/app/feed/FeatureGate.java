package app.feed;

/**
 * A feature gate read live from the gatekeeper store (binding 41690) of the scope it was made in.
 * Each binding id that hands one out builds it with its own key (the binding id itself: the start
 * command turns it on with -Dgk.ID=true); the messenger thread's features and the lead-gen form's
 * design checks are gates of their own, read under the keys below.
 */
public class FeatureGate {
    /** The messenger thread's features (binding 26068), each asked per thread. */
    public static final long THREAD_FEATURES = 26068L;
    public static final long THREAD_ATTACHMENT_KEYS = 2606801L;
    public static final long THREAD_MENTIONS = 2606802L;
    public static final long THREAD_MARKETPLACE = 2606803L;
    public static final long THREAD_PARTICIPANTS = 2606804L;
    public static final long THREAD_REACTIONS = 2606805L;
    public static final long THREAD_PROFILE = 2606806L;
    public static final long THREAD_FILTER = 2606807L;
    public static final long THREAD_MEDIA = 2606808L;
    public static final long THREAD_PHOTOS = 2606809L;
    public static final long THREAD_PLUGINS = 2606810L;
    public static final long THREAD_REPLY = 2606811L;
    public static final long THREAD_REMOVE_REACTION = 2606812L;
    public static final long THREAD_REACTION_STYLE = 2606813L;
    /** The lead-gen form's redesigns (binding 33279). */
    public static final long LEAD_GEN_REDESIGN = 33279L;
    public static final long LEAD_GEN_CHANNEL_REDESIGN = 3327901L;
    public static final long LEAD_GEN_NEW_DESIGN = 3327902L;
    public static final long LEAD_GEN_FEEDBACK = 3327903L;
    public static final long LEAD_GEN_DISCLAIMER = 3327904L;
    /** Lead forms open on their questions even where the ad has a one-page link. */
    public static final long LEAD_GEN_PAGE_LINK_OFF = 3327905L;
    /** Lead forms show their items (products, offers) as rendered cards. */
    public static final long LEAD_GEN_ITEMS = 3327906L;
    /** The lead form's experiment cells: the legacy page flow, and where its exits and feedback go. */
    public static final long LEAD_GEN_LEGACY_FLOW = 3327907L;
    public static final long LEAD_GEN_FLOATING_ICON_CELL = 3327908L;
    public static final long LEAD_GEN_MESSENGER_ON_PII_CELL = 3327909L;
    public static final long LEAD_GEN_EXIT_MESSENGER_AND_CALL_CELL = 3327910L;
    public static final long LEAD_GEN_EXIT_MESSENGER_ONLY_CELL = 3327911L;
    public static final long LEAD_GEN_EXIT_CALL_ONLY_CELL = 3327912L;

    public final InjectorContext injector;
    public final long key;
    /** The store the gates read; callers read their own keys from it under any of these names. */
    public final GatekeeperStore gatekeepers;
    public final GatekeeperStore config;
    public final GatekeeperStore mobileConfig;
    /** The scope through which callers look the gatekeeper store (41690) up themselves. */
    public final ScopedProvider2 gatekeeperProvider;

    public FeatureGate(InjectorContext injector, long key) {
        this.injector = injector;
        this.key = key;
        this.gatekeepers = GatekeeperProvider.get(injector);
        this.config = gatekeepers;
        this.mobileConfig = gatekeepers;
        this.gatekeeperProvider = new ScopedProvider2(1, injector);
    }

    /** The lead-gen form's gate (binding 33279), one per scope. */
    public static FeatureGate getInstance(InjectorContext injector) {
        return new FeatureGate(injector, LEAD_GEN_REDESIGN);
    }

    /** A start-up feature switch by number, read before any scope exists (-Dgk.NUMBER). */
    public static boolean isEnabled(int feature) {
        return GatekeeperStoreImpl.getInstance().isEnabled((long) feature);
    }

    public boolean isEnabled() {
        return gatekeepers.isEnabled(key);
    }

    private boolean threadGate(Object params, long feature) {
        return params != null && gatekeepers.isEnabled(feature);
    }

    public boolean isEnabled(Object params) { return threadGate(params, THREAD_FEATURES); }
    public boolean isAttachmentKeyEnabled(Object params) { return threadGate(params, THREAD_ATTACHMENT_KEYS); }
    public boolean isMentionsEnabled(Object params) { return threadGate(params, THREAD_MENTIONS); }
    public boolean isMarketplaceEnabled(Object params) { return threadGate(params, THREAD_MARKETPLACE); }
    public boolean isParticipantEnabled(Object params) { return threadGate(params, THREAD_PARTICIPANTS); }
    public boolean isReactionEnabled(Object params) { return threadGate(params, THREAD_REACTIONS); }
    public boolean isReactionsEnabled(Object params) { return threadGate(params, THREAD_REACTIONS); }
    public boolean isProfileEnabled(Object params) { return threadGate(params, THREAD_PROFILE); }
    public boolean isFilterEnabled(Object params) { return threadGate(params, THREAD_FILTER); }
    public boolean isMediaEnabled(Object params) { return threadGate(params, THREAD_MEDIA); }
    public boolean isPhotoEnabled(Object params) { return threadGate(params, THREAD_PHOTOS); }
    public boolean isPluginsEnabled(Object params) { return threadGate(params, THREAD_PLUGINS); }
    public boolean canReply(Object params) { return threadGate(params, THREAD_REPLY); }
    public boolean canRemove(Object params) { return threadGate(params, THREAD_REMOVE_REACTION); }
    public boolean isStyleEnabled(Object params) { return threadGate(params, THREAD_REACTION_STYLE); }

    /** The lead-gen redesigns apply to a form's field, question or card that is there. */
    public boolean isRedesignEnabled(Object fieldModel) { return fieldModel != null && gatekeepers.isEnabled(LEAD_GEN_REDESIGN); }
    public boolean isChannelRedesignEnabled(Object fieldModel) { return fieldModel != null && gatekeepers.isEnabled(LEAD_GEN_CHANNEL_REDESIGN); }
    public boolean useNewDesign(Object options) { return options != null && gatekeepers.isEnabled(LEAD_GEN_NEW_DESIGN); }
    public boolean isActive(Object feedbackConfig) { return feedbackConfig != null && gatekeepers.isEnabled(LEAD_GEN_FEEDBACK); }
    public boolean isEnabledFor(Object question) { return question != null && gatekeepers.isEnabled(LEAD_GEN_DISCLAIMER); }
    public boolean isBlocked(Object actionLink) { return actionLink != null && gatekeepers.isEnabled(LEAD_GEN_PAGE_LINK_OFF); }
    public boolean matches(Object item) { return item != null && gatekeepers.isEnabled(LEAD_GEN_ITEMS); }
    public boolean usesLegacyFlow(Object actionLink) { return threadGate(actionLink, LEAD_GEN_LEGACY_FLOW); }
    public boolean isFloatingIconCell(Object actionLink) { return threadGate(actionLink, LEAD_GEN_FLOATING_ICON_CELL); }
    public boolean isMessengerOnPiiCell(Object actionLink) { return threadGate(actionLink, LEAD_GEN_MESSENGER_ON_PII_CELL); }
    public boolean isExitFormMessengerAndCall(Object actionLink) { return threadGate(actionLink, LEAD_GEN_EXIT_MESSENGER_AND_CALL_CELL); }
    public boolean isExitFormMessengerOnly(Object actionLink) { return threadGate(actionLink, LEAD_GEN_EXIT_MESSENGER_ONLY_CELL); }
    public boolean isExitFormCallOnly(Object actionLink) { return threadGate(actionLink, LEAD_GEN_EXIT_CALL_ONLY_CELL); }

    /** Back on a form's first page opens its exit sheet (message or call the advertiser) on an exit-form cell, until that sheet's feedback was sent. */
    public boolean isEligibleForSubmit(Object actionLink, PrefetcherHolder prefs) {
        Object sent = prefs.concurrencyLimiter.get("communication_channel_exit_form_feedback_submitted");
        return (isExitFormMessengerAndCall(actionLink) || isExitFormMessengerOnly(actionLink) || isExitFormCallOnly(actionLink)) && !Boolean.TRUE.equals(sent);
    }
}
