/*
 * Puts a text bubble with a LinkItem's host under its rendered row, in a column aligned to the end
 * for sent items and to the start for received ones.
 */
package app.feed;

import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;

import java.util.List;

/** Puts the host of a shared link under its bubble, in the thread view's style. */
public class LinkPreviewPlugin implements RowRenderer {
    public static final CallerContext CALLER_CONTEXT = CallerContext.A09("LinkPreviewPlugin");
    public final MessageMeasurer style;

    public LinkPreviewPlugin(MessageMeasurer style) {
        this.style = style;
    }

    @Override
    public Component renderRow(ComponentContext3 c, Component wrapped, ListItem item, int idx, List items) {
        String host = item instanceof LinkItem && item.text != null ? Uri.parse(item.text.trim()).getHost() : null;
        if (StringUtil.isEmpty(host)) {
            return wrapped;
        }
        ContainerBuilder column = ContainerFactory.create(c);
        column.alignItems(item.sent ? Alignment2.FLEX_END : Alignment2.FLEX_START);
        column.child(wrapped);
        column.child(style.textBubble(c, host, item));
        return column.component;
    }
}
