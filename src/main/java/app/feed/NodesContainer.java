/*
 * Model value exposing an immutable list of nodes, with no element type given.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

public interface NodesContainer extends ModelValue {
   ImmutableList getNodes();
}
