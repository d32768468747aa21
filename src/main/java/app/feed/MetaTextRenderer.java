package app.feed;

import com.facebook.common.callercontext.CallerContext;

import java.util.List;

/**
 * Renders a thread item as a centred line of small text outside any bubble (system lines, the
 * footer, the null state); null when the item has nothing to say.
 */
public abstract class MetaTextRenderer implements ComponentRenderer {
    public static final CallerContext CALLER_CONTEXT = CallerContext.A09("MetaTextRenderer");

    /** The line the item shows, or null. */
    protected abstract CharSequence textOf(RenderContext context, ListItem item);

    @Override
    public Component createComponent(RenderContext context, ListItem item, int index, List items) {
        CharSequence text = textOf(context, item);
        if (StringUtil.isEmpty(text)) {
            return null;
        }
        TextBuilder line = TextBuilder.create(context).setText(text).textStyle(TextStyle2.META4);
        line.paddingDip(Edge.VERTICAL, 4.0f);
        ColumnBuilder row = RowComponent.create(context);
        row.justifyContent(JustifyContent.CENTER);
        row.child(line.build(CALLER_CONTEXT));
        return row.component;
    }
}
