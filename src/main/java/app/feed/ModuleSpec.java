/*
 * Immutable snapshot of a ModuleBuilder. The constructor copies hasMore, items, model, cursor and
 * summary, and a null items list, model or cursor makes Preconditions.checkNotNull throw
 * NullPointerException.
 */
package app.feed;

import com.facebook.graphservice.interfaces.Summary;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class ModuleSpec {
    public final String cursor;
    public final boolean hasMore;
    public final ImmutableList items;
    public final Summary summary;
    public final GSTModelShape1S0000000 model;

    public ModuleSpec(ModuleBuilder moduleBuilder) {
        this.hasMore = moduleBuilder.hasMore;
        ImmutableList immutableList = moduleBuilder.items;
        // The checks run in the order items, model, cursor, so the first of these that is null is
        // the one reported.
        Preconditions.checkNotNull(immutableList);
        this.items = immutableList;
        GSTModelShape1S0000000 gSTModelShape1S0000000 = moduleBuilder.model;
        Preconditions.checkNotNull(gSTModelShape1S0000000);
        this.model = gSTModelShape1S0000000;
        String str = moduleBuilder.cursor;
        Preconditions.checkNotNull(str);
        this.cursor = str;
        // Summary is copied without a check, so it may be null.
        this.summary = moduleBuilder.summary;
    }
}
