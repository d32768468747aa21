package app.feed;

/** The services AttachmentCallToActionSelectorComponent reads (binding 41528), in its slots 0 to 11. */
public class AttachmentSelectorConfig {
    public final ScopedProvider2 scope;

    public AttachmentSelectorConfig(InjectorContext injector) {
        this.scope = new ScopedProvider2(12, injector);
    }
}
