/*
 * Mutable pagination holder whose cursor, items and error start empty, not null.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

public final class PaginationState {
    public String cursor = "";
    public ImmutableList items = ImmutableList.of();
    public String errorMessage = "";
}
