package app.feed;

import android.content.Context;

import com.facebook.feedplugins.appdestinationad.onfeedmessaging.util.OnFeedMessagingStoryInfo;
import com.facebook.lasso.R;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

/**
 * The rows of a message-the-page thread (binding 41192): the messages the page showed on the feed
 * (field "messages" of the ad's messages wrapper) start the thread, or, when they show inline in
 * the footer, wait there; the page's follow-up messages (field 195) join the thread once the viewer
 * has written. A row sent by the viewer changes state (Constants.PENDING, SENT, FAILED) in place.
 */
public final class OnFeedMessagingHelper {
    /** The gatekeeper that shows the page's on-feed messages inline in the footer, as replies to pick. */
    public static final long INLINE_MESSAGES_GATE = 282857956378290L;
    private static final int ON_FEED_MESSAGES = "messages".hashCode();
    private static final int TEXT = "text".hashCode();
    private static final int ID = "id".hashCode();

    public final ScopedProvider2 provider;
    /** Set once the page's thread was marked read on the server (see MarkThreadReadCallback). */
    public boolean markedAsRead;

    public OnFeedMessagingHelper(InjectorContext injector) {
        this.provider = new ScopedProvider2(4, injector);
    }

    /** The thread's first rows: the page's on-feed messages, unless they show inline in the footer. */
    public ImmutableList buildMessages(GQLTypeModelWTreeShape1S0000000 wrapper, OnFeedMessagingStoryInfo info) {
        ImmutableList.Builder rows = ImmutableList.builder();
        if (wrapper != null && !isInlineEnabled()) {
            for (Object message : wrapper.AFM(ON_FEED_MESSAGES)) {
                ListItemModel row = toMessage(this, (GQLTypeModelWTreeShape1S0000000) message, info);
                if (row != null) {
                    rows.add(row);
                }
            }
        }
        return rows.build();
    }

    /** The page's on-feed messages of the wrapper. */
    public ImmutableListHolder getOnFeedMessages(GQLTypeModelWTreeShape1S0000000 wrapper) {
        return new ImmutableListHolder(wrapper.AFM(ON_FEED_MESSAGES));
    }

    public boolean isInlineEnabled() {
        return ((GatekeeperStore) ServiceLocator2.get(2, 41690, provider)).getBoolean(INLINE_MESSAGES_GATE);
    }

    /** The sheet's title: "Message" and the page's name. */
    public static String getTitle(ComponentContext2 c, String pageName) {
        Context context = c.androidContext;
        return pageName == null || pageName.isEmpty()
                ? context.getString(R.string.on_feed_messages_title_no_page)
                : context.getString(R.string.on_feed_messages_title, pageName);
    }

    /**
     * The rows with the viewer's row id in state status (its text kept); the other rows as they
     * were. The action URL and tracking id of the send stay with the send.
     */
    public ImmutableList appendMessage(ImmutableList rows, long id, Integer status, String actionUrl, String trackingId) {
        ImmutableList.Builder updated = ImmutableList.builder();
        for (Iterator it = rows.iterator(); it.hasNext(); ) {
            ListItemModel row = (ListItemModel) it.next();
            if (row.getId() == id && row instanceof TextHeaderRow) {
                updated.add(new TextHeaderRow(((TextHeaderRow) row).text, id, status));
            } else {
                updated.add(row);
            }
        }
        return updated.build();
    }

    /** One message of the page as a row; null when it has no text. */
    public static ListItemModel toMessage(OnFeedMessagingHelper helper, GQLTypeModelWTreeShape1S0000000 message, OnFeedMessagingStoryInfo info) {
        String text = message == null ? null : message.AFN(TEXT);
        if (text == null || text.isEmpty()) {
            return null;
        }
        String id = message.AFN(ID);
        long rowId = id != null && id.matches("-?\\d{1,18}") ? Long.parseLong(id) : (info.pageId + ":" + text).hashCode();
        return new PlainTextRow(text, rowId);
    }

    /** Brings the last row of the thread into sight. */
    public static void logShown(AvatarRenderer thread) {
        if (thread.getView() != null && thread.getView().getAdapter() != null) {
            int last = thread.getView().getAdapter().getItemCount() - 1;
            if (last >= 0) {
                AvatarRenderer.scrollTo(thread, last, last, null);
            }
        }
    }
}
