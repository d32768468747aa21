/*
 * Model value that exposes an immutable list of nodes through getNodes.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

public interface CustomFontNodes extends ModelValue {
    ImmutableList getNodes();
}
