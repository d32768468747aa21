package app.feed;

/**
 * Holds the avatar store, config and logger, each set once in the constructor.
 */
public final class AvatarEditorDependencies {
    public final AvatarConfig config;
    public final AvatarLogger logger;
    public final AvatarStore store;
    public AvatarEditorDependencies(
            AvatarStore store,
            AvatarConfig config,
            AvatarLogger logger) {
        this.store = store;
        this.config = config;
        this.logger = logger;
    }
}
