/*
 * Holds a ScopedProvider2 created from the injector context at construction.
 */
package app.feed;

public final class ComposerPrivacyHolder {
    public ScopedProvider2 scopedProvider;

    public ComposerPrivacyHolder(InjectorContext injectorContext) {
        this.scopedProvider = new ScopedProvider2(0, injectorContext);
    }
}
