/*
 * ViewFactory2 subclass whose createView builds a new LeadGenView for the given context.
 */
package app.feed;

import android.content.Context;
import android.view.View;

public final class LeadGenViewFactory extends ViewFactory2
{
    @Override
    public View createView(Context context)
    {
        return new LeadGenView(context);
    }
}
