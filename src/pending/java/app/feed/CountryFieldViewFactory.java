/*
 * Creates a new country field view on every call, for the lead-gen form.
 */
package app.feed;

import android.content.Context;
import android.view.View;

public class CountryFieldViewFactory implements LeadGenFieldViewFactory {

	@Override
	public final View createView(Context context) {
		return new CountryFieldView(context);
	}

}
