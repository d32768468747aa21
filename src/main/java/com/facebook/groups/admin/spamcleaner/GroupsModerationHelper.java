/*
 * Creates one ScopedProvider2 from the given injector context and exposes it as a public field.
 */
package com.facebook.groups.admin.spamcleaner;

import app.feed.InjectorContext;
import app.feed.ScopedProvider2;

public final class GroupsModerationHelper {
    public ScopedProvider2 moderationController;

    public GroupsModerationHelper(InjectorContext injectorContext) {
        this.moderationController = new ScopedProvider2(7, injectorContext);
    }
}
