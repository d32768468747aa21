package app.feed;

/** The handler of links tapped in the app's text, kept by the link movement methods. */
public final class LinkHandler2 {
    public static LinkHandler2 get(InjectorContext injector) {
        return new LinkHandler2();
    }
}
