package app.feed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.lasso.R;

/**
 * A thread view style: the colours of sent and received bubbles and their text, the width of a
 * bubble's outline and of a photo, and the header's icons. Renderers and decorators measure and
 * colour each message through it.
 */
public class MessageMeasurer {
    public static final CallerContext CALLER_CONTEXT = CallerContext.A09("MessageMeasurer");
    public final int sentBubbleColor;
    public final int receivedBubbleColor;
    public final int sentTextColor;
    public final int receivedTextColor;

    public MessageMeasurer(int sentBubbleColor, int receivedBubbleColor, int sentTextColor, int receivedTextColor) {
        this.sentBubbleColor = sentBubbleColor;
        this.receivedBubbleColor = receivedBubbleColor;
        this.sentTextColor = sentTextColor;
        this.receivedTextColor = receivedTextColor;
    }

    /** The bubble colour of an item; 0 draws no bubble. */
    public int stateOf(Context context, ListItem item) {
        return item.sent ? sentBubbleColor : receivedBubbleColor;
    }

    /** The colour of an item's text, which an error line shows in too. */
    public int errorColorOf(Context context, ListItem item) {
        return item.sent ? sentTextColor : receivedTextColor;
    }

    /** The colour of an audio message's duration label: its text colour. */
    public int durationLabelOf(Context context, ListItem item) {
        return errorColorOf(context, item);
    }

    /** The width in pixels of the outline around a bubble: one dp. */
    public int measureOutline(Context context) {
        return Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
    }

    /** The widest a photo message is drawn: two thirds of the screen, half of it for a grid cell. */
    public int measure(PhotoListItem item) {
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        return item.photos.size() > 1 ? screenWidth / 2 : screenWidth * 2 / 3;
    }

    public int getCloseIconRes() {
        return R.drawable.fb_ic_cross_outline_24;
    }

    public int getCloseIcon(ComponentContext2 context) {
        return getCloseIconRes();
    }

    public int getBackIcon(ComponentContext2 context) {
        return R.drawable.fb_ic_arrow_left_filled_24;
    }

    /** An item's text in a bubble of this style, padded 12 by 8 dp. */
    public Component textBubble(ComponentContext2 c, CharSequence text, ListItem item) {
        TextBuilder textBuilder = TextBuilder.create(c).setText(text).textStyle(TextStyle2.HEADLINE4_DEEMPHASIZED);
        textBuilder.paddingDip(Edge.HORIZONTAL, 12.0f);
        textBuilder.paddingDip(Edge.VERTICAL, 8.0f);
        textBuilder.backgroundColor(stateOf(c.androidContext, item));
        TextComponentBuilder component = (TextComponentBuilder) textBuilder.build(CALLER_CONTEXT);
        component.textColor = errorColorOf(c.androidContext, item);
        return component;
    }
}
