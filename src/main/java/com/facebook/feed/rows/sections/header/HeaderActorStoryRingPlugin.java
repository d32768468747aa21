/*
 * A header actor plugin on the chain socket. Create calls the private constructor, which builds
 * the public ScopedProvider2 wrapper from the injector context with argument 1.
 */
package com.facebook.feed.rows.sections.header;

import app.feed.InjectorContext;
import app.feed.ScopedProvider2;


public final class HeaderActorStoryRingPlugin extends HeaderActorChainSocket {
    public ScopedProvider2 wrapper;

    private HeaderActorStoryRingPlugin(InjectorContext injectorLike) {
        wrapper = new ScopedProvider2(1, injectorLike);
    }

    public static final HeaderActorStoryRingPlugin create(InjectorContext injectorLike) {
        return new HeaderActorStoryRingPlugin(injectorLike);
    }
}
