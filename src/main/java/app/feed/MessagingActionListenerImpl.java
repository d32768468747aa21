package app.feed;

/**
 * The message-the-page sheet's row and footer actions: each message is added to the thread and
 * sent, tagged with the way it was chosen; dismiss closes the sheet.
 */
public final class MessagingActionListenerImpl implements MessagingActionListener {
    public final OnFeedMessagingBottomSheetFragment fragment;

    public MessagingActionListenerImpl(OnFeedMessagingBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onIceBreaker(ComponentContext componentContext, String text, String payload, int index, String pageId, String storyId) {
        OnFeedMessagingBottomSheetFragment.addMessage(fragment, componentContext, text, payload, "on_feed_messages_ice_breaker");
    }

    @Override
    public void onDismiss(ComponentContext componentContext) {
        if (fragment.dialog != null) {
            fragment.dialog.dismiss();
        }
    }

    @Override
    public void onRegularMessage(ComponentContext componentContext, String text) {
        OnFeedMessagingBottomSheetFragment.addMessage(fragment, componentContext, text, null, "on_feed_messages_regular_message");
    }

    @Override
    public void onRegularMessageWithIndex(ComponentContext componentContext, String text, int index) {
        OnFeedMessagingBottomSheetFragment.addMessage(fragment, componentContext, text, null, "on_feed_messages_quick_reply");
    }
}
