package app.feed;

import android.content.Context;
import android.text.format.DateUtils;

import com.facebook.common.callercontext.CallerContext;

/**
 * Scale holder, built by ComponentBuilderCBuilderShape2_0S0400000 (required props message,
 * renderedMessage and shouldShowTimestampWhenExpanded): a message row under the time it was sent,
 * shown when the message is not close in time to the one before it, or always when forced.
 */
public class ScaleHolder extends Component {
    public static final CallerContext CALLER_CONTEXT = CallerContext.A09("ScaleHolder");
    public final Context context;
    public Component previous;
    public ListItem item;
    public boolean forceTimestamp;
    public boolean closeToPrevious;

    public ScaleHolder(Context context) {
        super("ScaleHolder");
        this.context = context;
    }

    @Override
    public Component onCreateLayout(ComponentContext2 c) {
        if (closeToPrevious && !forceTimestamp) {
            return previous;
        }
        ContainerBuilder column = ContainerFactory.create(c);
        ColumnBuilder header = RowComponent.create(c);
        header.justifyContent(JustifyContent.CENTER);
        TextBuilder time = TextBuilder.create(c).setText(DateUtils.formatDateTime(context, item.timestamp,
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_MONTH)).textStyle(TextStyle2.META4);
        time.paddingDip(Edge.VERTICAL, 8.0f);
        header.child(time.build(CALLER_CONTEXT));
        column.child(header.component);
        column.child(previous);
        return column.component;
    }
}
