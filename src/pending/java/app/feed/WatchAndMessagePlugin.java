/*
 * Opens a MessagesFragment in the activity's watch-and-more container for a story whose first
 * attachment has an action link with an on-feed messages wrapper. showWatchAndMore reads the
 * context and video height stored by setup, builds the story info and bundle, adds the fragment,
 * logs a click event, and attaches a fullscreen layout helper when the activity has a placeholder
 * for it. tearDown detaches its layout listeners, removes the fragment and clears the per-story
 * fields. The shared KeyboardLayoutListener reads this plugin's fragment, controller, callback and
 * video height.
 */
package app.feed;

import androidx.fragment.app.FragmentTransaction;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.feedplugins.appdestinationad.onfeedmessaging.util.OnFeedMessagingStoryInfo;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.modelutil.GQLTypeModel;
import com.facebook.lasso.R;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Strings;

public final class WatchAndMessagePlugin implements FeedPlugin {

    public ScopedProvider2 injectorProvider;
    /**
     * Answers the dismissal check in shouldShowPlugin and the eligibility check in
     * isStoryDisplayable.
     */
    public final StoryVisibilityStore storyHelper;

    public Context context;
    public MessagesFragment messagesFragment;
    /**
     * Set by setup and sent to the fragment. The keyboard listener uses it as its scroll distance,
     * and tearDown resets it to 0.
     */
    public int videoHeight;
    public PluginController contentController;
    public FeedCallback feedCallback;
    public FullscreenLayoutHelper fullscreenHelper;
    /**
     * Logging context from setFeedUnit; its tracking data is preferred over the story's codes when
     * it is an ArrayNode.
     */
    public LogContext3 feedUnit;

    /**
     * True only while showWatchAndMore is adding the fragment.
     */
    public boolean isTransitioning;

    /**
     * One listener per plugin, handed to each new fragment and removed from its litho view in
     * tearDown.
     */
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener =
            new KeyboardLayoutListener(this);


    public WatchAndMessagePlugin(InjectorContext injector) {
        injectorProvider = new ScopedProvider2(5, injector);
        storyHelper = StoryVisibilityStore.from(injector);
    }

    @Override
    public boolean shouldShowPlugin(
            Context context,
            StoryHolder storyHolder,
            int height) {
        GraphQLStory attachmentStory = (GraphQLStory) storyHolder.story;
        GraphQLStoryActionLink actionLink = ActionLinks.getFirstActionLink(
                MediaHelper.getFirstAttachment(attachmentStory));
        GraphQLActor story = ActorResolver.getPrimaryActor(attachmentStory);
        if (actionLink != null && story != null) {
            String storyId = AttachmentUtils2.getStoryId(storyHolder);
            String ownerName = story.getId();
            GQLTypeModel onFeedMessagesWrapper = actionLink.getOnFeedMessagesWrapper();

            return !Strings.isNullOrEmpty(storyId) &&
                    !Strings.isNullOrEmpty(ownerName) &&
                    onFeedMessagesWrapper != null &&
                    !storyHelper.isDismissed(storyId);
        }
        return false;
    }

