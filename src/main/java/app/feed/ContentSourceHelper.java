package app.feed;

/** The PIN screen's auth content (binding 26041): keeps the last content the screen got. */
public final class ContentSourceHelper {
    public final InjectorContext injectorContext;
    public AuthContentData lastContent;

    public ContentSourceHelper(InjectorContext injectorContext) {
        this.injectorContext = injectorContext;
    }
}
