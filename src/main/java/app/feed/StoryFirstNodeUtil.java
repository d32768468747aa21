/*
 * Reads a tree list from a model node and returns its first element, or null when the node, the
 * list or its contents are missing.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

public final class StoryFirstNodeUtil {
    public static GSTModelShape1S0000000 getFirstItem(
            GSTModelShape1S0000000 node) {
        GSTModelShape1S0000000 result = null;

        if (node != null) {
            ImmutableList<GSTModelShape1S0000000> resultNodes=
                    node.getTreeList(-1422944994, GSTModelShape1S0000000.class,-759830185);

            // A null list and an empty list both leave result null, so callers need only one null
            // check.
            if (resultNodes != null && !resultNodes.isEmpty())
                result= resultNodes.get(0);
        }

        return result;
    }
}
