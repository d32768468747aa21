package com.facebook.feed.rows.sections.header;

import X.InjectionContext;
import X.InjectorLike;

public final class HeaderActorBadgeStylePlugin extends HeaderActorBuilderSelectorSocket {
    public InjectionContext wrapper;

    /**
     * Private, so instances come only through create.
     */
    private HeaderActorBadgeStylePlugin(InjectorLike injectorLike) {
        wrapper = new InjectionContext(2, injectorLike);
    }

    /**
     * Builds a fresh instance on every call; nothing is cached here.
     */
    public static final HeaderActorBadgeStylePlugin create(InjectorLike injectorLike) {
        return new HeaderActorBadgeStylePlugin(injectorLike);
    }
}
