package app.feed;

/** A thread's settings service (binding 26046), which the participant and profile plug-ins read. */
public class ThreadSettings {
    public final InjectorContext injector;

    public ThreadSettings(InjectorContext injector) {
        this.injector = injector;
    }
}
