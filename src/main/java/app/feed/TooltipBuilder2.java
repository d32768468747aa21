/*
 * A fluent builder over one TooltipPresenter created at construction. Each setter writes straight
 * into that presenter and returns the builder; setTheme and setTimeout are aliases of setStyle and
 * setHideTimeout. build stores the caller context and returns that same presenter, so calling
 * build again returns the same object.
 */
package app.feed;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;

/** Builds a tooltip (TooltipPresenter.newBuilder): its text, theme and hide timeout. */
public class TooltipBuilder2 {
    private final TooltipPresenter tooltip;

    public TooltipBuilder2(Context context) {
        tooltip = new TooltipPresenter(context);
    }

    public TooltipBuilder2 setText(CharSequence text) {
        tooltip.setText(text);
        return this;
    }

    public TooltipBuilder2 setTextResId(int textRes) {
        // Resolves the resource through the presenter's context, so the text is fixed at the
        // moment of this call.
        return setText(tooltip.context.getText(textRes));
    }

    public TooltipBuilder2 setStyle(TooltipTheme theme) {
        tooltip.setStyle(theme);
        return this;
    }

    public TooltipBuilder2 setTheme(TooltipTheme theme) { return setStyle(theme); }

    public TooltipBuilder2 setHideTimeout(TooltipTimeout timeout) {
        tooltip.setTimeout(timeout);
        return this;
    }

    public TooltipBuilder2 setTimeout(TooltipTimeout timeout) { return setHideTimeout(timeout); }

    public TooltipPresenter build(CallerContext callerContext) {
        return tooltip.setCallerContext(callerContext);
    }
}
