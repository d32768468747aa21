package app.feed;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.lasso.R;

import java.util.List;

/** Shows that the other side is typing, under the newest received message while the thread says so (metadata TypingPlugin.KEY). */
public class TypingPlugin implements RowRenderer {
    public static final CallerContext CALLER_CONTEXT = CallerContext.A09("TypingPlugin");
    /** The metadata key a thread's newest item carries while someone types. */
    public static final Object KEY = new Object();

    @Override
    public Component renderRow(ComponentContext3 c, Component wrapped, ListItem item, int idx, List items) {
        if (idx != 0 || item.get(KEY) == null) {
            return wrapped;
        }
        ContainerBuilder column = ContainerFactory.create(c);
        column.child(wrapped);
        column.child(TextBuilder.create(c).textRes(R.string.mib_thread_typing).textStyle(TextStyle2.META4).build(CALLER_CONTEXT));
        return column.component;
    }
}
