package app.feed;

import android.content.Context;
import android.view.View;

/** Makes the view of one kind of lead-form question; each call gives a new, unbound view. */
public interface LeadGenFieldViewFactory {
    View createView(Context context);
}
