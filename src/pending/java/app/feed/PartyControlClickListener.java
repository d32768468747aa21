/*
 * Click handler that posts a PartyControlEvent on the event bus from the state's injector, but
 * only when RestrictionState.canControl allows it; otherwise the click does nothing.
 */
package app.feed;

import android.view.View;

public final class PartyControlClickListener implements View.OnClickListener {
    public final RestrictionState state;

    public PartyControlClickListener(RestrictionState restrictionState) {
        this.state = restrictionState;
    }

    @Override
    public final void onClick(View v) {
        if (RestrictionState.canControl(this.state)) {
            ((EventBus5) ServiceLocator2.lookup(4, 16932, this.state.injector)).post(new PartyControlEvent());
        }
    }
}
