/*
 * Plain holder for a section's position, title, full item list and visible item list.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

public final class SuggestionsSection {
    public int index;
    public String title;
    public ImmutableList items;
    /**
     * Both lists start as the same empty list, so neither is null before assignment.
     */
    public ImmutableList visibleItems = items = ImmutableList.of();
}
