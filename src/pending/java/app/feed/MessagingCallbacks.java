/*
 * Routes listener events to a MessagesFragment. Each send event calls sendMessage with its own
 * source tag and then logs through a DelightsAnalyticsLogger found through the fragment's
 * injector. Dismissal does nothing.
 */
package app.feed;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.feedplugins.appdestinationad.onfeedmessaging.util.OnFeedMessagingStoryInfo;

public final class MessagingCallbacks implements MessagingActionListener {
    public final MessagesFragment host;

    public MessagingCallbacks(MessagesFragment messagesFragment) {
        this.host = messagesFragment;
    }

    @Override
    public final void onIceBreaker(ComponentContext componentContext, String str, String str2, int i, String str3, String str4) {
        // The message is sent before the logging, so a logger lookup that fails cannot stop the
        // send.
        MessagesFragment.sendMessage(this.host, componentContext, str, str2, "on_feed_messages_ice_breaker");
        // The shown event needs the story info's A02 value, the index and the viewer's user id
        // from ViewerContext.
        MessagesFragment messagesFragment = this.host;
        ScopedProvider2 injector = messagesFragment.injector;
        ((DelightsAnalyticsLogger) ServiceLocator2.getInstance(4, 25854, injector)).logIceBreakersShown(str4, str3, messagesFragment.storyInfo.A02, i, ((ViewerContext) ServiceLocator2.getInstance(3, 8850, injector)).mUserId);
    }

    @Override
    public final void onDismiss(ComponentContext componentContext) {
    }

    @Override
    public final void onRegularMessage(ComponentContext componentContext, String str) {
        // No second argument is sent here, unlike on the ice-breaker path.
        MessagesFragment.sendMessage(this.host, componentContext, str, null, "on_feed_messages_regular_message");
        MessagesFragment messagesFragment = this.host;
        DelightsAnalyticsLogger logger = (DelightsAnalyticsLogger) ServiceLocator2.getInstance(4, 25854, messagesFragment.injector);
        OnFeedMessagingStoryInfo info = messagesFragment.storyInfo;
        logger.logSendButtonClick(info.A02, info.A01);
    }

    @Override
    public final void onRegularMessageWithIndex(ComponentContext componentContext, String str, int i) {
        // Sends in the same way as onRegularMessage but logs a quick-replies event instead of a
        // send-button click.
        MessagesFragment.sendMessage(this.host, componentContext, str, null, "on_feed_messages_regular_message");
        ((DelightsAnalyticsLogger) ServiceLocator2.getInstance(4, 25854, this.host.injector)).logQuickRepliesShown();
    }
}
