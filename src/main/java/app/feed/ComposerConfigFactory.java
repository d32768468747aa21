package app.feed;

/** Starts composer set-ups. */
public final class ComposerConfigFactory {
    private ComposerConfigFactory() {
    }

    /** A set-up for a composer opened from the given surface; entryPointName names the caller for logging. */
    public static ComposerConfigurationBuilder create(ComposerContext context, String entryPointName) {
        return new ComposerConfigurationBuilder(context, entryPointName);
    }

    /** A set-up for the camera composer that config describes, opened from the surface its tag names. */
    public static ComposerConfigurationBuilder fromInspirationConfiguration(com.facebook.ipc.inspiration.config.InspirationConfiguration config) {
        ComposerTag tag = config.settings == null ? null : config.settings.composerTag;
        ComposerConfigurationBuilder builder = new ComposerConfigurationBuilder(
                tag == null ? ComposerContext.INVALID : tag.context, config.cameraPostSource);
        builder.inspirationConfiguration = config;
        return builder;
    }
}
