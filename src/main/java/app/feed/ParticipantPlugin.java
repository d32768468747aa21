/*
 * Wraps each received message row in a horizontal row with a fixed-width text avatar before it,
 * holding the author's initial only where the row closes a group.
 */
package app.feed;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

import java.util.List;

/**
 * Shows who wrote a received message: the first letter of its author's name beside the last
 * message of each group, an equal blank beside the others so the bubbles line up.
 */
public class ParticipantPlugin implements RowRenderer {
    public static final CallerContext CALLER_CONTEXT = CallerContext.A09("ParticipantPlugin");
    public final RecyclerOwner recyclerOwner;
    public final FreddieMessengerParams params;
    public final ContactIdResolver contactIdResolver;
    public final MessageSource messageSource;
    public final ThreadSettings threadSettings;

    public ParticipantPlugin(RecyclerOwner recyclerOwner, FreddieMessengerParams params, ContactIdResolver contactIdResolver,
            MessageSource messageSource, ThreadSettings threadSettings) {
        this.recyclerOwner = recyclerOwner;
        this.params = params;
        this.contactIdResolver = contactIdResolver;
        this.messageSource = messageSource;
        this.threadSettings = threadSettings;
    }

    @Override
    public Component renderRow(ComponentContext3 c, Component wrapped, ListItem item, int idx, List items) {
        // Sent rows and rows that suppress decorations come back unchanged, with no avatar slot.
        if (item.sent || item.suppressDecorations) {
            return wrapped;
        }
        Integer position = PositionResolver.resolve(item, idx, items);
        // Only TYPE_END and TYPE_SECOND positions show the initial; other positions get empty text
        // of the same width.
        boolean closesGroup = position == ComponentTypes.TYPE_END || position == ComponentTypes.TYPE_SECOND;
        String name = item.reactionRecord == null ? null : item.reactionRecord.primaryName;
        // A null or empty name also gives empty text; otherwise the first character is shown, so
        // "Ana" shows "A".
        TextBuilder avatar = TextBuilder.create(c)
                .setText(closesGroup && !StringUtil.isEmpty(name) ? name.substring(0, 1) : "")
                .textStyle(TextStyle2.HEADLINE3_EMPHASIZED);
        // The 28dip width plus the 8dip end margin give every avatar slot 36dip, letter or not, so
        // the bubbles line up.
        avatar.widthDip(28.0f);
        avatar.marginDip(Edge.END, 8.0f);
        ColumnBuilder row = RowComponent.create(c);
        row.alignItems(Alignment2.FLEX_END);
        row.child(avatar.build(CALLER_CONTEXT));
        row.child(wrapped);
        return row.component;
    }
}
