/*
 * Decides whether a feed story gets a popout by combining an injected Boolean switch, the feed
 * type of the surrounding context, and whether the story's feedback has a side node. The
 * constructor builds every collaborator from one injector context. shouldShowPopout reads only the
 * scoped provider.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import android.content.Context;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.APAProvider;

public final class FeedStoryVisibility {
    public final Context context;
    public final PrivateMessageFunnelLogger storyHelper;
    public final APAProvider provider;
    public final FeedHelper feedHelper;
    public ScopedProvider2 injector;

    public FeedStoryVisibility(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(4, injectorContext);
        this.context = ContextProvider2.getContext(injectorContext);
        this.storyHelper = new PrivateMessageFunnelLogger(injectorContext);
        this.provider = new APAProviderShape0S0000000(injectorContext, 574);
        this.feedHelper = new FeedHelper(injectorContext);
    }

    public final boolean shouldShowPopout(GraphQLStory graphQLStory, FeedSourceData feedSourceData) {
        boolean isFeedOrPermalink;
        // If the injected Boolean is true, the method returns early and no popout is shown.
        if (((Boolean) ServiceLocator2.getScopedInstance(1, 8240, this.injector)).booleanValue()) {
            return false;
        }
        // Only FEED and PERMALINK contexts can qualify; any other feed type ends in false.
        FeedType4 feedType = feedSourceData.getFeedContext().getFeedType();
        if (feedType == FeedType4.FEED) {
            isFeedOrPermalink = true;
        } else {
            isFeedOrPermalink = false;
            if (feedType == FeedType4.PERMALINK) {
                isFeedOrPermalink = true;
            }
        }
        if (isFeedOrPermalink && !AttachmentUtils3.isExcluded(graphQLStory)) {
            GraphQLFeedback feedback = graphQLStory.getFeedback();
            // A story qualifies through its own feedback's side node. Only when it has no feedback
            // at all does it qualify through its attached story's feedback side node. For example,
            // feedback that is present but has no side node returns false, even if the attached
            // story's feedback has one.
            if (feedback == null || feedback.getSideNode() == null) {
                GraphQLStory attachedStory = graphQLStory.getAttachedStory();
                if (feedback != null || attachedStory == null || attachedStory.getFeedback() == null || attachedStory.getFeedback().getSideNode() == null) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}
