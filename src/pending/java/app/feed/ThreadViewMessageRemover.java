/*
 * Runnable that removes a message from a thread's view state and announces the removal. It filters
 * out every item whose typeName equals the given message's typeName, posts the message on the
 * thread event bus under the thread key, then publishes the new state. With no state for the
 * thread, it does nothing.
 */
package app.feed;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class ThreadViewMessageRemover implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.freddie.messenger.data.services.threadview.FreddieMessengerThreadViewServiceImpl$9";
    public final PageMessagesSettings settings;
    public final FreddieMessengerParams params;
    public final ListItem message;

    public ThreadViewMessageRemover(PageMessagesSettings pageMessagesSettings, FreddieMessengerParams params, ListItem message) {
        this.settings = pageMessagesSettings;
        this.params = params;
        this.message = message;
    }

    @Override
    public final void run() {
        PageMessagesSettings settings = this.settings;
        FreddieMessengerParams params = this.params;
        Number number = params.threadId;
        ThreadKey threadKey = params.threadKey;
        ListItem message = this.message;
        ThreadViewState threadViewState = (ThreadViewState) settings.pageMessagesSettings.get(number.longValue());
        if (threadViewState != null) {
            ImmutableList.Builder collect = ImmutableList.builder();
            Iterator it = threadViewState.messages.iterator();
            while (it.hasNext()) {
                ListItem next = (ListItem) it.next();
                String str = next.typeName;
                Object obj = message.typeName;
                // Matching is by typeName, not identity, so every item sharing that name is
                // dropped; for example, passing a footer removes all FreddieFooterMessage items.
                if (!str.equals(obj)) {
                    collect.add(next);
                }
            }
            // A new immutable list replaces the old one, which stays unchanged for anyone still
            // holding it.
            threadViewState.messages = collect.build();
            ((ThreadEventBus) ServiceLocator2.get(11, 25792, settings.injector)).post(threadKey, message);
            // The state is published after the bus post, so bus listeners hear of the removal
            // before the state listeners are notified.
            PageMessagesSettings.publishState(threadViewState);
        }
    }
}
