package app.feed;

/** Where the thread view's messages come from (binding 26045), which the participant and profile plug-ins read. */
public class MessageSource {
    public final InjectorContext injector;

    public MessageSource(InjectorContext injector) {
        this.injector = injector;
    }
}
