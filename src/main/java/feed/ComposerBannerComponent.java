package feed;

import app.feed.Component;
import app.feed.ComponentContext2;
import app.feed.Edge;
import app.feed.RecyclerOwner;
import app.feed.TextBuilder;
import app.feed.TextStyle2;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.lasso.R;

/**
 * Composer banner component, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop
 * environment): the line that stands in place of the composer in a blocked thread.
 */
public class ComposerBannerComponent extends Component {
    public static final CallerContext CALLER_CONTEXT = CallerContext.A09("ComposerBannerComponent");
    public RecyclerOwner controller;

    public ComposerBannerComponent() {
        super("ComposerBannerComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext2 c) {
        TextBuilder line = TextBuilder.create(c).textRes(R.string.mib_thread_blocked).textStyle(TextStyle2.META4);
        line.paddingDip(Edge.ALL, 12.0f);
        return line.build(CALLER_CONTEXT);
    }
}
