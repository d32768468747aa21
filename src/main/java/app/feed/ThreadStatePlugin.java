package app.feed;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.lasso.R;

import java.util.List;

/**
 * Puts the delivery state under the newest message the viewer sent ("Sent"); in a marketplace
 * thread it is left out, the listing's banner tells the state there.
 */
public class ThreadStatePlugin implements RowRenderer {
    public static final CallerContext CALLER_CONTEXT = CallerContext.A09("ThreadStatePlugin");
    public final RecyclerOwner recyclerOwner;
    public final boolean isMarketplace;

    public ThreadStatePlugin(RecyclerOwner recyclerOwner, boolean isMarketplace) {
        this.recyclerOwner = recyclerOwner;
        this.isMarketplace = isMarketplace;
    }

    @Override
    public Component renderRow(ComponentContext3 c, Component wrapped, ListItem item, int idx, List items) {
        if (isMarketplace || !item.sent || !isNewestSent(idx, items)) {
            return wrapped;
        }
        ContainerBuilder column = ContainerFactory.create(c);
        column.child(wrapped);
        TextBuilder state = TextBuilder.create(c).textRes(R.string.mib_thread_sent).textStyle(TextStyle2.META4);
        state.paddingDip(Edge.END, 12.0f);
        column.alignItems(Alignment2.FLEX_END);
        column.child(state.build(CALLER_CONTEXT));
        return column.component;
    }

    /** No sent message stands before idx in the newest-first list. */
    private static boolean isNewestSent(int idx, List items) {
        for (int i = 0; i < idx; i++) {
            if (((ListItem) items.get(i)).sent) {
                return false;
            }
        }
        return true;
    }
}
