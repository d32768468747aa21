package app.feed;

/**
 * Holds only a scoped provider built from the injector context.
 */
public final class ComposerPrivacyHolder {
    public ScopedProvider scopedProvider;

    public ComposerPrivacyHolder(InjectorContext injectorContext) {
        this.scopedProvider = new ScopedProvider(0, injectorContext);
    }
}
