/*
 * Creates the store lookup with location search for a context, with no field model (null
 * ActionLinkEvent).
 */
package app.feed;

import android.content.Context;
import android.view.View;

public final class LeadGenStoreLookupWithLocationViewFactory implements LeadGenFieldViewFactory {
    @Override
    public final View createView(Context context) {
        return new LeadGenStoreLookupWithLocationView(context, null);
    }
}
