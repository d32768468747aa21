package app.feed;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

import java.util.List;

/** Tags a received message's row (its view's tag) with its author's contact id, so the author's profile can be found from the row. */
public class ProfilePlugin implements RowRenderer {
    public final FreddieMessengerParams params;
    public final ContactIdResolver contactIdResolver;
    public final MessageSource messageSource;
    public final ThreadSettings threadSettings;

    public ProfilePlugin(FreddieMessengerParams params, ContactIdResolver contactIdResolver, MessageSource messageSource,
            ThreadSettings threadSettings) {
        this.params = params;
        this.contactIdResolver = contactIdResolver;
        this.messageSource = messageSource;
        this.threadSettings = threadSettings;
    }

    @Override
    public Component renderRow(ComponentContext3 c, Component wrapped, ListItem item, int idx, List items) {
        String contactId = item.sent ? null : contactIdResolver.resolve(item.reactionRecord);
        if (contactId == null || wrapped == null) {
            return wrapped;
        }
        wrapped.viewTag = contactId;
        return wrapped;
    }
}
