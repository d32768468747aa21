/*
 * Click listener that builds a ClickHandler5 from the context and map state at construction, then
 * forwards each click to it. It also keeps the state's controlState.
 */
package app.feed;

import android.content.Context;
import android.view.View;

public final class ClickDelegate implements View.OnClickListener {
    public final ClickHandler5 clickHandler;
    public ControlState controlState;

    public ClickDelegate(Context context, MapControllerState mapControllerState) {
        this.clickHandler = new ClickHandler5(context, mapControllerState);
        this.controlState = mapControllerState.controlState;
    }

    @Override
    public final void onClick(View view) {
        this.clickHandler.onClick(view);
    }
}