    @Override
    public void showWatchAndMore(
            PluginContext2 pluginContext,
            int desiredContentHeight) {
        StoryHolder storyHolder = pluginContext.storyHolder;
        GraphQLStory attachmentStory = (GraphQLStory) storyHolder.story;
        GraphQLStoryActionLink actionLink = ActionLinks.getFirstActionLink(
                MediaHelper.getFirstAttachment(attachmentStory));
        GraphQLActor story = ActorResolver.getPrimaryActor(attachmentStory);
        if (actionLink != null && story != null) {
            String storyId = AttachmentUtils2.getStoryId(storyHolder);
            String ownerName = story.getId();
            GQLTypeModel onFeedMessagesWrapper = actionLink.getOnFeedMessagesWrapper();

            if (!Strings.isNullOrEmpty(storyId) &&
                    !Strings.isNullOrEmpty(ownerName) &&
                    onFeedMessagesWrapper != null) {
                // Get owner data from the model.
                String ownerTitle = ActorImageUtil.getActorName(story);
                // A page info with a non-empty page id replaces the actor's id and name; the page
                // name is taken unchecked.
                if (actionLink.getPageInfo() != null &&
                        !Strings.isNullOrEmpty(actionLink.getPageInfo().getPageId())) {
                    ownerName = actionLink.getPageInfo().getPageId();
                    ownerTitle = actionLink.getPageInfo().getPageName();
                }

                // Get the text message template.
                String messageTemplate = actionLink.getOnFeedMessagesWrapper() == null ?
                        "" : actionLink.getOnFeedMessagesWrapper().getStringField(910);
                // A null description or template becomes an empty string in the story info.
                OnFeedMessagingStoryInfo onFeedMessagingInfo
                        = new OnFeedMessagingStoryInfo(
                        ownerName,
                        storyId,
                        actionLink.getDescription() != null ?
                                actionLink.getDescription() : "",
                        ownerTitle,
                        messageTemplate != null ? messageTemplate : "",
                        DelightsCampaignType.WATCH_AND_MESSAGE);

                int desiredHeight = videoHeight;


                // The bundle carries the wrapper model, the story info and the video height under
                // these keys.
                Bundle extras = new Bundle();
                IntentExtras.putModel(extras, "onFeedMessagesWrapper", onFeedMessagesWrapper);
                extras.putParcelable(
                        "onFeedMessagesStoryInfo", onFeedMessagingInfo);
                extras.putInt(
                        "watch_and_message_video_height", desiredHeight);

                messagesFragment = new MessagesFragment();
                messagesFragment.A0V(extras);

                // Each shown fragment gets a new controller, which the keyboard listener scrolls.
                contentController = new MessagesPluginController(messagesFragment);
                messagesFragment.layoutListener = layoutListener;

                FragmentActivity activity = (FragmentActivity) ContextUtil
                        .findContextOfType(context, FragmentActivity.class);
                if (activity != null && !activity.isFinishing()) {
                    View flyoutDestinationView = activity
                            .findViewById(R.id.watch_and_more_content_container);
                    if (flyoutDestinationView != null) {
                        // The flag brackets the add, the commit and the B3l().A0S() call, so
                        // isTransitioning reports true only while they run.
                        isTransitioning = true;
                        FragmentTransaction transaction
                                = activity.B3l().A0O();
                        transaction.add(
                                R.id.watch_and_more_content_container,
                                messagesFragment);
                        transaction.commit();
                        activity.B3l().A0S();



                        isTransitioning = false;

                        // One join key goes into the click event and, when the feed unit has
                        // tracking data, into the feed unit as well. The click target carries the
                        // owner id, which is the page id when one was found.
                        String browserMetricsJoinKey =
                                ((AdsNavigationHandler)ServiceLocator2.getInstance(2, 8449, injectorProvider)).newJoinKey();
                        // Kick off logging and handling

                        String targetUrl = StringFormatUtil.formatStrLocaleSafe(
                                "fb://messaging/%s", ownerName);
                        // Tracking data comes from the feed unit only when it exists, has tracking
                        // data and is an ArrayNode; otherwise it comes from the story holder's
                        // tracking codes.
                        ArrayNode actionsJson;
                        if (this.feedUnit == null ||
                                !ActionDispatcher4.hasTrackingData(feedUnit) ||
                                !(feedUnit.getTrackingData() instanceof ArrayNode)) {
                            actionsJson = ActionTracker.getTrackingCodes(storyHolder);
                        } else {
                            actionsJson = (ArrayNode)feedUnit.getTrackingData();
                        }

                        AdCache adCache = (AdCache) ServiceLocator2.getInstance(0, 8621, injectorProvider);
                        AnalyticsEvent4 adAnalyticsEvent = adCache
                                .createClickEvent(targetUrl, true, actionsJson, "video");
                        // With no event from the cache, nothing is logged, including the ads
                        // logger event.
                        if (adAnalyticsEvent != null) {
                            adAnalyticsEvent.putBoolean("is_watch_and_browse", true);
                            adAnalyticsEvent.putString(
                                    "browser_metrics_join_key", browserMetricsJoinKey);
                            LogContext3 feedUnit = this.feedUnit;
                            if (feedUnit != null &&
                                    ActionDispatcher4.hasTrackingData(feedUnit)) {
                                feedUnit.putExtra("browser_metrics_join_key", browserMetricsJoinKey);
                            }
                            ((ActionDispatcher4) ServiceLocator2.getInstance(1, 16656, injectorProvider)).logNavigation(
                                    this.feedUnit,
                                    adAnalyticsEvent,
                                    targetUrl);
                            ((AdsLogger2) ServiceLocator2.getInstance(3, 8628, injectorProvider)).
                                    logEvent(null, "native_newsfeed", "ctm_ads_on_feed_messages", null);
                        }



                        // The fullscreen helper is built only when the placeholder exists, and
                        // tearDown removes its listener again. The content view's layout params
                        // must be FrameLayout.LayoutParams, or the cast throws.
                        View fullscreenPlaceholder = activity.getWindow().findViewById(
                                R.id.watch_and_more_content_fullscreen);
                        if (fullscreenPlaceholder != null) {
                            fullscreenHelper = new FullscreenLayoutHelper(activity, fullscreenPlaceholder);
                            fullscreenHelper.layoutListener = new FullscreenLayoutListener(fullscreenHelper);
                            fullscreenHelper.contentView.getViewTreeObserver()
                                    .addOnGlobalLayoutListener(fullscreenHelper.layoutListener);
                            fullscreenHelper.layoutParams =
                                    (FrameLayout.LayoutParams)fullscreenHelper.contentView.getLayoutParams();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void setup(
            PluginContext2 pluginContext,
            int desiredContentHeight) {
        context = pluginContext.context;
        videoHeight = desiredContentHeight;
        feedCallback = pluginContext.feedCallback;
    }

    @Override
    public void tearDown() {
        if (messagesFragment != null) {
            if (messagesFragment.lithoView != null) {
                ButtonStyler.removeOnGlobalLayoutListener(
                        messagesFragment.lithoView,
                        layoutListener);
            }

            FragmentActivity activity = (FragmentActivity) ContextUtil
                    .findContextOfType(context, FragmentActivity.class);
            if (activity != null) {
                if (fullscreenHelper != null) {
                    fullscreenHelper.contentView.getViewTreeObserver()
                            .removeOnGlobalLayoutListener(fullscreenHelper.layoutListener);
                }
                FragmentTransaction transaction = activity.B3l().A0O();
                transaction.remove(messagesFragment);
                transaction.commit();
                messagesFragment = null;
            }
        }

        context = null;
        contentController = null;
        feedCallback = null;
        videoHeight = 0;

    }

    @Override
    public PluginController getController() {
        if (contentController == null) {
            contentController = new MessagesPluginController(messagesFragment);
        }
        return contentController;
    }

    @Override
    public Integer getPluginType() {
        return ComponentTypes.WATCH_AND_MESSAGE;
    }

    @Override
    public int getPreferredHeight(
            Context context,
            StoryHolder media) {
        return 0;
    }

    @Override
    public void setExtras(Bundle extras) {
    }

    @Override
    public void onConfigurationChanged(
            Configuration newConfig,
            int desiredContentHeight) {
    }

    @Override
    public boolean isStoryDisplayable (StoryHolder storyHolder) {
        return AttachmentHelper.isEligible(storyHolder, storyHelper);
    }

    @Override
    public void onFocusChanged(boolean eventFocused) {
    }

    @Override
    public boolean isTransitioning() {
        return isTransitioning;
    }

    @Override
    public void hideKeyboard(float x, float y) {
        if (messagesFragment != null && y == 0 && messagesFragment.getContext() != null) {
            InputMethodManager imm = (InputMethodManager) messagesFragment.getContext()
                    .getSystemService("input_method");
            if (messagesFragment.inputView != null) {
                imm.hideSoftInputFromWindow(messagesFragment.
                        inputView.getApplicationWindowToken()
                        , 0);
            }
        }
    }

    @Override
    public void setFeedUnit(LogContext3 feedUnit) {
        // Read by showWatchAndMore for tracking data and navigation logging.
        this.feedUnit = feedUnit;
    }

    @Override
    public void onActiveChanged(boolean eventActivity) {

    }
}
