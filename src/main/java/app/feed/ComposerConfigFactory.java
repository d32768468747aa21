package app.feed;

/** Starts composer set-ups. */
public final class ComposerConfigFactory {
    private ComposerConfigFactory() {
    }

    /** A set-up for a composer opened from the given surface; entryPointName names the caller for logging. */
    public static ComposerConfigurationBuilder create(ComposerContext context, String entryPointName) {
        return new ComposerConfigurationBuilder(context, entryPointName);
    }
}
