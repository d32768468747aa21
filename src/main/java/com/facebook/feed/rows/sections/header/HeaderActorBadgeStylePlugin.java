/*
 * A header actor plugin on the builder selector socket whose constructor is private, so callers
 * must go through create. Its only state is a public ScopedProvider2, built from the injector
 * context with argument 2.
 */
package com.facebook.feed.rows.sections.header;

import app.feed.InjectorContext;
import app.feed.ScopedProvider2;


public final class HeaderActorBadgeStylePlugin extends HeaderActorBuilderSelectorSocket {
    public ScopedProvider2 wrapper;

    private HeaderActorBadgeStylePlugin(InjectorContext injectorLike) {
        wrapper = new ScopedProvider2(2, injectorLike);
    }

    public static final HeaderActorBadgeStylePlugin create(InjectorContext injectorLike) {
        return new HeaderActorBadgeStylePlugin(injectorLike);
    }
}
