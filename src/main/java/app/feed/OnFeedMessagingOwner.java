package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.google.common.collect.ImmutableList;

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

    /** Sends the get-started message; the thread then shows in the sheet, over a box to write in. */
    public void getStarted(ComponentContext c) {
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
