package app.feed;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.lasso.R;

/**
 * Shadow holder, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop textColor): the
 * line an audio message shows when it failed, in the given colour.
 */
public class ShadowHolder extends Component {
    public static final CallerContext CALLER_CONTEXT = CallerContext.A09("ShadowHolder");
    public int errorColor;

    public ShadowHolder() {
        super("ShadowHolder");
    }

    @Override
    public Component onCreateLayout(ComponentContext2 c) {
        TextBuilder text = TextBuilder.create(c).textRes(R.string.mib_thread_audio_error).textStyle(TextStyle2.META4);
        text.paddingDip(Edge.HORIZONTAL, 12.0f);
        text.paddingDip(Edge.VERTICAL, 8.0f);
        TextComponentBuilder line = (TextComponentBuilder) text.build(CALLER_CONTEXT);
        line.textColor = errorColor;
        return line;
    }
}
