/*
 * A header actor plugin on the builder selector socket. Create is the only way to obtain one, and
 * it builds a ScopedProvider2 wrapper with argument 1.
 */
package com.facebook.feed.rows.sections.header;

import app.feed.InjectorContext;
import app.feed.ScopedProvider2;
import app.feed.DimensionUtil;

public final class HeaderActorToProfileAsPrimaryActorPlugin extends HeaderActorBuilderSelectorSocket {
    /**
     * Holds two density-independent pixels, converted once at class load and shared by every
     * instance.
     */
    public static final int paddingPx = DimensionUtil.dipToPixels(2.0f);
    public ScopedProvider2 wrapper;

    private HeaderActorToProfileAsPrimaryActorPlugin(InjectorContext injectorLike) {
        this.wrapper = new ScopedProvider2(1, injectorLike);
    }

    public static final HeaderActorToProfileAsPrimaryActorPlugin create(InjectorContext injectorLike) {
        return new HeaderActorToProfileAsPrimaryActorPlugin(injectorLike);
    }
}
