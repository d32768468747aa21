package app.feed;

import android.view.View;

/**
 * A tooltip offered once over an anchor view: it shows only while shouldShow allows, and
 * markShown records that it was shown so that it is not offered again.
 */
public abstract class TooltipBase {
    public final View view;
    public String text;
    public boolean shown;

    protected TooltipBase(View view, String text) {
        this.view = view;
        this.text = text;
    }

    public abstract boolean shouldShow();

    public abstract void markShown();

    /** The bubble to show; by default the text above the anchor. */
    public InputHelper createTooltip() {
        InputHelper tooltip = new InputHelper(view.getContext(), 1);
        tooltip.setAnchorView(view);
        tooltip.setPosition(TooltipPosition.ABOVE);
        tooltip.setText(text);
        tooltip.closeOnTap = true;
        return tooltip;
    }

    public void show() {
        if (view == null || !shouldShow()) {
            return;
        }
        createTooltip().show();
        markShown();
    }
}
