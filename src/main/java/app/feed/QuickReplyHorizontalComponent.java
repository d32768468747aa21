package app.feed;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.lasso.R;

/**
 * Quick reply horizontal component, built by ComponentBuilderCBuilderShape2_0S0400000 (required
 * props environment, quickReplies and renderedMessage): a message's quick replies in a row above
 * the composer; the placeholder stands there while there are none.
 */
public class QuickReplyHorizontalComponent extends Component {
    public static final CallerContext CALLER_CONTEXT = CallerContext.A09("QuickReplyComponent");
    public QuickRepliesMetadata metadata;
    public Component placeholder;
    public RecyclerOwner controller;

    public QuickReplyHorizontalComponent() {
        super("QuickReplyHorizontalComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext2 c) {
        if (metadata == null || metadata.replies.isEmpty()) {
            return placeholder;
        }
        ColumnBuilder row = RowComponent.create(c);
        row.justifyContent(JustifyContent.FLEX_END);
        addReplies(c, row, metadata);
        return row.component;
    }

    /** One outlined pill per reply text. */
    static void addReplies(ComponentContext2 c, ContainerBuilder container, QuickRepliesMetadata metadata) {
        if (metadata == null) {
            return;
        }
        for (String reply : metadata.replies) {
            TextBuilder pill = TextBuilder.create(c).setText(reply).textStyle(TextStyle2.BODY4_LINK);
            pill.paddingDip(Edge.HORIZONTAL, 12.0f);
            pill.paddingDip(Edge.VERTICAL, 6.0f);
            pill.marginDip(Edge.ALL, 4.0f);
            pill.backgroundRes(R.drawable.fbui_btn_light_regular_small_bg);
            container.child(pill.build(CALLER_CONTEXT));
        }
    }
}
