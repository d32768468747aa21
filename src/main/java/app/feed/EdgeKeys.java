/*
 * Derives a string key for a feed edge from its source id, with a fallback when that id is
 * missing.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.facebook.graphql.model.GraphQLStory;

public final class EdgeKeys
{

    public static String getEdgeKey(GraphQLFeedUnitEdge graphqlfeedunitedge)
    {
        String s = graphqlfeedunitedge.getSourceId();
        // With a non-null source id that id is returned. With a null id, a story unit gets its
        // type label and any other unit gets null.
        if (s == null && (graphqlfeedunitedge instanceof GraphQLFeedUnitEdge))
        {
            String s1 = graphqlfeedunitedge.getSourceId();
            if (s1 == null && graphqlfeedunitedge.getFeedUnit() instanceof GraphQLStory)
            {
                return graphqlfeedunitedge.getTypeLabel();
            }
            return s1;
        }
        return s;
    }
}
