/*
 * Creates a new government ID field view on every call, for the lead-gen form.
 */
package app.feed;

import android.content.Context;
import android.view.View;

public class GovernmentIdFieldViewFactory implements LeadGenFieldViewFactory {
	@Override
	public final View createView(Context context)
	{
		return new GovernmentIdFieldView(context);
	}
}
