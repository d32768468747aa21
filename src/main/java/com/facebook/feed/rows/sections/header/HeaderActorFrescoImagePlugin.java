/*
 * A header actor plugin on the builder selector socket that has no behaviour of its own. Its only
 * state is a public ScopedProvider2, which create builds from the injector context with argument
 * 1.
 */
package com.facebook.feed.rows.sections.header;

import app.feed.InjectorContext;
import app.feed.ScopedProvider2;


public final class HeaderActorFrescoImagePlugin extends HeaderActorBuilderSelectorSocket {
    public ScopedProvider2 wrapper;

    private HeaderActorFrescoImagePlugin(InjectorContext injectorLike) {
        wrapper = new ScopedProvider2(1, injectorLike);
    }

    public static final HeaderActorFrescoImagePlugin create(InjectorContext injectorLike) {
        return new HeaderActorFrescoImagePlugin(injectorLike);
    }
}
