/*
 * Holds mutable display fields that start empty or zero instead of null.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

public final class FieldBundle {
    public ImmutableList items = ImmutableList.of();
    public String title = "";
    public String subtitle = "";
    public String footer = "";
    public String label = "";
    public Integer count = 0;
}
