package com.facebook.feed.rows.sections.header;

import X.InjectionContext;
import X.InjectorLike;

public final class HeaderActorFrescoImagePlugin extends HeaderActorBuilderSelectorSocket {
    public InjectionContext wrapper;

    /**
     * Private, so instances come only through create.
     */
    private HeaderActorFrescoImagePlugin(InjectorLike injectorLike) {
        wrapper = new InjectionContext(1, injectorLike);
    }

    /**
     * Builds a fresh instance on every call; nothing is cached here.
     */
    public static final HeaderActorFrescoImagePlugin create(InjectorLike injectorLike) {
        return new HeaderActorFrescoImagePlugin(injectorLike);
    }
}
