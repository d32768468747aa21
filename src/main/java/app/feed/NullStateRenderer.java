package app.feed;

import android.content.Context;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.lasso.R;

/**
 * Renders an empty thread's null state: its title, or an invitation to say hi to the first
 * author of the thread when there is no title.
 */
public class NullStateRenderer extends MetaTextRenderer {
    public final Context context;
    public final FreddieMessengerParams params;
    public final RecyclerOwner recyclerOwner;

    public NullStateRenderer(Context context, FreddieMessengerParams params, RecyclerOwner recyclerOwner) {
        this.context = context;
        this.params = params;
        this.recyclerOwner = recyclerOwner;
    }

    @Override
    protected CharSequence textOf(RenderContext c, ListItem item) {
        if (!(item instanceof NullStateMessage)) {
            return null;
        }
        NullStateMessage message = (NullStateMessage) item;
        if (message.nullStateInfo != null && !StringUtil.isEmpty(message.nullStateInfo.title)) {
            return message.nullStateInfo.title;
        }
        String name = message.firstAuthor == null ? null : message.firstAuthor.primaryName;
        return StringUtil.isEmpty(name) ? context.getString(R.string.mib_thread_null_state)
                : context.getString(R.string.mib_thread_say_hi, name);
    }
}
