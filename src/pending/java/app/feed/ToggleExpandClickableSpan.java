package app.feed;

import android.text.style.ClickableSpan;
import android.view.View;

import X._2GH;
import X._2PK;

/**
 * A tap enqueues state update 0, which SeeMoreState reads as a toggle; it is skipped when A04 is
 * null.
 */
public final class ToggleExpandClickableSpan extends ClickableSpan {
    public final _2PK componentContext;

    public ToggleExpandClickableSpan(_2PK componentContext) {
        this.componentContext = componentContext;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        _2PK context = this.componentContext;
        if (context.A04 != null) {
            context.A0H(new _2GH(0), "updateState:EventSeatSelectionTicketTierTemplateComponent.toggleExpandState");
        }
    }
}
