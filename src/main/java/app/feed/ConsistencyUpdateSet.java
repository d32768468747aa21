/*
 * Holds three immutable lists of items, updates and removes taken from an UpdateListsBuilder, plus
 * a helper that maps a list through a function.
 */
package app.feed;

import com.facebook.graphservice.interfaces.Tree;
import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class ConsistencyUpdateSet {
    public ImmutableList items;
    public ImmutableList updates;
    public ImmutableList removes;

    /**
     * Casts each element to Tree before applying the function. A null result throws from
     * checkNotNull, so the function must return non-null for every element. Empty input gives an
     * empty list.
     */
    public static ImmutableList transformAll(ImmutableList transformTo, Function function) {
        ImmutableList.Builder builder = ImmutableList.builder();
        Iterator it = transformTo.iterator();
        while (it.hasNext()) {
            Object apply = function.apply((Tree) it.next());
            Preconditions.checkNotNull(apply);
            builder.add(apply);
        }
        return builder.build();
    }
    
    /**
     * The lists are built here, so later additions to the builder do not change this set.
     */
    public ConsistencyUpdateSet(UpdateListsBuilder updateListsBuilder) {
        this.items = updateListsBuilder.itemsBuilder.build();
        this.updates = updateListsBuilder.updatesBuilder.build();
        this.removes = updateListsBuilder.removesBuilder.build();
    }
}
