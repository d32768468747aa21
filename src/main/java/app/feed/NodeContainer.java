/*
 * Model that exposes its nodes as an ImmutableList.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

public interface NodeContainer extends ModelValue {
    ImmutableList getNodes();
}
