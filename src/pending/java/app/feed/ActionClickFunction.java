/*
 * Adapts a nullable click listener to a one-argument function: invoking it with a ViewEvent
 * forwards that event's view to the listener, if any, and returns the unit result.
 */
package app.feed;

import android.view.View;

public final class ActionClickFunction extends LambdaImpl implements UnaryFunction {

    public final View.OnClickListener $actionClickListener;

    public ActionClickFunction(View.OnClickListener listener) {
        super(1);
        this.$actionClickListener = listener;
    }

    @Override
    public final Object invoke(Object obj) {
        ViewEvent it = (ViewEvent) obj;
        View.OnClickListener listener = this.$actionClickListener;
        if (listener != null) {
            listener.onClick(it.view);
        }
        return UnitResult.INSTANCE;
    }
}
