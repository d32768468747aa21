package app.feed;

import android.content.Context;
import android.view.View;

/** Returns a new DateTimeFieldView on every call; used as VIEW_FACTORY. */
public final class DateTimeFieldViewFactory implements LeadGenFieldViewFactory {
    @Override
    public final View createView(Context context) {
        return new DateTimeFieldView(context, null);
    }
}
