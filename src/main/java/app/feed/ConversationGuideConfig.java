package app.feed;

/** The conversation guide's settings (binding 32802), read live from the configuration store. */
public final class ConversationGuideConfig {
    public final GatekeeperStore mobileConfig = GatekeeperStoreImpl.getInstance();
}
