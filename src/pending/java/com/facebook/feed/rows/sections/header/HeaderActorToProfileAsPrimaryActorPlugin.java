package com.facebook.feed.rows.sections.header;

import X.DimensionUtil;
import X.InjectionContext;
import X.InjectorLike;

public final class HeaderActorToProfileAsPrimaryActorPlugin extends HeaderActorBuilderSelectorSocket {
    /**
     * Static final, so the 2 dp conversion runs once at class initialisation and is shared by
     * every instance.
     */
    public static final int paddingPx = DimensionUtil.dipToPixels(2.0f);
    public InjectionContext wrapper;

    /**
     * Private, so instances come only through create.
     */
    private HeaderActorToProfileAsPrimaryActorPlugin(InjectorLike injectorLike) {
        this.wrapper = new InjectionContext(1, injectorLike);
    }

    /**
     * Builds a fresh instance on every call; nothing is cached here.
     */
    public static final HeaderActorToProfileAsPrimaryActorPlugin create(InjectorLike injectorLike) {
        return new HeaderActorToProfileAsPrimaryActorPlugin(injectorLike);
    }
}
