package X;

/** The composer's settings, one for the app's run. */
public final class ComposerSettingsProvider {
    private static final ComposerSettings SETTINGS = new ComposerSettings();

    private ComposerSettingsProvider() {
    }

    public static ComposerSettings get() {
        return SETTINGS;
    }
}
