package app.feed;

import com.facebook.lasso.R;

/** Renders the thread's footer: who has seen the last message, when the other side is named. */
public class FooterRenderer extends MetaTextRenderer {
    @Override
    protected CharSequence textOf(RenderContext context, ListItem item) {
        if (!(item instanceof FooterMessage)) {
            return null;
        }
        String name = ((FooterMessage) item).otherActorShortName;
        return StringUtil.isEmpty(name) ? null : context.androidContext.getString(R.string.mib_thread_seen_by, name);
    }
}
