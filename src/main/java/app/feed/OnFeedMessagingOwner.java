package app.feed;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * The start screen's link to its sheet: the fragment and the page's welcome page; "Get started"
 * opens the thread with the welcome page's first message.
 */
public final class OnFeedMessagingOwner {
    public final OnFeedMessagingBottomSheetFragment fragment;
    public final GSTModelShape1S0000000 welcomePage;

    public OnFeedMessagingOwner(OnFeedMessagingBottomSheetFragment fragment, GSTModelShape1S0000000 welcomePage) {
        this.fragment = fragment;
        this.welcomePage = welcomePage;
    }

    /** The message "Get started" sends: the welcome page's, or the button's own words. */
    public String getStartedMessage(ComponentContext2 c) {
        String message = welcomePage.getStringField("get_started_message".hashCode());
        return message != null && !message.isEmpty() ? message : c.androidContext.getString(R.string.on_feed_messages_get_started);
    }

    /**
     * Posts the get-started postback to the page (its failure only logged), then sends the
     * get-started message; the thread then shows in the sheet, over a box to write in.
     */
    public void getStarted(ComponentContext c) {
        GraphQlCallInput input = new GraphQlCallInput();
        input.putString("page_id", fragment.storyInfo.pageId);
        input.putString("ad_id", fragment.storyInfo.adId);
        GraphQLMutation postBack = new GraphQLMutation(null, GSTModelShape1S0000000.class, 0, 0L, 0,
                "PageGetStartedMutation", "page_get_started", "input", false, 0L);
        postBack.setParam("input", input);
        Futures.addCallback(((GraphQLService2) ServiceLocator2.getService(6, 8766, fragment.injector)).mutate(GraphQLRequest2.createMutation(postBack)),
                new OnFeedMessagingPostBackSubscriber(this), MoreExecutors.directExecutor());
        if (fragment.messages == null) {
            fragment.messages = ImmutableList.of();
        }
        OnFeedMessagingBottomSheetFragment.addMessage(fragment, c, getStartedMessage(c), null, "on_feed_messages_get_started");
        if (fragment.footerView != null) {
            ComponentBuilderCBuilderShape4_0S0400000 footer = FooterComponent.create(c);
            footer.ADF(fragment.actionListener);
            fragment.footerView.setComponent(footer.ACg());
        }
    }
}
