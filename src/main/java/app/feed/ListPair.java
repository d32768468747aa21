/*
 * Mutable pair of two immutable lists, each null until assigned.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

public final class ListPair {
    public ImmutableList primaryList;
    public ImmutableList secondaryList;
}
