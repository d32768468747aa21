package app.feed;

import com.google.common.collect.ImmutableList;

/**
 * Holds a primary text, a secondary text and a list of items, all set once by the constructor.
 */
public final class TextGroup {

    public final String primaryText;
    public final String secondaryText;
    public final ImmutableList items;

    public TextGroup(String str, String str2, ImmutableList immutableList) {
        this.primaryText = str;
        this.secondaryText = str2;
        this.items = immutableList;
    }
}
