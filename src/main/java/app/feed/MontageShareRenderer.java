package app.feed;

import com.facebook.lasso.R;

/** Renders a shared story: a line that says a story was shared, with its caption when it has one. */
public class MontageShareRenderer extends MetaTextRenderer {
    @Override
    protected CharSequence textOf(RenderContext context, ListItem item) {
        if (!(item instanceof MontageShareItem)) {
            return null;
        }
        String shared = context.androidContext.getString(R.string.mib_thread_story_shared);
        return StringUtil.isEmpty(item.text) ? shared : shared + ": " + item.text;
    }
}
