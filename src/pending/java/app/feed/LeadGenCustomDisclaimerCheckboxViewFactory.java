/*
 * Creates a LeadGenCustomDisclaimerCheckboxView with no question, so its constructor checks the
 * feature gate against null.
 */
package app.feed;

import android.content.Context;
import android.view.View;

public final class LeadGenCustomDisclaimerCheckboxViewFactory implements LeadGenFieldViewFactory {
    @Override
    public final View createView(final Context context) {
        return new LeadGenCustomDisclaimerCheckboxView(context, null);
    }
}
