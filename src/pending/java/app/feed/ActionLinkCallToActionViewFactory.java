/*
 * Factory that creates a new ActionLinkCallToActionView for each createView call.
 */
package app.feed;

import android.content.Context;
import android.view.View;

public final class ActionLinkCallToActionViewFactory extends ViewFactory {
    @Override
    public final View createView(Context context) {
        return new ActionLinkCallToActionView(context);
    }
}
