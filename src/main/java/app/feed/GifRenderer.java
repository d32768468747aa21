package app.feed;

import com.facebook.lasso.R;

/** Renders a GIF message without a caption as a line that names it a GIF. */
public class GifRenderer extends MetaTextRenderer {
    @Override
    protected CharSequence textOf(RenderContext context, ListItem item) {
        return item instanceof GifData && StringUtil.isEmpty(item.text) ? context.androidContext.getString(R.string.mib_thread_gif) : null;
    }
}
