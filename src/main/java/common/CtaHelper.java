package common;

import app.feed.InjectorContext;

/** The article's call-to-action helper (binding 33762); while one is bound the share bar keeps its options button. */
public final class CtaHelper {
    public final InjectorContext injector;

    public CtaHelper(InjectorContext injector) {
        this.injector = injector;
    }
}
