/*
 * Mutable collector of three list builders for items, updates and removes, frozen into a
 * ConsistencyUpdateSet by that class's constructor.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

public final class UpdateListsBuilder {
    public ImmutableList.Builder itemsBuilder = ImmutableList.builder();
    public ImmutableList.Builder updatesBuilder = ImmutableList.builder();
    public ImmutableList.Builder removesBuilder = ImmutableList.builder();
}
