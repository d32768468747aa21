package app.feed;

/** Logs what the viewer did with the inline sound toggle and what it showed (binding 16979). */
public final class SoundToggleLogger {
    public final InjectorContext injector;

    public SoundToggleLogger(InjectorContext injector) {
        this.injector = injector;
    }

    public void log(String event) {
        ((AnalyticsLogger5) ServiceLocator2.get(0, 8195, injector))
                .log(new AnalyticsEvent4("inline_sound_toggle").put("event", event));
    }
}
