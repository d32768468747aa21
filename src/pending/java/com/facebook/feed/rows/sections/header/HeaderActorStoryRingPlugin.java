package com.facebook.feed.rows.sections.header;

import X.InjectionContext;
import X.InjectorLike;

public final class HeaderActorStoryRingPlugin extends HeaderActorChainSocket {
    public InjectionContext wrapper;

    /**
     * Private, so instances come only through create.
     */
    private HeaderActorStoryRingPlugin(InjectorLike injectorLike) {
        wrapper = new InjectionContext(1, injectorLike);
    }

    /**
     * Builds a fresh instance on every call; nothing is cached here.
     */
    public static final HeaderActorStoryRingPlugin create(InjectorLike injectorLike) {
        return new HeaderActorStoryRingPlugin(injectorLike);
    }
}
