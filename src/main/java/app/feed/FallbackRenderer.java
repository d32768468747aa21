package app.feed;

import java.util.List;

/**
 * The last renderer of every chain: an item no other renderer took shows its text, or its kind's
 * name when it has none, as a centred line; it never gives null.
 */
public class FallbackRenderer extends MetaTextRenderer {
    public final RecyclerOwner recyclerOwner;

    public FallbackRenderer(RecyclerOwner recyclerOwner) {
        this.recyclerOwner = recyclerOwner;
    }

    @Override
    protected CharSequence textOf(RenderContext context, ListItem item) {
        if (!StringUtil.isEmpty(item.text)) {
            return item.text;
        }
        return item.typeName != null ? item.typeName : item.getClass().getSimpleName();
    }
}
