/*
 * Stamps a time value onto feed units. A story gets the time as its fetch time and in a long field
 * of its feedback, and the same stamp is applied recursively to its parent story and to each story
 * in its story tree. Non-story units get a plain timestamp instead. setFeedbackTime stores an age
 * relative to the shared clock rather than the raw value.
 */
package app.feed;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

import java.util.Iterator;

public final class StoryTimestampUtil
{

    /**
     * Stores now minus l, so passing 1000 when the clock reads 5000 writes 4000. A null feedback
     * is ignored.
     */
    public static void setFeedbackTime(GraphQLFeedback graphqlfeedback, long l)
    {
        if (graphqlfeedback == null)
        {
            return;
        }
        graphqlfeedback.setLongField(571038893, SystemClock2.clock.now() - l);
    }

    /**
     * The story must be non-null. Recursion goes up through parent stories and down through tree
     * children, so a deep chain of stories gives a deep call stack.
     */
    public static void setStoryTime(GraphQLStory graphqlstory, long l)
    {
        graphqlstory.setFetchTimeMs(l);
        BaseModelWithTree basemodelwithtree = graphqlstory.getFeedback();
        if (basemodelwithtree != null)
        {
            basemodelwithtree.setLongField(571038893, l);
        }
        GraphQLStory graphqlstory1 = graphqlstory.getParentStory();
        if (graphqlstory1 != null)
        {
            // The recursive call already stamps the parent's feedback, so the following write sets
            // the same value a second time.
            setStoryTime(graphqlstory1, l);
            BaseModelWithTree basemodelwithtree1 = graphqlstory1.getFeedback();
            if (basemodelwithtree1 != null)
            {
                basemodelwithtree1.setLongField(571038893, l);
            }
        }
        GQLTypeModelWTreeShape1S0000000 gqltypemodelwtreeshape1s0000000 = StoryTreeUtil.getStoryTree(graphqlstory);
        if (gqltypemodelwtreeshape1s0000000 != null)
        {
            // Each story in the tree list is stamped, with setStoryTime called in the loop's
            // update clause.
            for (Iterator iterator = gqltypemodelwtreeshape1s0000000.getStoryList(282).iterator(); iterator.hasNext(); setStoryTime((GraphQLStory)iterator.next(), l)) { }
        }
    }

    /**
     * Stories take the full recursive path. Any other unit is cast to FeedEntity, which throws if
     * it does not implement that type.
     */
    public static void setTime(FeedUnit feedentity, long l)
    {
        if (feedentity instanceof GraphQLStory)
        {
            setStoryTime((GraphQLStory)feedentity, l);
            return;
        } else
        {
            ((FeedEntity) feedentity).setTimestamp(l);
            return;
        }
    }
}
