package app.feed;

/** Attachment call-to-action settings (binding 41403): its slot 0 is the gatekeeper store. */
public class AttachmentConfigProvider {
    public final ScopedProvider2 scope;

    public AttachmentConfigProvider(InjectorContext injector) {
        this.scope = new ScopedProvider2(1, injector);
    }
}
