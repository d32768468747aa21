/*
 * Click span that asks its component context to apply state update type 0 asynchronously under a
 * fixed label; a click while the context has no component scope does nothing.
 */
package app.feed;

import android.text.style.ClickableSpan;
import android.view.View;


public final class ToggleExpandClickableSpan extends ClickableSpan {
    public final ComponentContext2 componentContext;

    public ToggleExpandClickableSpan(ComponentContext2 componentContext) {
        this.componentContext = componentContext;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        ComponentContext2 context = this.componentContext;
        if (context.componentScope != null) {
            context.updateStateAsync(new StateUpdate(0), "updateState:EventSeatSelectionTicketTierTemplateComponent.toggleExpandState");
        }
    }
}
