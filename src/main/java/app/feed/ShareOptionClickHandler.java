package app.feed;

import android.content.Intent;

import com.facebook.composer.shareintent.util.AbstractShareIntentHandler;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.pages.common.distribution.fragment.PageUniversalDistributionFragment;

/**
 * A tap on a distribution option's row: logs the option's click in the share flow, then shares the
 * fragment's story (its link) through the app's share screen, whose result comes back to the
 * fragment under request code 1756.
 */
public final class ShareOptionClickHandler implements ComponentInstance, AsyncFunction2 {
    public static final int REQUEST_SHARE = 1756;

    public final ShareAction2 action;
    public final DistributionOption option;

    public ShareOptionClickHandler(ShareAction2 action, DistributionOption option) {
        this.action = action;
        this.option = option;
    }

    @Override
    public AsyncFunction2 createAsyncFunction() {
        return this;
    }

    @Override
    public Object apply(ComponentEvent event, Object data) {
        PageUniversalDistributionFragment fragment = action.fragment;
        ShareFlowLogger.logEvent(fragment.shareFlowLogger, option.clickEvent);
        Intent intent = new Intent(Intent.ACTION_SEND).setClass(fragment.requireContext(), AbstractShareIntentHandler.class);
        intent.setType("text/plain");
        if (fragment.storyProps != null && fragment.storyProps.item instanceof GraphQLStory) {
            intent.putExtra(Intent.EXTRA_TEXT, ((GraphQLStory) fragment.storyProps.item).getStoryUrl());
        }
        fragment.startActivityForResult(intent, REQUEST_SHARE);
        return null;
    }
}
