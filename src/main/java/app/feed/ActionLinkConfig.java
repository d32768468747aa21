package app.feed;

/** Settings of action-link rows: the display options of their icons (full colour). */
public final class ActionLinkConfig {
    public final BaseImageOptions imageOptions = new BaseImageOptions();

    public ActionLinkConfig(InjectorContext injector) {
        imageOptions.requireFullColor = true;
    }
}
