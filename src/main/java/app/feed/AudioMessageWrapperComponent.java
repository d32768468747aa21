package app.feed;

import android.content.Context;

import androidx.core.graphics.ColorUtils;

import com.facebook.common.callercontext.CallerContext;

/**
 * Audio message wrapper component, built by ComponentBuilderCBuilderShape2_0S0400000 (required
 * props message and messageGrouping): a voice message's player, a play sign and the message's
 * text in a bubble of the state's colour darkened by the tint.
 */
public class AudioMessageWrapperComponent extends Component {
    public static final CallerContext CALLER_CONTEXT = CallerContext.A09("AudioMessageWrapperComponent");
    public final Context context;
    public AudioMessageItem item;
    public int state;
    public int tintColor;
    public int label;

    public AudioMessageWrapperComponent(Context context) {
        super("AudioMessageWrapperComponent");
        this.context = context;
    }

    @Override
    public Component onCreateLayout(ComponentContext2 c) {
        return player(c, item, state, tintColor, label);
    }

    /** The player row of an audio message: bubble colour state under tint, text in the label colour. */
    static Component player(ComponentContext2 c, AudioMessageItem item, int state, int tintColor, int label) {
        ColumnBuilder row = RowComponent.create(c);
        row.alignItems(Alignment2.CENTER);
        row.paddingDip(Edge.HORIZONTAL, 12.0f);
        row.paddingDip(Edge.VERTICAL, 8.0f);
        row.backgroundColor(tintColor == 0 ? state : ColorUtils.compositeColors(tintColor, state));
        TextComponentBuilder play = (TextComponentBuilder) TextBuilder.create(c).setText("\u25B6")
                .textStyle(TextStyle2.BUTTON2).build(CALLER_CONTEXT);
        play.textColor = label;
        play.marginPx[2] = DimensionUtil.toPx(c.androidContext, 8.0f);
        row.child(play);
        if (item != null && !StringUtil.isEmpty(item.text)) {
            TextComponentBuilder text = (TextComponentBuilder) TextBuilder.create(c).setText(item.text)
                    .textStyle(TextStyle2.HEADLINE4_DEEMPHASIZED).build(CALLER_CONTEXT);
            text.textColor = label;
            row.child(text);
        }
        return row.component;
    }
}
